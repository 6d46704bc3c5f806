/*
 * Supplies the app's AppDatabase, the DAOs read from it and a home-page WellChosenFragment to a
 * dependency-injection graph. The database comes from the companion's getInstance with the
 * caller's context. Each DAO provider takes that AppDatabase as input, so the database provider
 * has to be resolvable before any DAO can be built. The fragment provider only null-checks its
 * database argument and builds the fragment with PageName.HOME.
 */
package com.ixneren.reader17ksdk.di;

import android.content.Context;

import com.ixneren.reader17ksdk.data.AppDatabase;
import com.ixneren.reader17ksdk.data.SearchHistoryDao;
import com.ixneren.reader17ksdk.data.UserDao;
import com.ixneren.reader17ksdk.feature.explorehistory.ExploreHistoryDao;
import com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfDao;
import com.ixneren.reader17ksdk.feature.main.bookshelf.UserIdRemoteKeyDao;
import com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen.WellChosenFragment;
import com.ixneren.reader17ksdk.utils.PageName;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseModule {
    public final AppDatabase provideAppDatabase(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Goes through the companion's getInstance instead of a constructor, so how instances are
        // created and shared is decided there.
        return AppDatabase.Companion.getInstance(context);
    }

    public final BookshelfDao provideBookshelfDao(AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        return appDatabase.bookshelfDao();
    }

    public final ExploreHistoryDao provideExploreHistoryDao(AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        return appDatabase.exploreHistoryDao();
    }

    public final SearchHistoryDao provideSearchHistoryDao(AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        return appDatabase.searchHistoryDao();
    }

    public final UserDao provideUserDao(AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        return appDatabase.userDao();
    }

    public final UserIdRemoteKeyDao provideUserIdRemoteKeyDao(AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        return appDatabase.userIdRemoteKeyDao();
    }

    /**
     * A new fragment is created on every call.
     */
    public final WellChosenFragment provideWellChosenFragment(AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        return new WellChosenFragment(PageName.HOME);
    }
}
