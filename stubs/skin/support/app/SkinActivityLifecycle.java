// Stand-in for skin-support (Android-skin-support, not served by any registry). Re-applies the skin to the
// activities it follows; here there is nothing to re-apply: what is drawn in a skin's colours asks for them as it draws.
package skin.support.app;

import android.app.Activity;

public class SkinActivityLifecycle {
    private static SkinActivityLifecycle instance;

    public static synchronized SkinActivityLifecycle init() {
        if (instance == null) {
            instance = new SkinActivityLifecycle();
        }
        return instance;
    }

    public void onActivityCreated(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityDestroyed(Activity activity) {
    }
}
