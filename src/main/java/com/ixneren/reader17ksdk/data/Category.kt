/*
 * Serializable category with id, name, image path and author category.
 */
package com.ixneren.reader17ksdk.data

import java.io.Serializable

data class Category(
    val authorCategory: String,
    val id: Int,
    val imgPath: String,
    val name: String
):Serializable{
}
