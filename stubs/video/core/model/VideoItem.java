// Stand-in for the ad SDK's video cache component (video.core, not served by any registry): one cached ad video.
package video.core.model;

public class VideoItem {
    public String cacheDir;
    private String cacheKey;

    public String getCacheKey() {
        return cacheKey;
    }
}
