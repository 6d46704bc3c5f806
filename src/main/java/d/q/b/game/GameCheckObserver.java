/*
 * Handles the game check made for SDK callback type 2. If the server says an ad is due it shows
 * the play-limit toast, otherwise it claims task-2 coins for the game id it was built with. Errors
 * and completion are ignored.
 */
package d.q.b.game;

import com.welberex.base.api.bean.GameCheckBean;
import com.welberex.base.api.resp.BaseResp;

public class GameCheckObserver extends io.reactivex.observers.DisposableObserver {
    public final GameListFragment owner;
    public final int gameId;


    public GameCheckObserver(GameListFragment owner, int gameId) {
        this.owner = owner;
        this.gameId = gameId;
    }

    @Override
    public void onNext(Object o) {
        GameCheckBean gameCheckBean = (GameCheckBean) ((BaseResp) o).data;

        if (gameCheckBean.is_show_ad) {
            owner.showPlayLimitToast();
        } else {
            owner.loadGameCoin(2, gameId);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
