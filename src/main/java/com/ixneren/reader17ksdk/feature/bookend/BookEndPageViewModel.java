package com.ixneren.reader17ksdk.feature.bookend;

import androidx.lifecycle.ViewModel;

import com.ixneren.reader17ksdk.data.BookDTO;
import com.ixneren.reader17ksdk.data.BookEndDataRepsitory;

import java.util.List;

import k.r.d_2;
import k.t.c.k_2;

public final class BookEndPageViewModel extends ViewModel {

    private final BookEndDataRepsitory repository;

    public BookEndPageViewModel(BookEndDataRepsitory repository) {
        k_2.e(repository, "repository");
        this.repository = repository;
    }

    /**
     * Forwards to the repository unchanged. Nothing is cached here, so each call asks the
     * repository again.
     */
    public final Object getRecommendBooks(String bookId, d_2<? super f.a.j2.d_2<? extends List<BookDTO>>> continuation) {
        return this.repository.getRecommendBooks(bookId, continuation);
    }

}
