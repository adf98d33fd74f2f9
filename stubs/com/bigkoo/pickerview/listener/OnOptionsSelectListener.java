/* Stand-in for Android-PickerView (not served by any registry): written from the app's callers, only the members they use. */
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Receives the chosen option indexes. */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
