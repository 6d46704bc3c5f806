/*
 * Supplies the data calls behind the curated bookshop screen: a paged flow of curated items and a
 * single login request. The flow comes from a Pager, which creates a new WellChosenPagingSource
 * each time paging starts over; it uses small pages and no placeholders. Login gathers app and
 * device details into a LoginRequest, posts it along with the app id and a timestamp, and returns
 * the reply.
 */
package com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen

import android.os.Build
import android.webkit.WebView

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.ixneren.reader17ksdk.IxneRenReaderApplication
import com.ixneren.reader17ksdk.api.BookService
import com.ixneren.reader17ksdk.data.BaseBean
import com.ixneren.reader17ksdk.data.LoginRequest
import com.ixneren.reader17ksdk.data.UserResponse
import com.ixneren.reader17ksdk.data.WellChosenData
import com.hello.demosdk.utils.DeviceUtil
import com.ixneren.reader17ksdk.utils.GlobalConfig
import com.welberex.base.api.Constant

import kotlinx.coroutines.flow.Flow

class WellChosenRepository {


    fun getWellChosen(
        partnerId: String,
        type: String
    ): Flow<PagingData<WellChosenData>> {
        // Each call builds a new Pager, so callers that collect more than once should cache the
        // flow, as the view model does with cachedIn. The page size is only a hint, because the
        // paging source never reads params.loadSize.
        return Pager(
            config = PagingConfig(pageSize = NETWORK_PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = { WellChosenPagingSource(partnerId,type) }
        ).flow
    }

    /**
     * Returns null if building the request or making the call throws; a reply carrying an error
     * code is returned unchanged.
     */
    suspend fun login(): BaseBean<UserResponse>? {
        var bean: BaseBean<UserResponse>? = null
        try {
            // Building this request creates a WebView to read its default user agent, which
            // Android allows only on a thread that may create WebViews, in practice the main
            // thread.
            val request = LoginRequest(
                product_id = IxneRenReaderApplication.app,
                app_version = "1.2.0.7-beta28",
                app_package = IxneRenReaderApplication.parentId,
                bookstandInited = "1",
                cuuid = DeviceUtil.getAndroidId(IxneRenReaderApplication.globalContext),
                device = Build.DEVICE,
                enableReadingPointCollection = "1",
                hardware = DeviceUtil.getHardwareFeature(),
                imei = DeviceUtil.getIMEI(IxneRenReaderApplication.globalContext),
                imsi = DeviceUtil.getIMSI(IxneRenReaderApplication.globalContext),
                is_app = "1",
                kw_switch = "1",
                kwc = "1",
                mac = Constant.Device.getMacAddress(),
                packageName = IxneRenReaderApplication.parentId,
                release = Build.VERSION.RELEASE,
                sex = "2",
                subApp = IxneRenReaderApplication.subApp,
                userAgent = WebView(IxneRenReaderApplication.globalContext).settings.userAgentString
            )

            bean = BookService.getInstance().postLogin(
                GlobalConfig.getAppId(),
                GlobalConfig.getTimestamp(), request
            )

        } catch (e: Exception) {
            // The failure is only logged; the caller sees null and has to handle it.
            e.printStackTrace()
        }
        return bean
    }

    companion object {
        private const val NETWORK_PAGE_SIZE = 3
    }
}
