/*
 * Drives PostAmountActivity under Robolectric against the API that RetrofitService reaches. Each
 * test signs in a new random account, opens the withdrawal screen and taps a grid amount and the
 * submit button. It then checks the result screen's intent, the balance read back through
 * getAmountMe, and the history and coin-detail screens. The helpers share no fields; the only
 * state carried between steps is the signed-in user that signIn stores. Asynchronous answers are
 * awaited with idleUntil, which runs the main looper until a condition holds.
 */
package com.welberex.xishuashua.purse.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.welberex.xishuashua.purse.activity.AmountHistoryActivityTest.signIn;
import static host.MainLooper.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.welberex.base.api.RetrofitService;
import com.welberex.base.api.bean.AmountDetailsBean;
import com.welberex.base.api.bean.AmountHistorysBean;
import com.welberex.base.api.bean.LoginBean;
import com.welberex.base.api.gson.BaseException;
import com.welberex.xishuashua.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.UUID;

import app.ui.binding.CardItemBinding;
import app.ui.binding.RefreshListEmptyBinding;
import app.util.AppUtils;
import io.reactivex.observers.TestObserver;

/** Withdrawing by WeChat and by Alipay, the result screen, the history and coin details; a refusal. */
@RunWith(RobolectricTestRunner.class)
public class PostAmountActivityTest {

    @Before
    public void setUp() {
        // Robolectric keeps static fields from test to test, so the static preferences field is
        // cleared here and no earlier test's value carries into this one.
        AppUtils.preferences = null;
    }

    /**
     * Blocks on the first answer for the signed-in account. The amount is in hundredths of a yuan:
     * the 1.00元 withdrawal below lowers it by 100.
     */
    private static int balance() {
        return RetrofitService.getInstance().getPureseApi().getAmountMe().blockingFirst().data.amount;
    }

