/*
 * Handles the login response from an RxJava stream for MainActivity. On success it hides the
 * bottom divider, stores the response data under "userInfo" through AppUtils and tells the
 * fragment at index 1 to show the logged-in state. On error it refreshes the login view and shows
 * a retry toast.
 */
package app.feedback;

import android.preference.PreferenceManager;
import android.view.View;

import com.welberex.base.api.resp.BaseResp;
import com.welberex.xishuashua.MainActivity;

import app.ui.binding.DetailPageBinding;
import app.feeds.news.MineFragment;
import app.util.AppUtils;

public class LoginObserver extends io.reactivex.observers.DisposableObserver {
    public final MainActivity activity;

    public LoginObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        this.activity.updateLoginView();
        AppUtils.showToast("登录失败,请重试");
    }

    @Override
    public void onNext(Object d) {
        BaseResp resp = (BaseResp) d;
        ((DetailPageBinding) this.activity.binding).dividerBottom.setVisibility(View.GONE);
        // Fills AppUtils.preferences from the activity's default preferences only while it is
        // still null, before the write below.
        if (AppUtils.preferences == null) {
            AppUtils.preferences = PreferenceManager.getDefaultSharedPreferences(this.activity);
        }
        AppUtils.putObject("userInfo", resp.data);
        ((MineFragment) this.activity.fragments.get(1)).updateLoginState(true);
    }
}
