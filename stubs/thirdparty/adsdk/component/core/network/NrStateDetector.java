// Stand-in for the ad SDK's network component (not served by any registry): what tells whether 5G (NR) is active.
package thirdparty.adsdk.component.core.network;

import android.content.Context;
import android.telephony.TelephonyManager;

public interface NrStateDetector {
    boolean isNrActive(Context context, TelephonyManager telephonyManager);
}
