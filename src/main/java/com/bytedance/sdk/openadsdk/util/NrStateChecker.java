/*
 * Reports whether the data connection is on 5G NR by reading the service state of the default data
 * subscription and calling getNrState on it by reflection. isNrActive delegates to checkNrState,
 * which needs API 29 or higher, a non-null context and the phone-state permission. It then picks
 * the subscription-specific or plain service state and hands it to isNrStateActive. Every failure
 * along the way, reflection errors included, yields false.
 */
package com.bytedance.sdk.openadsdk.util;

import android.content.Context;
import android.os.Build;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import thirdparty.adsdk.component.core.network.NrStateDetector;

import java.lang.reflect.Method;

public class NrStateChecker implements NrStateDetector {

    private static int getDefaultDataSubscriptionId() {
        if (Build.VERSION.SDK_INT >= 24) {
            return SubscriptionManager.getDefaultDataSubscriptionId();
        }
        // Below API 24 the default data subscription cannot be queried, so -1 makes checkNrState
        // fall back to getServiceState.
        return -1;
    }

    private static boolean isNrStateActive(ServiceState serviceState) {
        try {
            Method declaredMethod = serviceState.getClass().getMethod("getNrState");
            if (declaredMethod != null) {
                declaredMethod.setAccessible(true);
                int intValue = ((Integer) declaredMethod.invoke(serviceState)).intValue();
                // NR_STATE_NOT_RESTRICTED (2) or NR_STATE_CONNECTED (3)
                return intValue == 3 || intValue == 2;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean checkNrState(Context context, TelephonyManager telephonyManager) {
        if (context != null && Build.VERSION.SDK_INT >= 29) {
            // A result other than 0 (PERMISSION_GRANTED) means READ_PHONE_STATE is not granted, so
            // false is returned without querying the service state.
            if (context.checkSelfPermission("android.permission.READ_PHONE_STATE") != 0) {
                return false;
            }
            try {
                int defaultDataSubscriptionId = getDefaultDataSubscriptionId();
                ServiceState serviceState;
                if (defaultDataSubscriptionId == -1) {
                    serviceState = telephonyManager.getServiceState();
                } else {
                    Method declaredMethod = TelephonyManager.class.getDeclaredMethod("getServiceStateForSubscriber", Integer.TYPE);
                    declaredMethod.setAccessible(true);
                    serviceState = (ServiceState) declaredMethod.invoke(telephonyManager, Integer.valueOf(defaultDataSubscriptionId));
                }
                return isNrStateActive(serviceState);
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    @Override // thirdparty.adsdk.component.core.network.NrStateDetector
    public boolean isNrActive(Context context, TelephonyManager telephonyManager) {
        return checkNrState(context, telephonyManager);
    }
}
