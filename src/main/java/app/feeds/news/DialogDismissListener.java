/*
 * Refreshes the sign page when a dialog closes: it reloads the task list through the observer's
 * signFragment, then reloads personal data only when a user object is stored under "userInfo".
 */
package app.feeds.news;

import android.content.DialogInterface;

import com.welberex.base.api.bean.LoginBean;

import app.util.AppUtils;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final CoinRewardObserver observer;

    public DialogDismissListener(CoinRewardObserver coinRewardObserver) {
        this.observer = coinRewardObserver;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        CoinRewardObserver observer = this.observer;
        observer.signFragment.loadTasks();
        // A null result means no stored user, so only the task list is reloaded.
        LoginBean bean = (LoginBean) AppUtils.getObject("userInfo");
        if (bean != null) {
            observer.signFragment.loadPersonalData(bean);
        }
    }
}
