package com.ixneren.reader17ksdk.data

/**
 * Categories come unpaged, as one plain list in data.
 */
data class CategoryListResponse(
    val code: Int,
    val `data`: List<Category>,
    val exception: Any,
    val msg: Any,
    val sysTime: Long
)
