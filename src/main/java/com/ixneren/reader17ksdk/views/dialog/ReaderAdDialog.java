/*
 * Builder stores the title and button settings, and build() lays them onto col_dialog_custom. The
 * message view stays hidden. With withAd, the builder's adViewContainer is inserted into that
 * view's parent. The three create methods only pick the build flags. Unlike CustomDialog, button
 * clicks only call their listeners.
 */
package com.ixneren.reader17ksdk.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixneren.reader17ksdk.R;

/**
 * The reader's ad dialogs: the screen ad (create: the ad alone), the video offer (createNew: title, ad, two buttons)
 * and the thanks after a video (createThanks: title and one button). The host's ad goes into adViewContainer.
 */
public class ReaderAdDialog extends Dialog {

    public ReaderAdDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        public final FrameLayout adViewContainer;
        private String title;
        private String negativeText;
        private String positiveText;
        private DialogInterface.OnClickListener negativeListener;
        private DialogInterface.OnClickListener positiveListener;

        public Builder(Context context) {
            this.context = context;
            // One container per builder: a view can have only one parent. Calling create() or
            // createNew() twice on the same builder therefore adds an attached view again, which
            // Android rejects with IllegalStateException.
            adViewContainer = new FrameLayout(context);
        }

        public FrameLayout getAdViewContainer() {
            return adViewContainer;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public ReaderAdDialog create() {
            return build(false, true);
        }

        public ReaderAdDialog createNew() {
            return build(true, true);
        }

        public ReaderAdDialog createThanks() {
            return build(true, false);
        }

        private ReaderAdDialog build(boolean withButtons, boolean withAd) {
            ReaderAdDialog dialog = new ReaderAdDialog(context);
            dialog.setContentView(R.layout.col_dialog_custom);
            CustomDialog.Builder.show(dialog.findViewById(R.id.tv_dialog_title), title);
            // A null message hides the message view, so the ad container sits where the message
            // would be.
            CustomDialog.Builder.show(dialog.findViewById(R.id.tv_dialog_message), null);
            // When withButtons is false, null text hides both buttons, but their listeners are
            // still attached. Example: createThanks() after only setPositiveButton shows the title
            // and the positive button, since the negative text is null.
            button(dialog, dialog.findViewById(R.id.tv_dialog_negative), withButtons ? negativeText : null, negativeListener, BUTTON_NEGATIVE);
            button(dialog, dialog.findViewById(R.id.tv_dialog_positive), withButtons ? positiveText : null, positiveListener, BUTTON_POSITIVE);
            // Index 1 in the message view's parent, a position set by the layout's child order.
            if (withAd) {
                ((android.view.ViewGroup) dialog.findViewById(R.id.tv_dialog_message).getParent()).addView(adViewContainer, 1);
            }
            return dialog;
        }

        private static void button(final ReaderAdDialog dialog, TextView view, String text,
                                   final DialogInterface.OnClickListener listener, final int which) {
            CustomDialog.Builder.show(view, text);
            // No dismiss here: the listener must close the dialog itself if it should go away.
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(dialog, which);
                }
            });
        }
    }
}
