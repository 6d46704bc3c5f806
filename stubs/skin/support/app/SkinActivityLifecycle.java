// Stand-in for skin-support (Android-skin-support, not served by any registry). Re-applies the skin to the
// activities it follows; with only the default skin in force there is never anything to re-apply.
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
