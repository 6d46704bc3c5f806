/*
 * Supplies OAID values to the OAID SDK through OaidStore's shared handler, lock and cached fields.
 * getOaid returns the cached value if present. Otherwise it posts a request message to the handler
 * and waits on the lock for up to two seconds, then moves pendingOaid into cachedOaid if the wait
 * ended early. It also offers static helpers that map a shell command result to status codes,
 * check permissions and reduce a Throwable to text.
 */
package device.oaid;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

import lib.oaid.sdk.core.api.callback.OaidListener;
import lib.oaid.sdk.core.api.provider.OaidProvider;
import lib.oaid.sdk.core.api.provider.impl.client.OaidStore;

public class OaidHelper implements OaidProvider {
    public Context context;

    public OaidHelper(Context context) {
        this.context = context;
    }

    @Override
    public boolean isOaidSupported() {
        return OaidStore.getInstance(context).isEnabled();
    }

    @Override
    public String getOaid() {
        String oaid = null;
        if (OaidStore.getInstance(context).isEnabled()) {
            // A cached value skips the handler round trip entirely.
            oaid = OaidStore.cachedOaid;
            if (oaid == null) {
                try {
                    // The wait and the hand-off from pendingOaid both happen while holding
                    // OaidStore.lock, so the answering side must notify on this lock.
                    synchronized (OaidStore.lock) {
                        // 请求获取 OAID，最多等待 2 秒
                        Message message = OaidStore.handler.obtainMessage();
                        message.what = 666;
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 0);
                        bundle.putString("appid", "oaid");
                        message.setData(bundle);
                        OaidStore.handler.sendMessage(message);
                        long beforeWait = SystemClock.uptimeMillis();
                        try {
                            // wait releases the lock while waiting, letting the handler side store
                            // pendingOaid and notify.
                            OaidStore.lock.wait(2000);
                        } catch (InterruptedException ignored) {
                        }

                        // Less than 2000 ms elapsed counts as an answer arriving; an interrupt
                        // that ends the wait early also lands here, and whatever pendingOaid then
                        // holds, including null, is copied.
                        if (SystemClock.uptimeMillis() - beforeWait < 2000) {
                            // 在超时前拿到了 OAID
                            OaidStore.cachedOaid = OaidStore.pendingOaid;
                            OaidStore.pendingOaid = null;
                        }
                    }
                } catch (Throwable ignored) {
                }

                oaid = OaidStore.cachedOaid;
            }
        }

        // Null or empty becomes "", so callers never receive null.
        return TextUtils.isEmpty(oaid) ? "" : oaid;
    }

    @Override
    public boolean isLimited() {
        return false;
    }

    @Override
    public void callbackWithOaid(OaidListener l) {
        if (l != null) {
            try {
                // The listener receives the enabled flag together with this provider; anything it
                // throws is swallowed.
                l.onResult(OaidStore.getInstance(context).isEnabled(), this);
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public void reset() {
    }

    public static String queryStatus(String str) {
        String kwee_pe = "KWE_PE";
        try {
            String[] arr = new String[1];
            arr[0] = str;
            // Runs the single command and classifies its output.
            ShellResult results = ShellExecutor.execute(arr, false, true);
            // Any success output is returned as is, "KWE_PN" means the error mentions "denied",
            // "KWE_N" covers no output otherwise, and "KWE_PE" is returned if execution throws.
            if (!TextUtils.isEmpty(results.successMsg)) {
                kwee_pe = results.successMsg;
            } else if (TextUtils.isEmpty(results.errorMsg) || !results.errorMsg.contains("denied")) {
                // successMsg is always empty at this point, so this branch yields "KWE_N".
                kwee_pe = TextUtils.isEmpty(results.successMsg) ? "KWE_N" : "KWE_OTHER";
            } else {
                kwee_pe = "KWE_PN";
            }
        } catch (Throwable ignored) {
        }
        return kwee_pe;
    }

    public static boolean hasPermissions(Context context, String[] permission) {
        int i = 0;
        // Only permission[0] is checked: -1 (PERMISSION_DENIED) or any exception gives false, and
        // anything else gives true.
        while (i < 1) {
            try {
                if (context.checkPermission(permission[0], Process.myPid(), Process.myUid()) == -1) {
                    return false;
                }
                i++;
            } catch (Throwable e) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasAnyPermission(Context context, String[] permission) {
        int i = 0;
        // Checks permission[0] and permission[1] and returns true on the first that equals 0
        // (PERMISSION_GRANTED); an array shorter than two with a denied first entry throws and so
        // returns false.
        while (i < 2) {
            try {
                if (context.checkPermission(permission[i], Process.myPid(), Process.myUid()) == 0) {
                    return true;
                }
                i++;
            } catch (Throwable e) {
                return false;
            }
        }
        return false;
    }

    public static String valueOrDefault(String str) {
        return TextUtils.isEmpty(str) ? "KWE_N" : str;
    }

    /**
     * Walks the cause chain; if any cause is an UnknownHostException only that name is returned,
     * otherwise the full stack trace of the original throwable is returned.
     */
    public static String getErrorDetail(Throwable thr) {
        Throwable cause = thr;
        while (cause != null) {
            if ((cause instanceof UnknownHostException)) {
                return "UnknownHostException";
            } else {
                try {
                    cause = cause.getCause();
                } catch (Throwable ignored) {
                    return "";
                }
            }
        }
        try {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            thr.printStackTrace(pw);
            String stringWriter = sw.toString();
            pw.close();
            return stringWriter;
        } catch (Throwable ignored) {
        }
        return "";
    }

}
