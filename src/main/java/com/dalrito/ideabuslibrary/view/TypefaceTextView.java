/*
 * A TextView subclass that adds no behaviour of its own; both constructors pass their arguments
 * straight to TextView.
 */
package com.dalrito.ideabuslibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TypefaceTextView extends TextView {

    public TypefaceTextView(Context context) {
        super(context);
    }
    public TypefaceTextView(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

}
