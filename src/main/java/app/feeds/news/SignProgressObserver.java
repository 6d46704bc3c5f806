/*
 * Redraws the sign-in progress area of a MineFragment when a BaseResp holding a
 * WelFareProgressBean arrives. onChanged stores the response day in every entry of the fragment's
 * settingList and marks entries red. It then sets the action, tip and period texts on the
 * fragment's MineBinding, choosing them by whether the response date equals the fragment's today.
 * Finally it hands the list and exchange rate to the fragment's WelFareAdapter and redraws it.
 */
package app.feeds.news;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.binding.MineBinding;
import app.purse.adapter.WelFareAdapter;
import app.walk.reward.step.DateFormatter;

import com.welberex.base.api.bean.WelFareBean;
import com.welberex.base.api.bean.WelFareProgressBean;
import com.welberex.base.api.resp.BaseResp;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class SignProgressObserver implements Observer {
    public final MineFragment signFragment;

    public SignProgressObserver(MineFragment signFragment) {
        this.signFragment = signFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object o) {
        BaseResp baseResp = (BaseResp) o;
        // Every entry gets the same day value, whatever its position.
        for (int i = 0; i < signFragment.settingList.size(); i++) {
            signFragment.settingList.get(i).Signday = ((WelFareProgressBean) baseResp.data).day;
        }
        // This is a string comparison, so the date must match today exactly, character for
        // character.
        if (signFragment.today.equals(((WelFareProgressBean) baseResp.data).date)) {
            // Entries 0 to day minus 1 are marked red, so day may not exceed settingList.size(). A
            // day of 0 or less marks none.
            if (((WelFareProgressBean) baseResp.data).day.intValue() > 0) {
                for (int i2 = 0; i2 < ((WelFareProgressBean) baseResp.data).day.intValue(); i2++) {
                    signFragment.settingList.get(i2).isRed = true;
                }
            } else {
                for (int i3 = 0; i3 < ((WelFareProgressBean) baseResp.data).day.intValue(); i3++) {
                    signFragment.settingList.get(i3).isRed = true;
                }
            }
            // The entry at index day is the one right after the marked entries; when day reaches
            // the list size there is no such entry. With day 3, entries 0 to 2 are marked and entry 3
            // picks the label.
            if (((WelFareProgressBean) baseResp.data).day.intValue() < signFragment.settingList.size()
                    && signFragment.settingList.get(((WelFareProgressBean) baseResp.data).day).sign_second_limit.intValue() < 0) {
                ((MineBinding) signFragment.binding).signActionText.setText("领红包");
            } else {
                ((MineBinding) signFragment.binding).signActionText.setText("看视频");
            }
            ((MineBinding) signFragment.binding).signTipText.setText("今日已领取");
            // The period line is shown only with a logged-in user whose first_open_time parses.
            // Otherwise it is hidden.
            if (signFragment.loginUser != null) {
                ((MineBinding) signFragment.binding).signPeriodText.setVisibility(View.VISIBLE);
                String str = signFragment.loginUser.first_open_time;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                String str2 = null;
                // Any parse exception leaves str2 null, which hides the period line below.
                try {
                    // first open time as epoch seconds
                    str2 = String.valueOf(simpleDateFormat.parse(str).getTime()).substring(0, 10);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (str2 != null) {
                    // The end of the period is the start in seconds plus 432000 seconds, and both
                    // ends are formatted by DateFormatter.
                    String d1 = DateFormatter.formatDate(Long.parseLong(str2));
                    ((MineBinding) signFragment.binding).signPeriodText.setText("限" + d1 + " - " + DateFormatter.formatDate(Long.parseLong(str2) + 432000L) + "期间");
                } else {
                    ((MineBinding) signFragment.binding).signPeriodText.setVisibility(View.GONE);
                }
            } else {
                ((MineBinding) signFragment.binding).signPeriodText.setVisibility(View.GONE);
            }
        } else {
            // In this branch, with day above 0, entries 0 to day minus 1 are marked red. With day
            // 0 or less nothing changes.
            if (((WelFareProgressBean) baseResp.data).day.intValue() > 0) {
                for (int i4 = 0; i4 < ((WelFareProgressBean) baseResp.data).day.intValue(); i4++) {
                    signFragment.settingList.get(i4).isRed = true;
                }
            } else {
                for (int i5 = 0; i5 < ((WelFareProgressBean) baseResp.data).day.intValue(); i5++) {
                    signFragment.settingList.get(i5).isRed = false;
                }
            }
            ((MineBinding) signFragment.binding).signActionText.setText("看视频");
            // sign_second_limit of the entry at index day is shown in whole minutes by integer
            // division, so 330 seconds gives 5. When day reaches the list size, the tip text is
            // left as it was.
            if (((WelFareProgressBean) baseResp.data).day.intValue() < signFragment.settingList.size()) {
                ((MineBinding) signFragment.binding).signTipText.setText("看" + signFragment.settingList.get(((WelFareProgressBean) baseResp.data).day.intValue()).sign_second_limit.intValue() / 60 + "分钟视频，即可领取，已看0分钟");
            }
        }
        // The adapter gets this same list instance plus the rate (exchangeRate), then redraws everything.
        WelFareAdapter welfareAdapter = signFragment.welfareAdapter;
        List<WelFareBean.SettingDTO> settingList = signFragment.settingList;
        Integer exchangeRate = signFragment.exchangeRate;
        welfareAdapter.settings = settingList;
        welfareAdapter.exchangeRate = exchangeRate;
        welfareAdapter.notifyDataSetChanged();
    }
}
