/*
 * Countdown interpolator for the reader screen, whose constructor ignores the activity it
 * receives.
 */
package app.wallet.callback;

import com.welberex.base.ui.CircleCountDownView;
import com.welberex.xishuashua.purse.activity.ReaderActivity;

public class CountdownInterpolator implements CircleCountDownView.AnimationInterpolator {

    public CountdownInterpolator(ReaderActivity activity) {}
}
