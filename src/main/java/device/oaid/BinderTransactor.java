/*
 * Reads a string from a named system service by sending a raw binder transaction, using the
 * descriptor and the system ServiceManager reached through ServiceBinder. The service's interface
 * descriptor is fetched first and written as the interface token, and on API 23 and later the
 * app's package name follows it. The transaction code is read by reflection from a static int
 * field of the descriptor's Stub class. Every failure path, including API 29 and later, yields an
 * empty string.
 */
package device.oaid;

import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.text.TextUtils;

import java.lang.reflect.Field;

public final class BinderTransactor {
    public ServiceBinder binderService;

    public BinderTransactor(ServiceBinder binderService) {
        this.binderService = binderService;
    }

    public final String readServiceField(String field, String serviceName) {
        int sdkInt = Build.VERSION.SDK_INT;
        String str = "";
        if (sdkInt >= 29) { // Unsupported Android Q+
            return "";
        }

        Parcel store = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // A null or empty descriptor means the service could not be reached, so the parcels are
        // released and "" returned before anything is written.
        String execResult = this.binderService.transactString(serviceName);
        if (TextUtils.isEmpty(execResult)) {
            reply.recycle();
            store.recycle();
            return "";
        }
        store.writeInterfaceToken(execResult);
        if (sdkInt >= 23) {
            // On API 23+ the calling package name is written as the first argument after the
            // token.
            store.writeString(ServiceBinder.appContext.getPackageName());
        }
        ServiceBinder binder = this.binderService;
        String execStr = binder.transactString(serviceName);
        Parcel answered = null;
        if (execStr != null) {
            Object iBinder = null;
            int fieldTransactCode;
            try {
                iBinder = binder.serviceManagerClass.getDeclaredMethod("getService", String.class).invoke(null, serviceName);
                // The field name supplied by the caller is looked up on the generated Stub class,
                // and its static value becomes the transaction code; any reflection failure sets
                // -1 so no transaction is sent.
                Field declaredField = Class.forName(execStr + "$Stub").getDeclaredField(field);
                declaredField.setAccessible(true);
                fieldTransactCode = declaredField.getInt(null);
            } catch (Throwable e) {
                fieldTransactCode = -1;
            }
            if (iBinder != null && fieldTransactCode >= 0) {
                try {
                    ((IBinder) iBinder).transact(fieldTransactCode, store, reply, 0);
                } catch (Throwable e) {
                }
                // reply is marked as answered even when transact threw, so it is still read below.
                answered = reply;
            }
        }
        if (answered != null) {
            try {
                // readException rethrows an exception sent back by the service; only
                // SecurityException is turned into "".
                reply.readException();
            } catch (SecurityException ignored) {
                reply.recycle();
                store.recycle();
                return "";
            }
            str = reply.readString();
        }
        reply.recycle();
        store.recycle();
        return str;
    }

}
