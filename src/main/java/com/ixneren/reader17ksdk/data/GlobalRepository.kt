/*
 * Fetches the reader's ad timing settings from BookService and rejects any response whose code is
 * not 0. It then normalises three values and stores them in TangYuanSharedPrefUtils, where the
 * reader can look them up later by key. If the call or the code check throws, nothing is stored.
 */
package com.ixneren.reader17ksdk.data

import com.ixneren.reader.lib.reader.config.TangYuanSharedPrefUtils
import com.ixneren.reader17ksdk.api.BookService
import com.ixneren.reader17ksdk.feature.base.ApiCodeException
import com.ixneren.reader17ksdk.utils.GlobalConfig

class GlobalRepository {
    suspend fun getAdConfig(){
        val res = BookService.getInstance()
            .getAdConfig(
                GlobalConfig.getAppId(),
                GlobalConfig.getTimestamp()
            )
        // A null code is reported as -1, so the thrown exception always carries a number.
        if (res.code == null || res.code != 0) {
            throw ApiCodeException(res.code ?: -1, res.msg.toString())
        }
        // A missing value becomes -1, and only positive values are multiplied by 1000: 5 becomes
        // 5000, while -1 and 0 are stored unchanged.
        var firstShowDialogAdInterval = (res.data?.read?.initialDelay ?: -1).toLong()
        if (firstShowDialogAdInterval > 0) {
            firstShowDialogAdInterval *= 1000
        }
        var dialogAdInterval = (res.data?.read?.period ?: -1).toLong()
        if (dialogAdInterval > 0) {
            dialogAdInterval *= 1000
        }
        // A missing value, 0 or 1 falls back to 3, while 4 stays 4.
        var adIntervalNum = res.data?.read?.readIntervalNum ?: 3
        if (adIntervalNum <= 1) {
            adIntervalNum = 3
        }
        TangYuanSharedPrefUtils.getInstance().putLong("readerFirstDialogAdInterval", firstShowDialogAdInterval)
        TangYuanSharedPrefUtils.getInstance().putLong("readerDialogAdInterval", dialogAdInterval)
        TangYuanSharedPrefUtils.getInstance().putInt("readerAdIntervalNum", adIntervalNum)
    }
}
