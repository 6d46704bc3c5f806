/*
 * Fragment that hosts a countdown view, building its view binding by hand and pausing or resuming
 * the countdown as the fragment is hidden or shown.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welberex.xishuashua.R;

import app.fragment.BaseViewModelFragment;
import app.ui.binding.CountdownBinding;
import app.ui.binding.FrameCountdownBinding;

public class MainTabFragment extends BaseViewModelFragment {
    /**
     * Inflates without a parent and checks the two required child views in order. missingId starts
     * at countdown_holder and moves to tv_countdown only once the holder is found, so a layout
     * missing both reports countdown_holder.
     */
    public FrameCountdownBinding inflateBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.frame_countdown, null, false);
        int missingId = R.id.countdown_holder;
        View holderView = view.findViewById(R.id.countdown_holder);
        if (holderView != null) {
            CountdownBinding countdownHolder = CountdownBinding.bind(holderView);
            TextView textView = view.findViewById(R.id.tv_countdown);
            if (textView != null) {
                return new FrameCountdownBinding((FrameLayout) view, countdownHolder, textView);
            }
            missingId = R.id.tv_countdown;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // container is ignored, since inflateBinding attaches the layout to no parent.
        return inflateBinding(inflater);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            ((FrameCountdownBinding) binding).countdownHolder.countdownView.timer.pause();
        } else {
            ((FrameCountdownBinding) binding).countdownHolder.countdownView.resume();
        }
    }
}
