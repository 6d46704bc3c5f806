/*
 * Long-press callback that does nothing. onPress ignores both the touch point and the pressed
 * paragraph, and the class holds no state, so the single INSTANCE can be shared.
 */
package reader.noop.callbacks;

import android.graphics.PointF;

import com.ixneren.reader.lib.reader.callbacks.OnLongPressCallBack;
import com.ixneren.reader.lib.reader.entities.Paragraph;

public final class NoLongPress implements OnLongPressCallBack {

    public static final NoLongPress INSTANCE = new NoLongPress();

    @Override
    public final void onPress(PointF point, Paragraph paragraph) {

    }
}
