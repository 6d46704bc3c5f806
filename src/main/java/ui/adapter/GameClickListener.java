/*
 * Starts a game when its row is tapped. It gets the GameListFragment from the adapter's listener
 * and chooses an account id. It then asks GMLoader to load the game whose number is stored at this
 * position in the fragment's games list. Load callbacks go to an AdLoadListener built with the
 * fragment and the position.
 */
package ui.adapter;

import android.view.View;

import com.hello.demosdk.loader.GMLoader;
import com.welberex.base.api.bean.LoginBean;

import d.q.b.game.AdLoadListener;
import d.q.b.game.GameListFragment;
import d.q.b.game.GameListFragment.GameListListener;

import java.util.Objects;

import app.util.AppUtils;

public class GameClickListener implements View.OnClickListener{

    public final GameAdapter adapter;

    public final int position;

    public GameClickListener(GameAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        GameAdapter.GameItemListener itemListener = adapter.listener;

        // Throws ClassCastException if the adapter's listener is not a GameListListener.
        GameListFragment fragment = ((GameListListener) itemListener).this$0;

        int flag = GameListFragment.flag;

        // Throws NullPointerException here when this$0 is null, before any loader is built.
        Objects.requireNonNull(fragment);

        // fall back to account "1" when no user is logged in
        LoginBean bean = (LoginBean) AppUtils.getObject("userInfo");
        String accountId = bean != null ? bean.userId : "1";

        // The loader gets isOrigin(false), the account id and the game number. Any load result is
        // reported through AdLoadListener.
        new GMLoader(fragment.getActivity()).isOrigin(false).setAccountId(accountId)
                .setGameNumber(fragment.games.get(position).getGamenumber())
                .load(new AdLoadListener(fragment, position));
    }
}
