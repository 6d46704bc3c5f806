/*
 * Shows the configured games as a two-column grid and the user's coin total in a header, and holds
 * the shared state used by the game callbacks. Games are copied from the application's gameConfigs
 * into the fragment's own list, which the adapter displays, and refreshGames copies them again.
 * SDK callbacks store the current context and selected game id here. The check observers then call
 * loadGameCoin or showPlayLimitToast, and GameCoinObserver keeps its dialog in rewardDialog. The
 * coin total is fetched on every resume and refresh, but only when a userInfo object is cached.
 */
package d.q.b.game;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hello.demosdk.model.GameConfig;
import com.welberex.base.api.RetrofitService;
import com.welberex.base.api.bean.PersonalBean;
import com.welberex.base.api.resp.BaseResp;
import com.welberex.xishuashua.MyApplication;
import com.welberex.xishuashua.R;

import app.fragment.BaseBindingFragment;
import ui.adapter.GameAdapter;
import app.ui.binding.ScrollListBinding;
import d.q.b.redpacket.RedPacketDialog;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class GameListFragment extends BaseBindingFragment {

    /**
     * This is the adapter's backing list. refreshGames changes it in place so that the adapter,
     * which holds this same reference, sees the new items.
     */
    public List<GameConfig> games;

    public RecyclerView gameList;

    /**
     * Id of the game whose tile last fired an SDK callback. AdLoadListener sets it, and the check
     * and coin requests read it.
     */
    public int selectedGameId;

    public GameAdapter adapter;

    /**
     * Answer of the most recent type-3 check, written by AdCheckObserver.
     */
    public boolean adShown;

    /**
     * The latest reward dialog, replaced on each successful claim and dismissed through
     * RedPacketClickListener.
     */
    public RedPacketDialog rewardDialog;
    /**
     * Context passed by the SDK's last callback. It stays null until the first callback, and the
     * reward dialog and failure toast both use it.
     */
    public Context context;

    public static int flag;

    /**
     * The adapter's listener: the fragment whose games a tap opens.
     */
    public static class GameListListener implements GameAdapter.GameItemListener {
        public final GameListFragment this$0;

        public GameListListener(GameListFragment fragment) {
            this$0 = fragment;
        }
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // The parent argument is ignored, and the layout is inflated without one.
        return inflateBinding(inflater);
    }

    /**
     * 手动查找视图并创建绑定，缺少必需视图时抛出异常
     */
    public ScrollListBinding inflateBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_game_list, null, false);
        // missingId is moved forward before each lookup, so when a lookup fails it names the view
        // that was absent. For example, if coin_header and game_list are found but withdraw_button
        // is not, the exception names withdraw_button.
        int missingId = R.id.coin_header;
        RelativeLayout relativeLayout = view.findViewById(R.id.coin_header);
        if (relativeLayout != null) {
            missingId = R.id.game_list;
            RecyclerView recyclerView = view.findViewById(R.id.game_list);
            if (recyclerView != null) {
                missingId = R.id.withdraw_button;
                TextView firstText = view.findViewById(R.id.withdraw_button);
                if (firstText != null) {
                    missingId = R.id.coin_total_text;
                    TextView secondText = view.findViewById(R.id.coin_total_text);
                    if (secondText != null) {
                        missingId = R.id.coin_label;
                        TextView thirdText = view.findViewById(R.id.coin_label);
                        if (thirdText != null) {
                            // The root is cast to ScrollView, so the layout's root element must be
                            // one.
                            return new ScrollListBinding((ScrollView) view, relativeLayout, recyclerView, firstText, secondText, thirdText);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The binding must already exist when initView runs, because the grid view is taken from
        // it.
        gameList = ((ScrollListBinding) binding).itemList;
        games = new ArrayList<>();
        // With no configs cached, the grid starts empty and stays empty until refreshGames finds
        // some.
        if (MyApplication.getInstance().gameConfigs != null) {
            games.addAll(MyApplication.getInstance().gameConfigs);
        }
        adapter = new GameAdapter(getActivity(), games);
        // Hands the fragment to GameClickListener.
        adapter.listener = new GameListListener(this);
        // Each row holds two tiles, and the adapter draws one tile for each entry in games.
        gameList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        gameList.setAdapter(adapter);
    }


    /**
     * 刷新游戏列表
     */
    public void refreshGames() {

        // The list update is skipped when the configs, the list or the adapter is null. The coin
        // total is still loaded in every case.
        if (MyApplication.getInstance().gameConfigs != null && games!=null && adapter!=null) {
            // Clearing and refilling the same list object keeps the adapter's reference valid
            // before it is told the data changed.
            games.clear();
            games.addAll(MyApplication.getInstance().gameConfigs);
            adapter.notifyDataSetChanged();
        }
        // 总金币
        loadUserCoin();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 总金币
         loadUserCoin();
    }

    /**
     * 加载用户金币信息
     */
    public final void loadUserCoin() {
        // Without a cached user there is no account to query, so the header keeps its current
        // text.
        if (AppUtils.getObject("userInfo") == null) {
            return;
        }
        RetrofitService.getInstance()
                .getPureseApi()
                .getPersonalData()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        BaseResp baseResp = (BaseResp) o;
                        ((ScrollListBinding) binding).titleText.setText(String.valueOf(((PersonalBean) baseResp.data).coin));
                    }

                    // Failures are ignored and the header keeps its last value.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 领取游戏金币并弹出红包
     */
    public final void loadGameCoin(int dailytask, int id) {
        // dailytask is 1 for the direct claim from AdLoadListener and 2 after a passed check in
        // GameCheckObserver. The result goes to GameCoinObserver on the main thread.
        RetrofitService.getInstance()
                .getGameApi()
                .getGameCoin(dailytask, String.valueOf(id))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GameCoinObserver(GameListFragment.this));
    }


    /**
     * 提示游戏次数上限
     */
    public final void showPlayLimitToast() {
        // Called when a game check reports is_show_ad as true.
        AppUtils.showToast("游戏次数已达到上限，明天再来吧");
    }
}
