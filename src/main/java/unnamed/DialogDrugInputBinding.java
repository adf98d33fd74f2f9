/*
 * Maps the six views of the dialog_drug_input layout into fields and declares no variables. The
 * views are a root, the drug name label, a dose edit field, a unit button, a close image and a
 * submit button. Bind passes only clear the pending flag. Reading the dose text, handling clicks
 * and changing labels all happen in the code that owns the dialog.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialog_drug_input.xml: drugNameText, doseInput, unitButton, closeButton, submitButton
 */
public class DialogDrugInputBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow field order: 1 is the name label, 2 the dose input, 3 the unit button, 4
        // the close image and 5 the submit button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.drug_name_text, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.dose_input, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.unit_button, 3);
        sViewsWithIds.put(com.galnoren.docter.R.id.close_button, 4);
        sViewsWithIds.put(com.galnoren.docter.R.id.submit_button, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final AppCompatTextView drugNameText;
    @NonNull
    public final AppCompatEditText doseInput;
    @NonNull
    public final MaterialButton unitButton;
    /**
     * This is an AppCompatImageView rather than a button, and setting an OnClickListener on it
     * makes it clickable.
     */
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final MaterialButton submitButton;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogDrugInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogDrugInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.drugNameText = (AppCompatTextView) bindings[1];
        // If these casts do not match the layout's view types, construction throws
        // ClassCastException.
        this.doseInput = (AppCompatEditText) bindings[2];
        this.unitButton = (MaterialButton) bindings[3];
        this.closeButton = (AppCompatImageView) bindings[4];
        this.submitButton = (MaterialButton) bindings[5];
        setRootTag(root);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags is all a pass does here, which makes hasPendingBindings return
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogDrugInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root argument supplies layout params, and attachToRoot decides whether the inflated
        // view is added to it.
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.dialog_drug_input, root, attachToRoot);
    }

    @NonNull
    public static DialogDrugInputBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.dialog_drug_input, null, false);
    }

    @NonNull
    public static DialogDrugInputBinding bind(@NonNull View view) {
        // Expects the root view of dialog_drug_input, and returns the binding already attached to
        // it if there is one.
        return DataBindingUtil.bind(view);
    }
}
