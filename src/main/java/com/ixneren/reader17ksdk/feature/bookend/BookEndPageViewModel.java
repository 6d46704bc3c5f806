/*
 * Serves the book-end page's recommendation lookup. It passes a book id straight to a repository
 * that is checked non-null at construction and kept for the view model's whole life.
 */
package com.ixneren.reader17ksdk.feature.bookend;

import androidx.lifecycle.ViewModel;

import com.ixneren.reader17ksdk.data.BookDTO;
import com.ixneren.reader17ksdk.data.BookEndDataRepsitory;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class BookEndPageViewModel extends ViewModel {

    private final BookEndDataRepsitory repository;

    public BookEndPageViewModel(BookEndDataRepsitory repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Forwards the continuation unchanged, so suspension and the resulting flow of book lists come
     * wholly from the repository.
     */
    public final Object getRecommendBooks(String bookId, Continuation<? super kotlinx.coroutines.flow.Flow<? extends List<BookDTO>>> continuation) {
        return this.repository.getRecommendBooks(bookId, continuation);
    }

}
