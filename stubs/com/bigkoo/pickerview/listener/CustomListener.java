/* Stand-in for Android-PickerView (not served by any registry): written from the app's callers, only the members they use. */
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Receives the picker's own layout, to wire its buttons. */
public interface CustomListener {

    void customLayout(View v);
}
