/*
 * Binds the no-internet warning dialog: a root LinearLayout and two buttons, exposed as public
 * fields for callers' listeners. No data variables exist. A rebind therefore writes no view and
 * only clears the dirty flag set by invalidateAll in the constructor.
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
 * Binding for dialog_no_internet_warning.xml: the settings and continue buttons.
 */
public class DialogNoInternetWarningBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // btn_setting takes slot 1 and btn_connect slot 2; the constructor reads the buttons from
        // those exact indices.
        sViewsWithIds.put(com.galnoren.docter.R.id.btn_setting, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.btn_connect, 2);
    }

    @NonNull
    public final MaterialButton btnConnect;
    @NonNull
    public final MaterialButton btnSetting;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Replaced by 0x1, the only bit used here, when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogNoInternetWarningBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogNoInternetWarningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // btnConnect comes from slot 2 and btnSetting from slot 1, matching the IDs registered
        // above, even though the fields are assigned in the other order.
        this.btnConnect = (MaterialButton) bindings[2];
        this.btnSetting = (MaterialButton) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's binding tag is cleared; the buttons, found by ID, are left as found.
        this.mboundView0.setTag(null);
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
        // With no variables declared, every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so clearing the flag is the entire pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogNoInternetWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout; with attachToRoot false, root only provides layout parameters.
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.dialog_no_internet_warning, root, attachToRoot);
    }

    @NonNull
    public static DialogNoInternetWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.dialog_no_internet_warning, null, false);
    }

    @NonNull
    public static DialogNoInternetWarningBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
