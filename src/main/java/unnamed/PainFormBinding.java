/*
 * Binds the pain form layout: the constructor collects the layout's views into an array by index
 * and passes them to the base binding. A click listener set through setClick or setVariable is
 * wrapped and attached to the save and cancel buttons. Changes are tracked in dirtyFlags under a
 * lock on this object: setters mark bits and request a rebind, and executeBindings later reads and
 * clears those bits and applies the listener. invalidateAll runs at the end of construction, so
 * the first binding pass attaches the current listener, or none.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.galnoren.docter.R;
import com.google.android.material.button.MaterialButton;

import nl.bryanderidder.themedtogglebuttongroup.ThemedButton;
import nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup;
import androidx.databinding.DataBindingComponent;

/**
 * Data binding for the pain form layout; forwards clicks on its two buttons
 * to the click listener set through {@link #setClick(View.OnClickListener)}.
 */
public class PainFormBinding extends FragmentSymptomAddPainBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slots 0 to 2 are not listed
     * here; the constructor reads them as the scroll container and the two MaterialButtons.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pain_index_title, 3);
        sViewsWithIds.put(R.id.pain_index_group, 4);
        sViewsWithIds.put(R.id.btn_1, 5);
        sViewsWithIds.put(R.id.btn_3, 6);
        sViewsWithIds.put(R.id.btn_5, 7);
        sViewsWithIds.put(R.id.btn_7, 8);
        sViewsWithIds.put(R.id.btn_9, 9);
        sViewsWithIds.put(R.id.btn_2, 10);
        sViewsWithIds.put(R.id.btn_4, 11);
        sViewsWithIds.put(R.id.btn_6, 12);
        sViewsWithIds.put(R.id.btn_8, 13);
        sViewsWithIds.put(R.id.btn_10, 14);
        sViewsWithIds.put(R.id.div_1, 15);
        sViewsWithIds.put(R.id.layout_div, 16);
        sViewsWithIds.put(R.id.pain_type_title, 17);
        sViewsWithIds.put(R.id.layout_pain_type, 18);
        sViewsWithIds.put(R.id.pain_type_group, 19);
        sViewsWithIds.put(R.id.btn_sore, 20);
        sViewsWithIds.put(R.id.btn_throbbing, 21);
        sViewsWithIds.put(R.id.btn_numbness, 22);
        sViewsWithIds.put(R.id.btn_bursting, 23);
        sViewsWithIds.put(R.id.btn_tenderness, 24);
        sViewsWithIds.put(R.id.btn_sorrow, 25);
        sViewsWithIds.put(R.id.btn_tingling, 26);
        sViewsWithIds.put(R.id.btn_burning, 27);
        sViewsWithIds.put(R.id.div_2, 28);
        sViewsWithIds.put(R.id.layout_div2, 29);
        sViewsWithIds.put(R.id.medicine_title, 30);
        sViewsWithIds.put(R.id.medication_btn_group, 31);
        sViewsWithIds.put(R.id.btn_use_drugs, 32);
        sViewsWithIds.put(R.id.btn_without_medication, 33);
        sViewsWithIds.put(R.id.medicine_Name, 34);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setClick or from invalidateAll, means executeBindings
            // still has work to do.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks everything stale; executeBindings tests the mask 3, so either this bit
            // or the click bit triggers the listener pass.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Bit 1 means the click variable changed and bit 2 means a full invalidate; the constructor's
     * invalidateAll replaces the initial -1 with 2.
     */
    public long dirtyFlags = -1;
    public final NestedScrollView scrollContainer;
    /**
     * Cached wrapper that is reused across rebinds, so setting the listener again does not
     * allocate a new one.
     */
    public OnClickListenerImpl clickListener3;

    /**
     * Forwards clicks to the listener it was given.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The listener that receives the forwarded clicks.
         */
        public View.OnClickListener listener;

        /**
         * Sets the listener to forward clicks to.
         *
         * @return this instance, or null if the listener is null
         */
        public OnClickListenerImpl setListener(View.OnClickListener listener) {
            this.listener = listener;
            // executeBindings only calls this with a non-null listener and ignores the return
            // value.
            return (listener == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            listener.onClick(view);
        }
    }



    /**
     * Sets the click listener for the bound buttons and schedules a rebind.
     */
    @Override
    public void setClick(View.OnClickListener componentsProvider) {
        this.mClick = componentsProvider;
        synchronized(this) {
            // OR-ing keeps a pending bit 2 from invalidateAll: for example, 2 becomes 3, and
            // executeBindings then handles both in one pass.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setClick that arrives during this pass sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListenerCallback = null;
        View.OnClickListener clickListener = this.mClick;
        OnClickListenerImpl clickListenerOnClickListenerImpl = null;
        // With flags 1 and a non-null listener, 1 & 3 is nonzero, so the cached wrapper is created
        // once (or reused) and pointed at the listener.
        if ((dirtyFlags & 3) != 0  && clickListener != null) {
            if (clickListener3 == null) {
                clickListenerOnClickListenerImpl = new OnClickListenerImpl();
                this.clickListener3 = clickListenerOnClickListenerImpl;
            } else {
                clickListenerOnClickListenerImpl = clickListener3;
            }
            clickListenerOnClickListenerImpl.setListener(clickListener);
            clickListenerCallback = clickListenerOnClickListenerImpl;
        }
        // When mClick is null the callback stays null, so this removes any listener previously set
        // on both buttons.
        if ((dirtyFlags & 3) != 0) {
            this.saveButton.setOnClickListener(clickListenerCallback);
            this.cancelButton.setOnClickListener(clickListenerCallback);
        }
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int viewPosition) {
        // This binding reacts to no field changes, since only setClick and invalidateAll mark it
        // dirty.
        return false;
    }

    public PainFormBinding(DataBindingComponent bindingComponent, View root) {
        // 35 is the size of the bindings array, covering slots 0 to 34, the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public PainFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ThemedButton) bindings[5]
            , (ThemedButton) bindings[14]
            , (ThemedButton) bindings[10]
            , (ThemedButton) bindings[6]
            , (ThemedButton) bindings[11]
            , (ThemedButton) bindings[7]
            , (ThemedButton) bindings[12]
            , (ThemedButton) bindings[8]
            , (ThemedButton) bindings[13]
            , (ThemedButton) bindings[9]
            , (ThemedButton) bindings[27]
            , (ThemedButton) bindings[23]
            , (ThemedButton) bindings[22]
            , (ThemedButton) bindings[20]
            , (ThemedButton) bindings[25]
            , (ThemedButton) bindings[24]
            , (ThemedButton) bindings[21]
            , (ThemedButton) bindings[26]
            , (ThemedButton) bindings[32]
            , (ThemedButton) bindings[33]
            , (MaterialButton) bindings[2]
            , (View) bindings[15]
            , (View) bindings[28]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[29]
            , (HorizontalScrollView) bindings[18]
            , (ThemedToggleButtonGroup) bindings[31]
            , (AppCompatTextView) bindings[34]
            , (AppCompatTextView) bindings[30]
            , (ThemedToggleButtonGroup) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (ThemedToggleButtonGroup) bindings[19]
            , (AppCompatTextView) bindings[17]
            , (MaterialButton) bindings[1]
            );
        // Clears the tags on the save button, the scroll container and the cancel button once
        // their views have been taken from the bindings array.
        this.saveButton.setTag(null);
        this.scrollContainer = (NestedScrollView) bindings[0];
        this.scrollContainer.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 2 and requests a rebind, so the buttons receive the listener state on
        // the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        // Any other variable id returns false, so the caller knows it was not handled here.
        return false;
    }
}
