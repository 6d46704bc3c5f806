/*
 * A singleton observer for the user response LiveData that only logs the response's exception and
 * changes no state.
 */
package com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen

import androidx.lifecycle.Observer
import com.ixneren.reader17ksdk.data.BaseBean
import com.ixneren.reader17ksdk.data.UserResponse
import com.ixneren.reader17ksdk.utils.LogUtils

object UserObserver : Observer<BaseBean<UserResponse>?> {
    override fun onChanged(userResponseBaseBean: BaseBean<UserResponse>?) {
        LogUtils.d("1111" + userResponseBaseBean?.exception)

    }

}
