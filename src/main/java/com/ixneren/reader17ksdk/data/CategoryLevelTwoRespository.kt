package com.ixneren.reader17ksdk.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * The categories page, the category list and a sub-category's books (filtered by the query map), each paged by its
 * source.
 */
class CategoryLevelTwoRespository {

    fun getCategories(): Flow<PagingData<Categories>> = Pager(PagingConfig(pageSize = 10)) { CategoriesSource() }.flow

    fun getCategoryList(): Flow<PagingData<Category>> = Pager(PagingConfig(pageSize = 10)) { CategoryListSource() }.flow

    fun getCategoryLevelTwoBookList(categoryId: String, queryMap: Map<String, String>): Flow<PagingData<BookDTO>> =
        Pager(PagingConfig(pageSize = 10)) { CategoryLevelTwoBookListSource(categoryId, queryMap) }.flow
}
