// Stand-in for the OAID SDK (lib.oaid, not served by any registry): what supplies the device's advertising id.
package lib.oaid.sdk.core.api.provider;

import lib.oaid.sdk.core.api.callback.OaidListener;

public interface OaidProvider {
    boolean isOaidSupported();

    String getOaid();

    boolean isLimited();

    void callbackWithOaid(OaidListener listener);

    void reset();
}
