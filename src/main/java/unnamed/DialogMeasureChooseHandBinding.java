/*
 * Binds the hand-choice dialog layout: a root LinearLayout and three buttons exposed as public
 * fields, to which callers attach their own listeners. No data variables exist. A rebind therefore
 * writes no view and only resets the dirty flag, which invalidateAll sets while the binding is
 * built.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialog_measure_choose_hand.xml: leftHand, rightHand, cancel
 */
public class DialogMeasureChooseHandBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The buttons take slots 1 to 3, after the root at 0. The constructor casts bindings[1],
        // [2] and [3] in this same order, so a change here must be matched there.
        sViewsWithIds.put(com.galnoren.docter.R.id.left_hand, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.right_hand, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.cancel, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final MaterialButton leftHand;
    @NonNull
    public final MaterialButton rightHand;
    @NonNull
    public final MaterialButton cancel;
    /**
     * The constructor's invalidateAll replaces this with 0x1, the full-refresh bit and the only
     * one used here.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogMeasureChooseHandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogMeasureChooseHandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's binding tag is cleared; the buttons, found by ID, are left as found.
        this.mboundView0.setTag(null);
        this.leftHand = (MaterialButton) bindings[1];
        this.rightHand = (MaterialButton) bindings[2];
        this.cancel = (MaterialButton) bindings[3];
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings is true until the first pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is all a pass does, because no view takes its content from data.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogMeasureChooseHandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout; with attachToRoot false, root only provides layout parameters.
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.dialog_measure_choose_hand, root, attachToRoot);
    }

    @NonNull
    public static DialogMeasureChooseHandBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.dialog_measure_choose_hand, null, false);
    }

    @NonNull
    public static DialogMeasureChooseHandBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
