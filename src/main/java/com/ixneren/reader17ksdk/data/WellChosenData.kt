package com.ixneren.reader17ksdk.data

/**
 * One module of a shop page: its kind (moduleType, "end_module" on the last page), its title, its
 * books and, for rank modules, the billboard it opens.
 */
data class WellChosenData(
    val name: String?,
    val moduleType: String?,
    val items: List<BookDTO>,
    val targetBillboardId: Int?,
    val topLabelType: Int?
)
