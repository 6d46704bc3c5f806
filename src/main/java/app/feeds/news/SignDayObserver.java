/*
 * Renders check-in progress once the server reports the signed day count and last signed date. It
 * stamps the count on every daily reward item, marks the claimed days, pushes the list into
 * dakaAdapter, stores the date in lastPunchDay, and sets the sign button and coin text by
 * comparing that date with today. SignInListObserver registers it after filling dakaList.
 */
package app.feeds.news;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.welberex.base.api.bean.DaKaSignBean;
import com.welberex.base.api.resp.BaseResp;
import com.welberex.xishuashua.R;

import app.ui.binding.MineBinding;

public final class SignDayObserver implements Observer {
    public final MineFragment fragment;

    public SignDayObserver(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MineFragment fragment = this.fragment;
        DaKaSignBean sign = (DaKaSignBean) ((BaseResp) obj).data;
        for (int i = 0; i < fragment.dakaList.size(); i++) {
            // Every item gets the same Signday value.
            fragment.dakaList.get(i).Signday = sign.day;
        }
        // The first signed days are marked as already received
        if (sign.day > 0) {
            // Assumes sign.day is at most the list size; with day 3, items 0, 1 and 2 become red,
            // while later items keep the isRed value they already had.
            for (int i = 0; i < sign.day; i++) {
                fragment.dakaList.get(i).isRed = true;
            }
        } else {
            // A zero or negative day count clears every mark.
            for (int i = 0; i < fragment.dakaList.size(); i++) {
                fragment.dakaList.get(i).isRed = false;
            }
        }
        fragment.dakaAdapter.setNewInstance(fragment.dakaList);
        // coin stays 0 when no index matches, for example when signed today with day 0, or when
        // not yet signed and day already equals the list size; the text then reads "+0".
        int coin = 0;
        fragment.lastPunchDay = sign.date;
        if (!TextUtils.isEmpty(String.valueOf(fragment.lastPunchDay))) {
            MineBinding binding = (MineBinding) fragment.binding;
            // If the signed date equals the current date, the button shows done and day sign.day's
            // coin. Otherwise it offers signing and shows the next day's coin. With day 3, those
            // are index 2 and index 3.
            if (fragment.today.equals(fragment.lastPunchDay)) {
                binding.signButton.setBackground(fragment.getActivity().getDrawable(R.drawable.sign_done_bg));
                binding.signButton.setText("已打卡");
                for (int i = 0; i < fragment.dakaList.size(); i++) {
                    if (i + 1 == sign.day) {
                        coin = fragment.dakaList.get(i).coin;
                    }
                }
            } else {
                binding.signButton.setBackground(fragment.getActivity().getDrawable(R.drawable.sign_todo_bg));
                binding.signButton.setText("去打卡");
                for (int i = 0; i < fragment.dakaList.size(); i++) {
                    if (i + 1 == sign.day + 1) {
                        coin = fragment.dakaList.get(i).coin;
                    }
                }
            }
        }
        ((MineBinding) fragment.binding).signCoinText.setText("+" + coin);
    }
}
