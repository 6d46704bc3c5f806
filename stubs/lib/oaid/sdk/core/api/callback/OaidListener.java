// Stand-in for the OAID SDK (lib.oaid, not served by any registry): told whether an OAID can be had, and by whom.
package lib.oaid.sdk.core.api.callback;

import lib.oaid.sdk.core.api.provider.OaidProvider;

public interface OaidListener {
    void onResult(boolean supported, OaidProvider provider);
}
