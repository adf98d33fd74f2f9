/*
 * Gives typed access to the views of the blood sugar entry dialog. The first constructor has the
 * data-binding library walk the inflated tree and collect 18 views into an array, placing each one
 * at the slot that viewIdToIndex gives its id. The second constructor casts those slots into the
 * superclass fields. No variables or observable fields are bound, so a rebind only clears
 * dirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galnoren.docter.R;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;

public class BloodSugarDialogBinding extends DialogSugarDataBinding {

    public static final ViewDataBinding.IncludedLayouts includes =
            null;
    /**
     * Slots 1 to 17 come from the static block below. Slot 0 is not in this table; it holds the
     * root view.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * -1 sets every bit, so a new binding reports pending work until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.dialog, 1);
        viewIdToIndex.put(R.id.title, 2);
        viewIdToIndex.put(R.id.div, 3);
        viewIdToIndex.put(R.id.layout_date, 4);
        viewIdToIndex.put(R.id.date_title, 5);
        viewIdToIndex.put(R.id.date, 6);
        viewIdToIndex.put(R.id.layout_time, 7);
        viewIdToIndex.put(R.id.time_title, 8);
        viewIdToIndex.put(R.id.time, 9);
        viewIdToIndex.put(R.id.layout_dose, 10);
        viewIdToIndex.put(R.id.blood_sugar_value_title, 11);
        viewIdToIndex.put(R.id.blood_sugar_value, 12);
        viewIdToIndex.put(R.id.layout_unit, 13);
        viewIdToIndex.put(R.id.time_slot, 14);
        viewIdToIndex.put(R.id.layout_btn, 15);
        viewIdToIndex.put(R.id.confirm, 16);
        viewIdToIndex.put(R.id.cancel, 17);
    }


    public BloodSugarDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the array size: the root in slot 0 plus the 17 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewIdToIndex));
    }
    public BloodSugarDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not in slot order; for
        // example slot 12, the blood_sugar_value view, comes first.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[11]
            , (MaterialButton) bindings[17]
            , (MaterialButton) bindings[16]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[3]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[9]
            , (MaterialButton) bindings[14]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[2]
        );
        // Clears the root view's plain tag before setRootTag records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces any earlier state with the single dirty bit, then schedules a rebind.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing bound, running the bindings only resets the flags, which makes
            // hasPendingBindings false.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False tells the caller that the variable id is not one of this layout's.
        return false;
    }
}
