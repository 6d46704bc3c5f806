/*
 * ARouter interceptor that routes "/ixneren_home" paths through the main page whenever
 * BookShopActivity is not yet on the stack. Any other home route is cancelled and replaced by a
 * navigation to "/ixneren_home/main" that carries the original extras plus the GO_DETAIL action.
 * The main route itself is always allowed through. A null postcard or path also passes through
 * unchanged.
 */
package com.ixneren.reader17ksdk.feature.bookdetail;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixneren.reader17ksdk.feature.main.BookShopActivity;
import com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen.WellChosenActionType;
import com.ixneren.reader17ksdk.utils.ActivityStackManager;

import kotlin.text.StringsKt;

/**
 * Runs for every route. Paths outside "/ixneren_home" pass through unchanged, and so does every
 * path once BookShopActivity is on the stack.
 */
@Interceptor(name = "bookdetail", priority = 9999)
public final class BookdetailIntercept implements IInterceptor {
    private Context mContext;

    public void init(Context context) {
        this.mContext = context;
    }

    public void process(Postcard postcard, InterceptorCallback callback) {
        String path;
        if (postcard == null || (path = postcard.getPath()) == null || !StringsKt.startsWith(path, "/ixneren_home", false)) {
            if (callback != null) {
                callback.onContinue(postcard);
            }
        } else if (ActivityStackManager.getInstance().getActivityByClass(BookShopActivity.class) != null) {
            if (callback != null) {
                callback.onContinue(postcard);
            }
        } else {
            String targetPath = postcard.getPath();
            // The hash test and the equals test together just check for the main path.
            if (targetPath == null || targetPath.hashCode() != "/ixneren_home/main".hashCode() || !targetPath.equals("/ixneren_home/main")) {
                if (callback != null) {
                    // Example: "/ixneren_home/book_detail_page" with a bookId extra and no
                    // BookShopActivity open is cancelled here. The main page then opens with the
                    // bookId extra and action GO_DETAIL.
                    callback.onInterrupt(null);
                }
                ARouter.getInstance().build("/ixneren_home/main").with(postcard.getExtras()).withSerializable("action", WellChosenActionType.GO_DETAIL).navigation();
                return;
            }
            if (callback != null) {
                // The replacement navigation to main comes back through this interceptor and ends
                // here, so rerouting does not loop.
                callback.onContinue(postcard);
            }
        }
    }
}
