/*
 * Single shared click listener whose handler only reads MainActivity.wxApi into a local and takes
 * no further action.
 */
package app.feedback;

import android.view.View;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.welberex.xishuashua.MainActivity;

public final class MainNoOpClickListener implements View.OnClickListener {
    public static final MainNoOpClickListener INSTANCE = new MainNoOpClickListener();

    @Override
    public final void onClick(View view) {
        IWXAPI it = MainActivity.wxApi;
    }
}
