/*
 * Binds a slot-choice countdown dialog layout to two variables: a click listener and a timesLeft
 * string. Each setter stores its value, sets a dirty bit under the object lock and requests a
 * rebind. executeBindings later takes and clears the bits and updates only the views those bits
 * cover. One listener object, a reused DelegatingClickListener, serves all five buttons. timesLeft
 * fills one text directly and another through a formatted string resource. Bits: 0x1 timesLeft,
 * 0x2 click, 0x4 full refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galnoren.docter.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChooseSlotCountdownBinding extends ChooseSlotCountdownBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have IDs but no binding expression take slots 8 to 12 of the bindings array;
        // slots 0 to 7 belong to the eight views the constructor untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog, 8);
        sViewsWithIds.put(R.id.choose_slot_group, 9);
        sViewsWithIds.put(R.id.slot_title, 10);
        sViewsWithIds.put(R.id.count_down_group, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
    }
    public DelegatingClickListener clickHandler;

    public ChooseSlotCountdownBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the total slot count: the 8 tagged views plus the 5 ID-only views mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ChooseSlotCountdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a view by slot index in the order the base constructor declares its
        // fields; slot and type must agree with the layout or a ClassCastException follows.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        // Removes the lookup tags that mapBindings relied on, so they do not remain on the views.
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.timesLeftText.setTag(null);
        this.countdownText.setTag(null);
        this.rootLayout.setTag(null);
        this.secondButton.setTag(null);
        this.fifthButton.setTag(null);
        this.firstButton.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // Called last, so the first scheduled pass finds every view field assigned.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // True while any bit is set, including the initial 0x4 before the first pass.
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks that executeBindings tests, 0x5 and 0x6, so the next pass
                // rewrites both texts and all five listeners even if no variable was set.
                // Assigning instead of or-ing is harmless here, because 0x4 already covers both
                // groups.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are watched (local field count 0), so a field change never asks for
        // a rebind.
        return false;
    }

    @Override
    public void setClick(View.OnClickListener click) {
        this.clickListener = click;
        synchronized(this) {
            // Bit 0x2 marks the click listener as changed. It is set under the same lock that
            // executeBindings uses to take the bits, so a pass that sees it also reads the new
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galnoren.docter.BR.click);
        super.requestRebind();
    }

    @Override
    public void setTimesLeft(String timesLeft) {
        this.timesLeft = timesLeft;
        synchronized(this) {
            // Bit 0x1 marks timesLeft as changed, under the same lock as the click bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galnoren.docter.BR.timesLeft);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local so the whole pass works with one consistent
        // value.
        java.lang.String timesLeft = this.timesLeft;
        View.OnClickListener click = this.clickListener;
        DelegatingClickListener clickDelegate = null;
        // Mask 0x5 means timesLeft changed or a full refresh. Example: after only setTimesLeft the
        // bits are 0x1; 0x1 & 0x5 = 0x1, so both texts update, while 0x1 & 0x6 = 0 leaves the
        // listeners alone. The countdown resource is formatted only in that case, even when
        // timesLeft is null.
        long timesLeftFlags = dirtyFlags & 0x5L;
        // read countdownText.getResources().getString(R.string.measure_countdown, timesLeft)
        java.lang.String countdownString = timesLeftFlags != 0
                ? countdownText.getResources().getString(R.string.measure_countdown, timesLeft) : null;
        // Mask 0x6 means the click listener changed or a full refresh.
        long clickFlags = dirtyFlags & 0x6L;
        // One DelegatingClickListener is created on first need and then reused, with only its
        // delegate swapped. With click null, nothing is built and clickDelegate stays null.
        if (clickFlags != 0 && click != null) {
            DelegatingClickListener handler = clickHandler;
            if (handler == null) {
                handler = new DelegatingClickListener();
                clickHandler = handler;
            }
            // click is non-null here, so setDelegate returns the handler itself.
            clickDelegate = handler.setDelegate(click);
        }
        if (clickFlags != 0) {

            // When click changed to null, every button receives a null listener, which removes the
            // one installed earlier.
            this.thirdButton.setOnClickListener(clickDelegate);
            this.fourthButton.setOnClickListener(clickDelegate);
            this.secondButton.setOnClickListener(clickDelegate);
            this.fifthButton.setOnClickListener(clickDelegate);
            this.firstButton.setOnClickListener(clickDelegate);
        }
        if (timesLeftFlags != 0) {

            // timesLeftText shows the raw string and countdownText the formatted resource; both
            // are always set together.
            TextViewBindingAdapter.setText(this.timesLeftText, timesLeft);
            TextViewBindingAdapter.setText(this.countdownText, countdownString);
        }
    }
    /**
     * Forwards clicks to a swappable delegate, so the same listener object can stay on all buttons
     * across rebinds.
     */
    public static class DelegatingClickListener implements View.OnClickListener {
        public View.OnClickListener delegate;

        public DelegatingClickListener setDelegate(View.OnClickListener delegate) {
            this.delegate = delegate;
            // Returns null for a null delegate so the caller installs no listener; otherwise
            // returns this.
            return (delegate == null) ? null : this;
        }
        /**
         * Assumes a delegate is present; the binding installs this listener only after giving it a
         * non-null one.
         */
        @Override
        public void onClick(android.view.View arg0) { 
            this.delegate.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timesLeft
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Generic entry point keyed by BR variable ID. Each known ID casts the value and forwards
        // it to its setter, so a value of the wrong type throws ClassCastException. Unknown IDs
        // return false to report that this binding has no such variable.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        if (com.galnoren.docter.BR.timesLeft == variableId) {
            setTimesLeft((String) variable);
            return true;
        }
        return false;
    }
}
