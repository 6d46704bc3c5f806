/*
 * Holds the bookshelf screen's state: a paged, scope-cached flow of shelf entries from the
 * repository, a refreshing flag as LiveData, and the current layout mode.
 */
package com.ixneren.reader17ksdk.feature.main.bookshelf;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.PagingData;

import kotlinx.coroutines.flow.Flow;

public final class BookShelfViewModel extends ViewModel {
    private final BookshelfRepository repository;
    private Integer shelfMode;
    private MutableLiveData<Boolean> mRefreshing;


    public BookShelfViewModel(@NonNull BookshelfRepository repository) {
        this.repository = repository;
        this.mRefreshing = new MutableLiveData<>();
        // Mode 1 matches ViewType.BOOK_LIST, so the shelf starts as a vertical list.
        this.shelfMode = 1;
    }


    public final Flow<PagingData<BookshelfLocal>> getUserBookshelf(String userId, String categoryId) {
        // cachedIn keeps the latest paging data in viewModelScope so collectors after a
        // configuration change reuse it; every call builds a new Pager and a new cache.
        return CachedPagingDataKt.cachedIn(repository.getUserBookshelf(userId, categoryId),
                ViewModelKt.getViewModelScope(this)
        );
    }

    public final MutableLiveData<Boolean> getMRefreshing() {
        return mRefreshing;
    }

    public final void setMRefreshing(@NonNull MutableLiveData<Boolean> mRefreshing) {
        // Swaps the whole LiveData object; observers still attached to the old one stop receiving
        // updates.
        this.mRefreshing = mRefreshing;
    }

    public final Integer getShelfMode() {
        return shelfMode;
    }

    public final void setShelfMode(Integer shelfMode) {
        this.shelfMode = shelfMode;
    }

    public final void setShelfMode(int mode) {
        this.shelfMode = mode;
    }
}
