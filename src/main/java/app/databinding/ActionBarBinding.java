/*
 * Wraps an action-bar layout whose root is a RelativeLayout, exposing its back image, operation
 * text and title text as fields. The static bind method looks up each required child by ID and
 * passes them to the constructor; getRoot hands the root back to callers such as fragments that
 * return it as their view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.R;

public final class ActionBarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView operationText;

    @NonNull
    public final TextView titleText;

    /**
     * Seven views come in but only four are kept; the share image, the fabiao text and the second
     * copy of the root are checked for presence by bind and then dropped here.
     */
    public ActionBarBinding(@NonNull RelativeLayout rootView2, @NonNull ImageView imgActionbarBack2, @NonNull ImageView imgActionbarShare, @NonNull RelativeLayout layoutActionbarRoot2, @NonNull TextView txtActionbarFabiao, @NonNull TextView txtActionbarOperation2, @NonNull TextView txtActionbarTitle2) {
        this.rootView = rootView2;
        this.backImage = imgActionbarBack2;
        this.operationText = txtActionbarOperation2;
        this.titleText = txtActionbarTitle2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActionBarBinding bind(@NonNull View rootView2) {
        // id always holds the most recently looked-up ID, so when a lookup returns null the
        // exception at the end names exactly the view that was missing.
        int id = R.id.img_actionbar_back;
        ImageView imgActionbarBack = (ImageView) rootView2.findViewById(id);
        if (imgActionbarBack != null) {
            id = R.id.img_actionbar_share;
            ImageView imgActionbarShare = (ImageView) rootView2.findViewById(id);
            if (imgActionbarShare != null) {
                // The root itself is cast, not searched, so binding a layout whose root is not a
                // RelativeLayout throws ClassCastException rather than the missing-view error.
                RelativeLayout layoutActionbarRoot = (RelativeLayout) rootView2;
                id = R.id.txt_actionbar_fabiao;
                TextView txtActionbarFabiao = (TextView) rootView2.findViewById(id);
                if (txtActionbarFabiao != null) {
                    id = R.id.txt_actionbar_operation;
                    TextView txtActionbarOperation = (TextView) rootView2.findViewById(id);
                    if (txtActionbarOperation != null) {
                        id = R.id.txt_actionbar_title;
                        TextView txtActionbarTitle = (TextView) rootView2.findViewById(id);
                        if (txtActionbarTitle != null) {
                            return new ActionBarBinding(layoutActionbarRoot, imgActionbarBack, imgActionbarShare, layoutActionbarRoot, txtActionbarFabiao, txtActionbarOperation, txtActionbarTitle);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null; for example, a layout without
        // the title text ends with id set to txt_actionbar_title.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
