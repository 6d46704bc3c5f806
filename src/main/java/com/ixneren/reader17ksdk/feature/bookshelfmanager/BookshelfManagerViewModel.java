/*
 * Holds the bookshelf-management screen's state: two live lists of shelf entries that the adapter
 * reads and mutates, plus pass-through calls to the repository for loading a user's shelf and
 * deleting books. The adapter treats mList as the set of ticked entries and mShowList as the rows
 * it displays.
 */
package com.ixneren.reader17ksdk.feature.bookshelfmanager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixneren.reader17ksdk.data.BaseBean;
import com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfLocal;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class BookshelfManagerViewModel extends ViewModel {

    private final BookshelfMangerRepository repository;

    private final MutableLiveData<List<BookshelfLocal>> mList;
    private final MutableLiveData<List<BookshelfLocal>> mShowList;

    public BookshelfManagerViewModel(BookshelfMangerRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        // Both lists are seeded with empty lists rather than null, so readers such as the
        // adapter's item count see zero rows before any data arrives.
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
        Intrinsics.checkNotNullParameter(userId, "userId");
        return repository.getUserBookshelf(userId);
    }

    public final Object delBookShelf(
            List<BookshelfLocal> books,
            Continuation<? super BaseBean<Boolean>> continuation
    ) {
        // Returns whatever the repository's suspend-style delete returns for the given books, with
        // no local change to mList or mShowList.
        return repository.delBookshelf(books, continuation);
    }

}
