/*
 * Holds the state of the curated screen. It exposes the latest login reply as LiveData and hands
 * out paged curated flows cached in viewModelScope, so they outlive configuration changes. login
 * first looks for a positive user id in shared preferences and calls the repository only when none
 * is stored.
 */
package com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.ixneren.reader17ksdk.data.BaseBean
import com.ixneren.reader17ksdk.data.UserResponse
import com.ixneren.reader17ksdk.data.WellChosenData
import com.ixneren.reader17ksdk.utils.StatisManger
import com.ixneren.reader17ksdk.utils.USERID
import com.ixneren.reader17ksdk.utils.sp.SharedPreferencesUtil

import kotlinx.coroutines.flow.Flow

class WellChosenViewModel(
    private val repository: WellChosenRepository
) : ViewModel() {

    private val _user =
        MutableLiveData<BaseBean<UserResponse>>()
    val user: LiveData<BaseBean<UserResponse>> get() = _user

    private var currentQueryValue: String? = null

    private var currentSearchResult: Flow<PagingData<WellChosenData>>? = null



    /**
     * 登录
     */
    suspend fun login(): Int {
        // The default "0" stands for no stored user and fails the id > 0 check.
        var id = SharedPreferencesUtil.getInstance().getString(USERID, "0").toInt()
        if (id > 0) {
            return id
        }
        StatisManger.track("login", mapOf("login" to "auto"))
        // Setting LiveData.value must happen on the main thread. If the repository returns null,
        // the value becomes null.
        _user.value = repository.login()

        val userId = _user.value?.data?.userId
        // A failed login stores 0, so the next call tries again. If the reply has userId 1234,
        // "1234" is stored and later calls return 1234 without going to the network.
        SharedPreferencesUtil.getInstance()
            .putString(USERID, (userId?:0).toString())
        return userId?:0
    }

    fun getWellChosen(partnerId: String, type: String): Flow<PagingData<WellChosenData>> {

        currentQueryValue = partnerId
        // Every call creates a new cached flow; a flow from an earlier call is never reused.
        val newResult: Flow<PagingData<WellChosenData>> = repository.getWellChosen(partnerId, type)
            .cachedIn(viewModelScope)
        currentSearchResult = newResult
        return newResult
    }
}
