/*
 * Builder stores texts and listeners, and create() applies them to a fresh CustomDialog using the
 * col_dialog_custom layout. show() hides any view without text, and ReaderAdDialog also uses it.
 * Each button reports its click with Dialog's BUTTON_NEGATIVE or BUTTON_POSITIVE, then dismisses.
 */
package com.ixneren.reader17ksdk.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixneren.reader17ksdk.R;

/**
 * A dialog with a title, a message and up to two buttons. An empty title or a button without text
 * is hidden; a button click tells its listener, then closes the dialog.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private CharSequence message;
        private String negativeText;
        private String positiveText;
        private DialogInterface.OnClickListener negativeListener;
        private DialogInterface.OnClickListener positiveListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        /**
         * Each call builds a new dialog from the current fields, so dialogs from one builder share
         * the same listeners.
         */
        public CustomDialog create() {
            CustomDialog dialog = new CustomDialog(context);
            dialog.setContentView(R.layout.col_dialog_custom);
            show(dialog.findViewById(R.id.tv_dialog_title), title);
            show(dialog.findViewById(R.id.tv_dialog_message), message);
            // The which argument comes from constants Dialog inherits from DialogInterface, so one
            // listener can tell the buttons apart.
            button(dialog, dialog.findViewById(R.id.tv_dialog_negative), negativeText, negativeListener, BUTTON_NEGATIVE);
            button(dialog, dialog.findViewById(R.id.tv_dialog_positive), positiveText, positiveListener, BUTTON_POSITIVE);
            return dialog;
        }

        /** Shows the text, or hides the view when there is none (ReaderAdDialog's views too). */
        static void show(TextView view, CharSequence text) {
            view.setText(text);
            // TextUtils.isEmpty counts both null and "" as empty. Example: setTitle("") hides the
            // title row, and a button whose text was never set stays GONE.
            view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }

        private static void button(final CustomDialog dialog, TextView view, String text,
                                   final DialogInterface.OnClickListener listener, final int which) {
            show(view, text);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener is allowed; the click then only closes the dialog.
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                    // Runs after the listener, with or without one, so either button closes the
                    // dialog.
                    dialog.dismiss();
                }
            });
        }
    }
}
