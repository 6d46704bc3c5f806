/*
 * SDK callback for one game tile. It records the SDK's context and the tile's game id on the
 * fragment, then acts on the callback type. Types 3 and 2 ask the game API to check the game, and
 * AdCheckObserver or GameCheckObserver handles the answer on the main thread. Type 1 claims coins
 * at once. Any other type does nothing.
 */
package d.q.b.game;

import android.content.Context;

import com.hello.demosdk.ZLHSDK;
import com.hello.demosdk.loader.IGMLoaderListener;
import com.welberex.base.api.RetrofitService;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AdLoadListener implements IGMLoaderListener {
    public final GameListFragment owner;
    public final int gameIndex;


    public AdLoadListener(GameListFragment owner, int gameIndex) {
        this.owner = owner;
        this.gameIndex = gameIndex;
    }

    @Override
    public void onStartAd(Context context, int position) {
        // Both values are stored before the switch because the observers read them later from the
        // fragment. The context is the one used for the reward dialog and the failure toast.
        owner.context = context;
        // gameIndex must be a valid index into the fragment's games list.
        owner.selectedGameId = owner.games.get(gameIndex).getId();
        // 按回调类型检查游戏次数或直接领取金币
        switch (position) {
            case 3:
                GameListFragment gameListFragment = owner;
                int gameId = gameListFragment.selectedGameId;
                // Type 3 passes 1 to the check and does not call ADfinish here. AdCheckObserver
                // alone decides whether the game starts.
                RetrofitService.getInstance()
                        .getGameApi()
                        .checkGame(1, String.valueOf(gameId))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AdCheckObserver(gameListFragment));
                break;
            case 1:
                // Type 1 claims coins with task 1 for the selected game, then tells the SDK the ad
                // is over.
                owner.loadGameCoin(1, owner.selectedGameId);
                ZLHSDK.ADfinish(position);// 无广告可播，立即通知页面广告结束
                break;
            case 2:
                gameListFragment = owner;
                gameId = gameListFragment.selectedGameId;
                // The id is handed to GameCheckObserver as a value, so a later callback that
                // changes selectedGameId does not change which game's coins it claims.
                RetrofitService.getInstance()
                        .getGameApi()
                        .checkGame(2, String.valueOf(gameId))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new GameCheckObserver(gameListFragment, gameId));
                // ADfinish runs right after subscribing, before the check's answer arrives.
                ZLHSDK.ADfinish(position);
                break;
            default:
                break;
        }
    }
}
