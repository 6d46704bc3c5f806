/*
 * Bundles the views of the mine page into public final fields, so MineFragment and its observers
 * reach them without further lookups. The constructor takes every view of the layout in a fixed
 * order, keeps the ones that have field names and drops the rest. getRoot returns the ScrollView
 * passed first. By their names, the fields cover the page's header, task rows, sign panel, two
 * lists and buttons. Nothing in this class sets text, adapters or listeners.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.ui.CircleImageView;

/**
 * Binding of the "mine" page (MineFragment): the views are passed in id order; the fields are the
 * views MineFragment and its observers read, most named after their view ids. Parameters named
 * unused* are looked up but never read.
 */
public final class MineBinding implements ViewBinding {
    /**
     * Returned by getRoot as the root of the page.
     */
    @NonNull
    public final ScrollView rootScroll;
    @NonNull
    public final TextView feedbackButton;
    @NonNull
    public final TextView task3Button;
    @NonNull
    public final TextView readerButton;
    @NonNull
    public final TextView newsButton;
    @NonNull
    public final TextView signActionText;
    /**
     * Typed as AppCompatImageView, a subclass of ImageView, so the caller must pass that class in
     * this slot.
     */
    @NonNull
    public final AppCompatImageView moreButton;
    /**
     * CircleImageView from the app's base ui package; the constructor requires exactly that type
     * in this position.
     */
    @NonNull
    public final CircleImageView avatarImage;
    /**
     * The numbered item layouts kept as fields are 1 to 5, 8, 9 and 14; no other number has a
     * field. In constructor order, coinHeader, signPanel and walkEntry sit among them.
     */
    @NonNull
    public final RelativeLayout itemLayout1;
    @NonNull
    public final RelativeLayout itemLayout2;
    @NonNull
    public final RelativeLayout itemLayout3;
    @NonNull
    public final RelativeLayout coinHeader;
    @NonNull
    public final RelativeLayout signPanel;
    @NonNull
    public final RelativeLayout itemLayout4;
    @NonNull
    public final RelativeLayout itemLayout5;
    @NonNull
    public final RelativeLayout itemLayout8;
    @NonNull
    public final RelativeLayout walkEntry;
    @NonNull
    public final RelativeLayout itemLayout9;
    @NonNull
    public final RelativeLayout itemLayout14;
    /**
     * The two RecyclerViews are signRecordList and welfareList; this class attaches no adapter or
     * layout manager to either.
     */
    @NonNull
    public final RecyclerView signRecordList;
    @NonNull
    public final RecyclerView welfareList;
    @NonNull
    public final TextView withdrawButton;
    @NonNull
    public final TextView signButton;
    @NonNull
    public final TextView coinTotalText;
    /**
     * The five task descriptions are passed in the order 3, 4, 2, 5, 1, and the title and coin
     * pairs come later in the same 3, 4, 2, 5, 1 order. If two are swapped in a call, one task's
     * text lands in another task's row, and nothing reports an error.
     */
    @NonNull
    public final TextView task3Desc;
    @NonNull
    public final TextView task4Desc;
    @NonNull
    public final TextView task2Desc;
    @NonNull
    public final TextView task5Desc;
    @NonNull
    public final TextView task1Desc;
    @NonNull
    public final TextView userIdText;
    @NonNull
    public final TextView nicknameText;
    /**
     * Each task's title comes directly before its coin text among the parameters. todayCoinText
     * and loginHintText sit between the task 4 pair and the task 2 pair.
     */
    @NonNull
    public final TextView task3Title;
    @NonNull
    public final TextView task3Coin;
    @NonNull
    public final TextView task4Title;
    @NonNull
    public final TextView task4Coin;
    @NonNull
    public final TextView todayCoinText;
    @NonNull
    public final TextView loginHintText;
    @NonNull
    public final TextView task2Title;
    @NonNull
    public final TextView task2Coin;
    @NonNull
    public final TextView task5Title;
    @NonNull
    public final TextView task5Coin;
    @NonNull
    public final TextView task1Title;
    @NonNull
    public final TextView task1Coin;
    /**
     * signTipText, signCoinText and signPeriodText come as a run just before welFareTitleText,
     * with dropped text views on both sides.
     */
    @NonNull
    public final TextView signTipText;
    @NonNull
    public final TextView signCoinText;
    @NonNull
    public final TextView signPeriodText;
    @NonNull
    public final TextView welFareTitleText;
    /**
     * A plain View rather than a layout or a text view, passed as the very last argument.
     */
    @NonNull
    public final View coinHeaderDivider;

