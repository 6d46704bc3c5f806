/*
 * Pairs one book's details with the volumes that list its chapters.
 */
package com.ixneren.reader17ksdk.data

data class DataBean(
    val bookInfo: BookDTO,
    val volumes: List<ChapterList>
)
