// Stand-in for the ad SDK's video engine (com.bykv, not served by any registry). No ad video is ever
// downloaded here, so nothing is cached: no cache info and a size of 0.
package com.bykv.vk.component.ttvideo;

public class TTVideoEngine {
    public static DataLoaderHelper.DataLoaderCacheInfo getCacheInfoByFilePath(String key, String dir) {
        return null;
    }

    public static long getCacheFileSize(String key) {
        return 0;
    }
}
