package host;

import android.content.ContentResolver;
import android.provider.Settings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

/**
 * The host's device id: a device always has Settings.Secure.ANDROID_ID, which the reader SDK's install
 * reads while MyApplication starts; Robolectric leaves it unset, so an unset one reads as this device's.
 */
@Implements(Settings.Secure.class)
public class ShadowSecure extends ShadowSettings.ShadowSecure {
    public static final String ANDROID_ID = "5f3a9c0e7b21d486";

    @Implementation
    protected static String getString(ContentResolver resolver, String name) {
        String value = ShadowSettings.ShadowSecure.getString(resolver, name);
        return value == null && Settings.Secure.ANDROID_ID.equals(name) ? ANDROID_ID : value;
    }
}