    /**
     * There are seventy-three positional parameters: 48 are stored and 25 are dropped. The dropped
     * ones still hold a slot, so adding or removing any view means changing every call to keep the
     * later arguments lined up with their fields.
     */
    public MineBinding(@NonNull ScrollView rootScroll, @NonNull TextView feedbackButton,
            @NonNull TextView task3Button, @NonNull TextView readerButton,
            @NonNull TextView unused847, @NonNull TextView unused849, @NonNull TextView unused850,
            @NonNull TextView newsButton, @NonNull TextView unused852,
            @NonNull TextView signActionText, @NonNull ImageView unused1122,
            @NonNull ImageView unused1123, @NonNull ImageView unused1124,
            @NonNull ImageView unused1125, @NonNull ImageView unused1126,
            @NonNull ImageView unused1127, @NonNull ImageView unused1128,
            @NonNull ImageView unused1129, @NonNull AppCompatImageView moreButton,
            @NonNull CircleImageView avatarImage, @NonNull LinearLayout unused1452,
            @NonNull RelativeLayout itemLayout1, @NonNull RelativeLayout itemLayout2,
            @NonNull RelativeLayout itemLayout3, @NonNull RelativeLayout coinHeader,
            @NonNull RelativeLayout signPanel, @NonNull RelativeLayout itemLayout4,
            @NonNull RelativeLayout itemLayout5, @NonNull RelativeLayout itemLayout8,
            @NonNull RelativeLayout walkEntry, @NonNull RelativeLayout itemLayout9,
            @NonNull RelativeLayout itemLayout14, @NonNull RelativeLayout unused1665,
            @NonNull RecyclerView signRecordList, @NonNull RecyclerView welfareList,
            @NonNull TextView withdrawButton, @NonNull TextView unused2235,
            @NonNull TextView signButton, @NonNull TextView unused2254,
            @NonNull TextView coinTotalText, @NonNull TextView task3Desc,
            @NonNull TextView task4Desc, @NonNull TextView task2Desc, @NonNull TextView task5Desc,
            @NonNull TextView task1Desc, @NonNull TextView unused2277,
            @NonNull TextView userIdText, @NonNull TextView unused2295,
            @NonNull TextView unused2298, @NonNull TextView nicknameText,
            @NonNull TextView task3Title, @NonNull TextView task3Coin,
            @NonNull TextView task4Title, @NonNull TextView task4Coin,
            @NonNull TextView todayCoinText, @NonNull TextView loginHintText,
            @NonNull TextView task2Title, @NonNull TextView task2Coin,
            @NonNull TextView task5Title, @NonNull TextView task5Coin,
            @NonNull TextView task1Title, @NonNull TextView task1Coin,
            @NonNull TextView unused2379, @NonNull TextView unused2381,
            @NonNull TextView unused2382, @NonNull TextView signTipText,
            @NonNull TextView signCoinText, @NonNull TextView signPeriodText,
            @NonNull TextView welFareTitleText, @NonNull TextView unused2387,
            @NonNull TextView unused2388, @NonNull TextView unused2389,
            @NonNull View coinHeaderDivider) {
        // Assignments follow parameter order, skipping the 25 unused slots. Each field holds the
        // same reference that was passed in, unchecked.
        this.rootScroll = rootScroll;
        this.feedbackButton = feedbackButton;
        this.task3Button = task3Button;
        this.readerButton = readerButton;
        this.newsButton = newsButton;
        this.signActionText = signActionText;
        this.moreButton = moreButton;
        this.avatarImage = avatarImage;
        this.itemLayout1 = itemLayout1;
        this.itemLayout2 = itemLayout2;
        this.itemLayout3 = itemLayout3;
        this.coinHeader = coinHeader;
        this.signPanel = signPanel;
        this.itemLayout4 = itemLayout4;
        this.itemLayout5 = itemLayout5;
        this.itemLayout8 = itemLayout8;
        this.walkEntry = walkEntry;
        this.itemLayout9 = itemLayout9;
        this.itemLayout14 = itemLayout14;
        this.signRecordList = signRecordList;
        this.welfareList = welfareList;
        this.withdrawButton = withdrawButton;
        this.signButton = signButton;
        this.coinTotalText = coinTotalText;
        this.task3Desc = task3Desc;
        this.task4Desc = task4Desc;
        this.task2Desc = task2Desc;
        this.task5Desc = task5Desc;
        this.task1Desc = task1Desc;
        this.userIdText = userIdText;
        this.nicknameText = nicknameText;
        this.task3Title = task3Title;
        this.task3Coin = task3Coin;
        this.task4Title = task4Title;
        this.task4Coin = task4Coin;
        this.todayCoinText = todayCoinText;
        this.loginHintText = loginHintText;
        this.task2Title = task2Title;
        this.task2Coin = task2Coin;
        this.task5Title = task5Title;
        this.task5Coin = task5Coin;
        this.task1Title = task1Title;
        this.task1Coin = task1Coin;
        this.signTipText = signTipText;
        this.signCoinText = signCoinText;
        this.signPeriodText = signPeriodText;
        this.welFareTitleText = welFareTitleText;
        this.coinHeaderDivider = coinHeaderDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Gives back rootScroll, the first constructor argument, as the layout's top view for
        // ViewBinding.
        return rootScroll;
    }
}
