// Stand-in for the OAID SDK (lib.oaid, not served by any registry). The advertising id comes from a device
// identifier service that this host does not have, so the store is never enabled and holds no id.
package lib.oaid.sdk.core.api.provider.impl.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class OaidStore {
    public static final Object lock = new Object();
    public static volatile String cachedOaid;
    public static volatile String pendingOaid;
    public static Handler handler;
    private static OaidStore instance;

    public static synchronized OaidStore getInstance(Context context) {
        if (instance == null) {
            instance = new OaidStore();
            handler = new Handler(Looper.getMainLooper());
        }
        return instance;
    }

    public boolean isEnabled() {
        return false;
    }
}
