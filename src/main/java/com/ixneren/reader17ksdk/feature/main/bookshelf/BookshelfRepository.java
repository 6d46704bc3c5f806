/*
 * Builds the paged bookshelf for one user: Room's PagingSource serves rows from bookshelf_table,
 * with a PageKeyedRemoteMediator built from the database, user and category as the Pager's remote
 * mediator.
 */
package com.ixneren.reader17ksdk.feature.main.bookshelf;

import androidx.annotation.NonNull;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingSource;

import com.ixneren.reader17ksdk.data.AppDatabase;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function0;

public final class BookshelfRepository {

    private final AppDatabase db;

    public BookshelfRepository(@NonNull AppDatabase db) {
        this.db = db;
    }

    public final Flow<PagingData<BookshelfLocal>> getUserBookshelf(String userId, String categoryId) {

        // Page size 36; by library defaults the first load asks for 108 rows and placeholders are
        // on. No initial key, so loading starts at the top.
        Pager<Integer, BookshelfLocal> pager = new Pager<>(
                new PagingConfig(36),
                null,
                new PageKeyedRemoteMediator(
                        db,
                        userId,
                        categoryId
                ),
                new Function0<PagingSource<Integer, BookshelfLocal>>() {
                    @NotNull
                    @Override
                    public PagingSource<Integer, BookshelfLocal> invoke() {
                        // A new source per call is required because an invalidated one cannot be
                        // reused; the query filters by userId only, not categoryId.
                        return db.bookshelfDao().findBookByUserId(userId);
                    }
                }
        );

        return pager.getFlow();
    }

}
