package com.ixneren.reader17ksdk.feature.bookshelfmanager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixneren.reader17ksdk.data.BaseBean;
import com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfLocal;

import java.util.ArrayList;
import java.util.List;

import k.r.d_2;
import k.t.c.k_2;

public final class BookshelfManagerViewModel extends ViewModel {

    private final BookshelfMangerRepository repository;

    /**
     * mList holds the books the user has ticked, and mShowList holds the books on screen. The
     * adapter reads both.
     */
    private final MutableLiveData<List<BookshelfLocal>> mList;
    private final MutableLiveData<List<BookshelfLocal>> mShowList;

    public BookshelfManagerViewModel(BookshelfMangerRepository repository) {
        k_2.e(repository, "repository");
        this.repository = repository;
        // Both start as empty lists rather than null, so the adapter can count and toggle rows
        // straight away.
        mList = new MutableLiveData<>(new ArrayList<>());
        mShowList = new MutableLiveData<>(new ArrayList<>());
    }

    public final MutableLiveData<List<BookshelfLocal>> getMList() {
        return mList;
    }

    public final MutableLiveData<List<BookshelfLocal>> getMShowList() {
        return mShowList;
    }

    public final LiveData<List<BookshelfLocal>> getUserBookshelf(String userId) {
        k_2.e(userId, "userId");
        return repository.getUserBookshelf(userId);
    }

    /**
     * Passes the chosen books to the repository for deletion. The outcome comes back through the
     * continuation.
     */
    public final Object delBookShelf(
            List<BookshelfLocal> books,
            d_2<? super BaseBean<Boolean>> continuation
    ) {
        return repository.delBookshelf(books, continuation);
    }

}
