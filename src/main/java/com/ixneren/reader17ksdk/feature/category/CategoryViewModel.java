/*
 * Backs the category screens with paged flows of category groups, category entries and
 * second-level book lists, taken straight from the repository. It also keeps the current filter of
 * book status, start word and end word. filter compares a new filter with the stored one, stores
 * any change and posts whether anything changed to mRefreshing for observers.
 */
package com.ixneren.reader17ksdk.feature.category;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagingData;

import com.ixneren.reader17ksdk.data.BookDTO;
import com.ixneren.reader17ksdk.data.Categories;
import com.ixneren.reader17ksdk.data.Category;
import com.ixneren.reader17ksdk.data.CategoryLevelTwoRespository;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryViewModel extends ViewModel {

    private final CategoryLevelTwoRespository respository;

    private String mBookStatue;
    private String mStartWord;
    private String mEndWord;

    private MutableLiveData<Boolean> mRefreshing;

    public CategoryViewModel(CategoryLevelTwoRespository respository) {
        Intrinsics.checkNotNullParameter(respository, "respository");
        this.respository = respository;
        // The filter fields start as empty strings, so a first filter call with all-empty values
        // reports no change.
        mBookStatue = "";
        mStartWord = "";
        mEndWord = "";
        // Starts at false so observers get a defined value before any filter call.
        mRefreshing = new MutableLiveData<>(false);
    }

    public final kotlinx.coroutines.flow.Flow<PagingData<Categories>> getCategories() {
        return respository.getCategories();
    }


    public final kotlinx.coroutines.flow.Flow<PagingData<Category>> getCategoryList() {
        return respository.getCategoryList();
    }

    /*二级页面的书籍列表*/
    public final kotlinx.coroutines.flow.Flow<PagingData<BookDTO>> getCategoryLevelTwoBookList(
            String categoryId, Map<String, String> queryMap) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(queryMap, "queryMap");
        // The query map is passed through as given; the stored filter fields are not merged into
        // it here.
        return respository.getCategoryLevelTwoBookList(categoryId, queryMap);
    }

    public final String getMBookStatue() {
        return mBookStatue;
    }

    public final void  setMBookStatue(String bookStatue) {
        Intrinsics.checkNotNullParameter(bookStatue, "<set-?>");
        mBookStatue = bookStatue;
    }

    public final String getMStartWord() {
        return mStartWord;
    }

    public final void setMStartWord(String startWord) {
        Intrinsics.checkNotNullParameter(startWord, "<set-?>");
        mStartWord = startWord;
    }

    public final String getMEndWord() {
        return mEndWord;
    }

    public final void setMEndWord(String endWord) {
        Intrinsics.checkNotNullParameter(endWord, "<set-?>");
        mEndWord = endWord;
    }

    public final MutableLiveData<Boolean> getMRefreshing() {
        return mRefreshing;
    }

    public final void setMRefreshing(MutableLiveData<Boolean> refreshing) {
        Intrinsics.checkNotNullParameter(refreshing, "<set-?>");
        mRefreshing = refreshing;
    }


    public final void setRefreshing(boolean refreshing) {
        // postValue can be called from any thread. Observers get the value later on the main
        // thread, and if several posts come quickly only the last is delivered.
        this.mRefreshing.postValue(refreshing);
    }

    public final void filter(String bookStatue, String startWord, String endWord) {
        Intrinsics.checkNotNullParameter(bookStatue, "bookStatus");
        Intrinsics.checkNotNullParameter(startWord, "startWord");
        Intrinsics.checkNotNullParameter(endWord, "endWord");
        // Each field is checked separately, so every changed value is stored, not just the first
        // one.
        boolean isReLoad = false;
        if(!Intrinsics.areEqual(bookStatue, mBookStatue)) {
            mBookStatue = bookStatue;
            isReLoad = true;
        }
        if (!Intrinsics.areEqual(startWord, mStartWord)) {
            mStartWord = startWord;
            isReLoad = true;
        }
        if (!Intrinsics.areEqual(endWord, mEndWord)) {
            mEndWord = endWord;
            isReLoad = true;
        }
        // Posts false when nothing changed. For example, with stored values "1", "a" and "b",
        // filter("1", "a", "c") updates the end word and posts true, and repeating that same call
        // posts false.
        setRefreshing(isReLoad);
    }

}
