/*
 * Binds dialog_blood_pressure_confirm.xml, giving access to its cancel and confirm buttons and
 * holding a BloodPressureInput. setEntity stores the input, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings only clears those bits, so the entity
 * changes no view here and is read back with getEntity.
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
 * Binding for dialog_blood_pressure_confirm.xml: cancelButton, confirmButton
 * Variables: entity.
 */
public class DialogBloodPressureConfirmBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.cancel_button, 1);
        // Cancel takes slot 1 and confirm takes slot 2, with slot 0 being the root, so mapBindings
        // needs three slots.
        sViewsWithIds.put(com.galnoren.docter.R.id.confirm_button, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final MaterialButton confirmButton;
    @Nullable
    private BloodPressureInput mEntity;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogBloodPressureConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogBloodPressureConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cancelButton = (MaterialButton) bindings[1];
        this.confirmButton = (MaterialButton) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 asks for a full refresh. It is kept apart from the entity bit 0x1, so
            // setEntity and invalidateAll can both be pending at once.
            mDirtyFlags = 0x2L;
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
        // Every ID is refused, so the input is set only by calling setEntity directly.
        return false;
    }

    public void setEntity(@Nullable BloodPressureInput entity) {
        // The reference is stored as given. null is allowed, and getEntity then returns null.
        this.mEntity = entity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public BloodPressureInput getEntity() {
        return mEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Both dirty bits are cleared and no view is written, so a new entity shows only
            // through getEntity.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogBloodPressureConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.dialog_blood_pressure_confirm, root, attachToRoot);
    }

    @NonNull
    public static DialogBloodPressureConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.dialog_blood_pressure_confirm, null, false);
    }

    @NonNull
    public static DialogBloodPressureConfirmBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
