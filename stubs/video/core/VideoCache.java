// Stand-in for the ad SDK's video cache component (video.core, not served by any registry): where ad videos are cached.
package video.core;

import video.core.model.VideoItem;

public class VideoCache {
    public interface VideoCacheSource {
        String getBrandDir();

        String getDefaultDir();

        String getFeedDir();

        String getRewardDir();

        String getSplashDir();

        boolean isCached(VideoItem item);

        long getCacheFileSize(VideoItem item);

        void release();

        void setBaseDir(String baseDir);
    }
}
