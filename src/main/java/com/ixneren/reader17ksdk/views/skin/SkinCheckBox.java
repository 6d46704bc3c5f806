package com.ixneren.reader17ksdk.views.skin;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The reader settings' check box; under the default skin an AppCompat one.
 */
public class SkinCheckBox extends AppCompatCheckBox {
    public SkinCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
