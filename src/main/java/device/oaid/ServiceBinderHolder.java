/*
 * Holds one process-wide ServiceBinder, created when this class is first loaded.
 */
package device.oaid;

public final class ServiceBinderHolder {

    public static final ServiceBinder binderInstance = new ServiceBinder((byte) 0);
}
