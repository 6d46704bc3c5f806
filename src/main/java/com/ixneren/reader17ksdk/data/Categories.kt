/*
 * Describes one category module, with its category items and display fields, and is marked
 * Serializable for Java serialization.
 */
package com.ixneren.reader17ksdk.data

import java.io.Serializable

data class Categories(
    val moduleType: String,
    val moduleDesc: String,
    val name: String,
    val targetPath: String,
    val items: List<Category>,
    val targetBillboardId: Int,
    val topLabelType: String,
    val type: Int,
    var titleBgColor: String,
) : Serializable
