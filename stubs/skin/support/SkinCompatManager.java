// Stand-in for skin-support (Android-skin-support, not served by any registry). Skins are resource packages loaded
// from assets; this host has none, so only the default skin is ever in force: restoring it ("") succeeds and
// loading any named skin fails. Results arrive on the main thread after loadSkin returns, as the real loader's do.
package skin.support;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import skin.support.app.SkinLayoutInflater;

public class SkinCompatManager {
    public static final int SKIN_LOADER_STRATEGY_ASSETS = 0;
    private static SkinCompatManager instance;

    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }

    public static synchronized SkinCompatManager getInstance() {
        if (instance == null) {
            instance = new SkinCompatManager();
        }
        return instance;
    }

    public static SkinCompatManager withoutActivity(Application application) {
        return getInstance();
    }

    /** Inflaters make skinnable views; with only the default skin the views inflate as they are. */
    public SkinCompatManager addInflater(SkinLayoutInflater inflater) {
        return this;
    }

    public SkinCompatManager setSkinStatusBarColorEnable(boolean enable) {
        return this;
    }

    /** Loads the skin last chosen: none was ever loaded, so the default stays. */
    public void loadSkin() {
    }

    public void loadSkin(final String skinName, final SkinLoaderListener listener, int strategy) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                listener.onStart();
                if (skinName == null || skinName.isEmpty()) {
                    listener.onSuccess();
                } else {
                    listener.onFailed("skin not found: " + skinName);
                }
            }
        });
    }
}
