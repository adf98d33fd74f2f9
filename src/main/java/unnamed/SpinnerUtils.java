/*
 * Helpers for an AdapterView's item selection. One method installs a listener that fans selection
 * events out to up to three optional callbacks. The other changes the selection only when it
 * differs from the current one.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public class SpinnerUtils {
    public interface OnItemSelectedCallback {
        void onItemSelected(AdapterView<?> adapterView, View view, int position, long id);
    }

    public interface OnNothingSelectedCallback {
        void onNothingSelected(AdapterView<?> adapterView);
    }

    public static void bindItemSelectedListeners(AdapterView adapterView, OnItemSelectedCallback onItemSelectedCallback, OnNothingSelectedCallback onNothingSelectedCallback, ChangeListener changeListener) {
        // Builds one dispatcher for any non-null mix of the three callbacks. When all three are
        // null, the view's listener is cleared instead.
        if ((onItemSelectedCallback != null) || (onNothingSelectedCallback != null) || (changeListener != null)) {
            adapterView.setOnItemSelectedListener((AdapterView.OnItemSelectedListener)new ItemSelectedDispatcher(onItemSelectedCallback, onNothingSelectedCallback, changeListener));
        } else {
            adapterView.setOnItemSelectedListener((AdapterView.OnItemSelectedListener)null);
        }
    }

    public static void setSelectionIfChanged(AdapterView adapterView, int position) {
        // Skips setSelection when the position already matches, so repeated binds with the same
        // value make no call.
        if (adapterView.getSelectedItemPosition() != position) {
            adapterView.setSelection(position);
        }
    }

    /**
     * Each event goes to its own callback first, if set, and then to completionCallback. Either
     * step is skipped when its callback is null.
     */
    public static class ItemSelectedDispatcher implements AdapterView.OnItemSelectedListener {
        /**
         * Run after both selection and nothing-selected events, so one ChangeListener hears every
         * change.
         */
        public final ChangeListener completionCallback;
        public final OnItemSelectedCallback selectedListener;
        public final OnNothingSelectedCallback nothingSelectedListener;

        public ItemSelectedDispatcher(OnItemSelectedCallback onItemSelectedCallback, OnNothingSelectedCallback onNothingSelectedCallback, ChangeListener changeListener) {
            this.selectedListener = onItemSelectedCallback;
            this.nothingSelectedListener = onNothingSelectedCallback;
            this.completionCallback = changeListener;
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            final OnItemSelectedCallback selectedListener = this.selectedListener;
            if (selectedListener != null) {
                selectedListener.onItemSelected(adapterView, view, position, id);
            }
            final ChangeListener completionCallback = this.completionCallback;
            if (completionCallback != null) {
                completionCallback.onChange();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
            final OnNothingSelectedCallback nothingSelectedListener = this.nothingSelectedListener;
            if (nothingSelectedListener != null) {
                nothingSelectedListener.onNothingSelected(adapterView);
            }
            final ChangeListener completionCallback = this.completionCallback;
            if (completionCallback != null) {
                completionCallback.onChange();
            }
        }
    }
}
