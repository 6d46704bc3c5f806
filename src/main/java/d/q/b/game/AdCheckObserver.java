/*
 * Handles the game check made for SDK callback type 3. If the server says an ad is due it shows
 * the play-limit toast, otherwise it starts the game through the SDK.
 */
package d.q.b.game;

import com.hello.demosdk.ZLHSDK;
import com.welberex.base.api.bean.GameCheckBean;
import com.welberex.base.api.resp.BaseResp;

public class AdCheckObserver extends io.reactivex.observers.DisposableObserver {
    public final GameListFragment owner;


    public AdCheckObserver(GameListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(Object o) {
        BaseResp res = (BaseResp) o;
        GameCheckBean gameCheckBean = (GameCheckBean) res.data;
        // The answer is stored on the fragment before branching, so adShown always holds the most
        // recent type-3 check.
        owner.adShown = gameCheckBean.is_show_ad;
        if (owner.adShown) {
            owner.showPlayLimitToast();
        } else {
            ZLHSDK.gameStart();// 启动游戏
        }
    }

    /**
     * Errors are dropped, so a failed check neither starts the game nor shows a toast.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
