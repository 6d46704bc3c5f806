package device.oaid;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;

/**
 * Reaches system services through the hidden ServiceManager class by reflection.
 */
public final class ServiceBinder {

    public final Class serviceManagerClass;
    public BinderTransactor transactor;

    /**
     * Must be set before BinderTransactor.readServiceField runs on API 23+.
     */
    public static Context appContext;

    {
        Class serviceManager;
        try {
            serviceManager = Class.forName("android.os.ServiceManager");
        } catch (ClassNotFoundException ignored) {
            serviceManager = null;
        }

        serviceManagerClass = serviceManager;
        transactor = new BinderTransactor(this);
    }

    public ServiceBinder(byte unused) {
    }

    /**
     * Reads the interface descriptor of a system service through a binder call
     * (transaction code 1598968902 is IBinder.INTERFACE_TRANSACTION).
     * @param serviceName name of the service in ServiceManager
     * @return the interface descriptor, or null on failure
     */
    public final String transactString(String serviceName) {
        String doString = null;
        Parcel data = Parcel.obtain();
        Parcel stableParcel = Parcel.obtain();
        try {
            IBinder targetService = (IBinder) serviceManagerClass.getDeclaredMethod("getService", String.class).invoke(null, serviceName);
            targetService.transact(1598968902, data, stableParcel, 0);
            doString = stableParcel.readString();
        } catch (Throwable ignored) {
        }
        // Both parcels are recycled on every path, because the catch swallows every failure.
        data.recycle();
        stableParcel.recycle();
        return doString;
    }
}
