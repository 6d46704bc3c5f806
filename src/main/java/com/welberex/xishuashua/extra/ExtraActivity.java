/*
 * Builds a screen of panels and rows and sets their click handlers; how the status text behaves
 * depends on whether user info is stored. initExtras reads the object stored under "userInfo".
 * When it is present, the status text is drawn dark, and a tap removes that entry from
 * AppUtils.preferences, posts UnLoginMessage(true) on the default EventBus and closes the screen.
 * When it is absent, the text is drawn light and gets no handler here. The panels and the
 * agreement and privacy rows are given listeners built from this activity, and createBinding fails
 * fast if any of eleven required views is missing.
 */
package com.welberex.xishuashua.extra;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welberex.base.api.bean.LoginBean;
import com.welberex.xishuashua.BaseActivity;
import com.welberex.xishuashua.model.UnLoginMessage;
import com.welberex.xishuashua.R;

import app.util.AppUtils;

import app.ui.binding.GridPanelBinding;
import app.feedback.listener.ExtraCloseListener;
import app.feedback.listener.ExtraFeedBackListener;
import app.feedback.listener.ExtraFeedBackOpenListener;
import app.feedback.listener.ExtraFeedDetailsAltListener;
import app.feedback.listener.ExtraFeedDetailsListener;
import app.feedback.listener.LoginCheckListener;

import org.greenrobot.eventbus.EventBus;

public class ExtraActivity extends BaseActivity {

    @Override
    public void initExtras(Bundle savedInstanceState) {

        // null means nothing is stored under "userInfo"; the same value, null or not, is later
        // handed to LoginCheckListener for the right panel.
        LoginBean bean = (LoginBean) AppUtils.getObject("userInfo");
        if (null != bean) {
            ((GridPanelBinding) binding).statusText.setTextColor(Color.parseColor("#232323"));
            ((GridPanelBinding) binding).statusText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If AppUtils.preferences is null, the stored user info stays in place. The
                    // UnLoginMessage is still sent and the screen still closes.
                    if (AppUtils.preferences != null) {
                        // apply() makes the removal visible in memory at once and writes it to
                        // disk in the background, so the click handler does not wait on storage.
                        SharedPreferences.Editor editor = AppUtils.preferences.edit();
                        editor.remove("userInfo");
                        editor.apply();
                    }
                    // Posted before finish(), so subscribers registered for UnLoginMessage receive
                    // it whether or not the preferences existed.
                    EventBus.getDefault().post(new UnLoginMessage(true));
                    // Closing the screen is the last step, after the stored entry is gone and the
                    // message is out.
                    ExtraActivity.this.finish();
                }
            });
        } else {
            ((GridPanelBinding) binding).statusText.setTextColor(Color.parseColor("#ababab"));
        }

        ((GridPanelBinding) binding).centerPanel.setOnClickListener(new ExtraFeedBackListener(this));
        ((GridPanelBinding) binding).rightPanel.setOnClickListener(new LoginCheckListener(this, bean));
        ((GridPanelBinding) binding).centerPanel.setOnClickListener(new ExtraFeedBackOpenListener(this));
        ((GridPanelBinding) binding).leftPanel.setOnClickListener(new ExtraCloseListener(this));
        ((GridPanelBinding) binding).agreementRow.setOnClickListener(new ExtraFeedDetailsListener(this));
        ((GridPanelBinding) binding).privacyRow.setOnClickListener(new ExtraFeedDetailsAltListener(this));
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater) {
        // Inflated without a parent; the root is cast to FrameLayout when the binding is built, so
        // the layout's root must be of that type.
        View view = inflater.inflate(R.layout.activity_extra, null, false);
        // Before each lookup id is set to the view being looked for, so when a lookup returns null
        // the exception below names that view; e.g. if profile_row is absent, the lookups up to it
        // run and id stays profile_row.
        int id = R.id.back_layout;
        RelativeLayout firstLayout = (RelativeLayout) view.findViewById(R.id.back_layout);
        if (firstLayout != null) {
            id = R.id.version_row;
            RelativeLayout secondLayout = (RelativeLayout) view.findViewById(R.id.version_row);
            if (secondLayout != null) {
                id = R.id.settings_feedback_row;
                RelativeLayout thirdLayout = (RelativeLayout) view.findViewById(R.id.settings_feedback_row);
                if (thirdLayout != null) {
                    id = R.id.profile_row;
                    RelativeLayout fourthLayout = (RelativeLayout) view.findViewById(R.id.profile_row);
                    if (fourthLayout != null) {
                        id = R.id.privacy_row;
                        RelativeLayout fifthLayout = (RelativeLayout) view.findViewById(R.id.privacy_row);
                        if (fifthLayout != null) {
                            id = R.id.agreement_row;
                            RelativeLayout sixthLayout = (RelativeLayout) view.findViewById(R.id.agreement_row);
                            if (sixthLayout != null) {
                                id = R.id.start_button;
                                TextView firstText = (TextView) view.findViewById(R.id.start_button);
                                if (firstText != null) {
                                    id = R.id.version_text;
                                    TextView secondText = (TextView) view.findViewById(R.id.version_text);
                                    if (secondText != null) {
                                        id = R.id.exit_button;
                                        TextView thirdText = (TextView) view.findViewById(R.id.exit_button);
                                        if (thirdText != null) {
                                            id = R.id.logout_text;
                                            TextView fourthText = (TextView) view.findViewById(R.id.logout_text);
                                            if (fourthText != null) {
                                                id = R.id.mask_view;
                                                View extraView = view.findViewById(R.id.mask_view);
                                                if (extraView != null) {
                                                    // Reached only when all eleven views were found;
                                                    // they are passed to the binding in the same order
                                                    // they were looked up.
                                                    return new GridPanelBinding((FrameLayout) view, firstLayout,
                                                            secondLayout, thirdLayout, fourthLayout, fifthLayout,
                                                            sixthLayout, firstText, secondText, thirdText,
                                                            fourthText, extraView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first required view that was not found
        String resourceName = view.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its resource name, so the message names the
        // missing view rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