    /** The withdrawal screen as MineFragment opens it, its amount grid loaded. */
    private static PostAmountActivity openWithdraw() throws InterruptedException {
        PostAmountActivity activity = Robolectric.buildActivity(PostAmountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PostAmountActivity.class)).setup().get();
        // The amount grid arrives asynchronously; the tests tap positions 1 and 2, so it must be
        // loaded first.
        idleUntil(() -> activity.adapter.getData().size() == 6);
        return activity;
    }

    /** Taps an amount in the grid, then the submit button; returns the result screen's intent once it opens. */
    private static Intent withdraw(PostAmountActivity activity, int position, String name, String account)
            throws InterruptedException {
        // The RecyclerView lays out rows on a later looper pass, so the view holder can still be
        // null just after the data arrives.
        idleUntil(() -> activity.binding.contentList.findViewHolderForAdapterPosition(position) != null);
        activity.binding.contentList.findViewHolderForAdapterPosition(position).itemView.performClick();
        activity.binding.withdrawSubmit.performClick();
        // A null name means no account dialog is expected, as on the WeChat path. Otherwise the
        // dialog's name and number fields are filled and its confirm button pressed.
        if (name != null) {
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.et_account_name)).setText(name);
            ((EditText) dialog.findViewById(R.id.et_account_number)).setText(account);
            dialog.findViewById(R.id.btn_add_account).performClick();
        }
        // The screen finishes after starting the result screen, so once it is finishing the
        // started intent can be read.
        idleUntil(activity::isFinishing);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void withdrawalsByWeChatAndAlipayShowTheResultAndStandInHistoryAndDetails() throws Exception {
        LoginBean user = signIn("wx-saver:" + UUID.randomUUID());
        // The two withdrawals below take 100 + 500 = 600, so this account must start with at least
        // that; the refusal test's account starts at 0.
        int before = balance();

        PostAmountActivity wechat = openWithdraw();
        // before / 100 is integer division, so hundredths are dropped before formatting: for
        // example, 1234 is formatted as 12.
        assertEquals("¥" + AppUtils.formatMoney(before / 100), wechat.binding.balanceText.getText().toString());
        assertEquals("¥0.30", wechat.binding.selectedAmountText.getText().toString());
        // Position 1 is the 100-hundredths amount, which the result card shows as 1.00元 and the
        // history lists second.
        Intent result = withdraw(wechat, 1, null, null);
        assertEquals(AmountApplyActivity.class.getName(), result.getComponent().getClassName());
        // The result screen is built from the very intent the withdrawal started, so its card
        // shows only what that intent carried.
        CardItemBinding shown = (CardItemBinding) Robolectric.buildActivity(AmountApplyActivity.class, result)
                .setup().get().binding;
        assertEquals("1.00元", shown.titleText.getText().toString());
        assertEquals(user.nickName, shown.timeText.getText().toString());

        PostAmountActivity alipay = openWithdraw();
        // Choosing Alipay sets payType, and on this path submitting opens the account dialog, so
        // withdraw gets a name and an account.
        alipay.binding.alipayOption.performClick();
        assertEquals("alipay", alipay.payType);
        result = withdraw(alipay, 2, "张三", "zhangsan@example.com");
        assertEquals(500, result.getIntExtra("amount", 0));
        // Both withdrawals are taken from the balance: 100 + 500 = 600.
        assertEquals(before - 600, balance());

        AmountHistoryActivity history = Robolectric.buildActivity(AmountHistoryActivity.class).setup().get();
        RefreshListEmptyBinding historyViews = (RefreshListEmptyBinding) history.binding;
        // The list and the balance text are filled separately, so the wait holds out for both.
        // Entries come newest first: 500, then 100.
        idleUntil(() -> history.adapter.getData().size() >= 2 && historyViews.emptyText.length() > 0);
        assertEquals(500, ((AmountHistorysBean.DataDTO) history.adapter.getData().get(0)).amount);
        assertEquals(100, ((AmountHistorysBean.DataDTO) history.adapter.getData().get(1)).amount);
        // Unlike the header above, dividing by 100.0 keeps the hundredths: for example, 1050 is
        // formatted as 10.5 before 元 is appended.
        assertEquals(AppUtils.formatMoney((before - 600) / 100.0) + "元", historyViews.emptyText.getText().toString());

        AmountDetailsActivity details = Robolectric.buildActivity(AmountDetailsActivity.class).setup().get();
        idleUntil(() -> details.adapter.getData().size() >= 2);
        AmountDetailsBean.DataDTO alipayDebit = (AmountDetailsBean.DataDTO) details.adapter.getData().get(0);
        AmountDetailsBean.DataDTO wechatDebit = (AmountDetailsBean.DataDTO) details.adapter.getData().get(1);
        // Debits are newest first. The coins taken are 100 per hundredth: 500 gives 50000 and 100
        // gives 10000.
        assertEquals(1, (int) alipayDebit.type);
        assertEquals(50000, (int) alipayDebit.coin);
        assertEquals(10000, (int) wechatDebit.coin);
    }

    @Test
    public void aWithdrawalLargerThanTheBalanceIsRefused() throws Exception {
        signIn("wx-" + UUID.randomUUID());
        PostAmountActivity activity = openWithdraw();
        // This account's balance is 0, so the button is disabled. performClick still calls the
        // listener, which tests the handler's own balance check.
        assertFalse(activity.binding.withdrawSubmit.isEnabled());
        activity.binding.withdrawSubmit.performClick();
        // The toast is posted to the looper, so the looper must run before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Goes past the screen and sends the withdrawal request directly (amount 30, type wechat).
        // This checks that the API itself refuses it with a BaseException carrying the message,
        // and the balance stays 0.
        HashMap<String, String> apply = new HashMap<>();
        apply.put("amount", "30");
        apply.put("type", "wechat");
        TestObserver<?> refused = RetrofitService.getInstance().getPureseApi().getAllTasks(apply).test();
        refused.awaitTerminalEvent();
        assertEquals("余额不足", ((BaseException) refused.errors().get(0)).getMessage());
        assertEquals(0, balance());
    }
}
