// Stand-in for skin-support (Android-skin-support, not served by any registry). Only the app's own resources can be skinned: 0 for
// none and for the framework's (package 0x01).
package skin.support.widget;

public class SkinCompatHelper {
    public static final int INVALID_ID = 0;

    public static int checkResourceId(int resId) {
        return (resId >>> 24) == 0x01 ? INVALID_ID : resId;
    }
}
