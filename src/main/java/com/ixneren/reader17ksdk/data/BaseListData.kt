package com.ixneren.reader17ksdk.data

/**
 * 服务端分页列表数据
 */
data class BaseListData<T>(
    val count: Int,
    val hasMore: Boolean,
    val items: ArrayList<T>,
    val offset: Int,
    val total: Int,
)
