// Stand-in for skin-support (Android-skin-support, not served by any registry). Resources of the skin in force: a colour
// the loaded skin names (SkinCompatManager reads it from its file in assets), else the app's own (the default skin).
package skin.support.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

public class SkinCompatResources {
    private static Map<String, Integer> skin = new HashMap<>();

    /** The colours of the skin now in force, by resource name. */
    public static void setSkin(Map<String, Integer> colours) {
        skin = colours;
    }

    public static int getColor(Context context, int resId) {
        Integer colour = skin.get(context.getResources().getResourceEntryName(resId));
        return colour != null ? colour : ContextCompat.getColor(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
