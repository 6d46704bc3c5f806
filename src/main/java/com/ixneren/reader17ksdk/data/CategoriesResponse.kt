/*
 * Server reply for the categories request, holding the status code, module list and server time.
 */
package com.ixneren.reader17ksdk.data

import java.io.Serializable

data class CategoriesResponse(
    val code: Int,
    val data: List<Categories>,
    val exception: Any,
    val msg: Any,
    val sysTime: Long
) : Serializable
