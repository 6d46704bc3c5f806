// Stand-in for skin-support (Android-skin-support, not served by any registry). A skin is a file in the app's assets
// (SKIN_LOADER_STRATEGY_ASSETS), here of lines "resource name=#colour": the colours the theme changes, which
// SkinCompatResources answers for those names. "" restores the default skin (the app's own colours); a name with no
// such file fails. The skin chosen is kept for the next start, as the real loader keeps it. Results arrive on the
// main thread after loadSkin returns, as the real loader's do.
package skin.support;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import skin.support.app.SkinLayoutInflater;
import skin.support.content.res.SkinCompatResources;

public class SkinCompatManager {
    public static final int SKIN_LOADER_STRATEGY_ASSETS = 0;
    private static SkinCompatManager instance;
    private final Application application;

    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }

    private SkinCompatManager(Application application) {
        this.application = application;
    }

    public static synchronized SkinCompatManager getInstance() {
        return instance;
    }

    /** Made once a process, by the application that starts it. */
    public static SkinCompatManager withoutActivity(Application application) {
        instance = new SkinCompatManager(application);
        return instance;
    }

    /** Inflaters make skinnable views; here the views inflate as they are. */
    public SkinCompatManager addInflater(SkinLayoutInflater inflater) {
        return this;
    }

    public SkinCompatManager setSkinStatusBarColorEnable(boolean enable) {
        return this;
    }

    /** Loads the skin last chosen, if any. */
    public void loadSkin() {
        try {
            SkinCompatResources.setSkin(read(preferences().getString("skin-name", "")));
        } catch (IOException e) {
            SkinCompatResources.setSkin(new HashMap<>());
        }
    }

    public void loadSkin(final String skinName, final SkinLoaderListener listener, int strategy) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStart();
                }
                try {
                    SkinCompatResources.setSkin(read(skinName));
                } catch (IOException e) {
                    if (listener != null) {
                        listener.onFailed("skin not found: " + skinName);
                    }
                    return;
                }
                preferences().edit().putString("skin-name", skinName).apply();
                if (listener != null) {
                    listener.onSuccess();
                }
            }
        });
    }

    private SharedPreferences preferences() {
        return application.getSharedPreferences("skin-support", Application.MODE_PRIVATE);
    }

    /** The colours of the skin in assets under that name; none for the default skin (""). */
    private Map<String, Integer> read(String skinName) throws IOException {
        Map<String, Integer> colours = new HashMap<>();
        if (skinName == null || skinName.isEmpty()) {
            return colours;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(application.getAssets().open(skinName), "UTF-8"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                int equals = line.indexOf('=');
                if (equals > 0) {
                    colours.put(line.substring(0, equals).trim(), Color.parseColor(line.substring(equals + 1).trim()));
                }
            }
        }
        return colours;
    }
}
