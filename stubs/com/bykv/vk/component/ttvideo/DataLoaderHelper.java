// Stand-in for the ad SDK's video data loader (com.bykv, not served by any registry): the cache info it reports.
package com.bykv.vk.component.ttvideo;

public class DataLoaderHelper {
    public static class DataLoaderCacheInfo {
        public long mCacheSizeFromZero;
        public long mMediaSize;
    }
}
