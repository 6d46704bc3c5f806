/*
 * Supplies per-type video cache directories under a base directory and answers cache questions
 * through TTVideoEngine. On its first call, each directory getter builds its path from baseDir,
 * creates the folder if absent, and keeps the path in its field. setBaseDir must therefore come
 * before any getter, because a path already built keeps the old base. isCached looks up the item's
 * cache key together with its cacheDir, while getCacheFileSize uses the key alone.
 */
package video.cache;

import com.bykv.vk.component.ttvideo.DataLoaderHelper;
import com.bykv.vk.component.ttvideo.TTVideoEngine;

import video.core.VideoCache.VideoCacheSource;
import video.core.log.CacheLog;
import video.core.model.VideoItem;

import java.io.File;

public class VideoCacheManager implements VideoCacheSource {


    /**
     * The directory fields start null and are filled by their getters; null means the path is not
     * built yet.
     */
    public String feedDir = null;

    public String rewardDir = null;

    public String brandDir = null;

    public String splashDir = null;

    public String defaultDir = null;

    /**
     * Root under which each type folder is made; it is set through setBaseDir.
     */
    public String baseDir = null;

    @Override
    public String getBrandDir() {
        if (brandDir == null) {
            // Example: base "/data/cache" gives "/data/cache/tt_video_brand" where File.separator
            // is "/".
            brandDir = baseDir + File.separator + "tt_video_brand";
            File file = new File(brandDir);
            // mkdirs also creates any missing parent folders, so baseDir itself need not exist
            // yet.
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return brandDir;
    }

    @Override
    public String getDefaultDir() {
        if (defaultDir == null) {
            defaultDir = baseDir + File.separator + "tt_video_default";
            File file = new File(defaultDir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return defaultDir;
    }

    @Override
    public String getFeedDir() {
        if (feedDir == null) {
            feedDir = baseDir + File.separator + "tt_video_feed";
            File file = new File(feedDir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return feedDir;
    }

    @Override
    public String getRewardDir() {
        if (rewardDir == null) {
            rewardDir = baseDir + File.separator + "tt_video_reward_full";
            File file = new File(rewardDir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return rewardDir;
    }

    @Override
    public String getSplashDir() {
        if (splashDir == null) {
            splashDir = baseDir + File.separator + "tt_video_splash";
            File file = new File(splashDir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return splashDir;
    }



    @Override
    public boolean isCached(VideoItem dir) {
        DataLoaderHelper.DataLoaderCacheInfo info = TTVideoEngine.getCacheInfoByFilePath(dir.getCacheKey(), dir.cacheDir);
        // With no cache info for the file, it counts as not cached.
        if (info != null) {
            CacheLog.log("CacheDirConstants", "isVideoCached:  mCacheSizeFromZero =", info.mCacheSizeFromZero, "  mMediaSize=", info.mMediaSize);
            // Cached only when the bytes held from offset zero cover the whole media. For example,
            // 5,000,000 of 5,000,000 gives true, while 3,000,000 of 5,000,000 gives false.
            boolean b = info.mCacheSizeFromZero == info.mMediaSize;
            return b;
        }
        return false;
    }

    @Override
    public long getCacheFileSize(VideoItem dir) {
        // Only the cache key is passed here; the item's cacheDir plays no part in this lookup.
        return TTVideoEngine.getCacheFileSize(dir.getCacheKey());
    }

    @Override
    public void release() {
    }



    @Override
    public void setBaseDir(String baseDir) {
        this.baseDir = baseDir;
    }
}
