/*
 * Binds dialog_ble_disconnected.xml and exposes two views, the root as contentView and
 * confirmButton, for code that shows the popup. It binds no data. Its rebind cycle only sets and
 * clears one dirty bit, so any behaviour, such as handling a tap on confirmButton, has to be
 * attached from outside.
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
 * Binding for dialog_ble_disconnected.xml: the popup's content and its confirm button.
 */
public class DialogBleDisconnectedBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The confirm button takes slot 1, after the root in slot 0, which is why mapBindings is
        // asked for two slots.
        sViewsWithIds.put(com.galnoren.docter.R.id.confirm_button, 1);
    }

    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final MaterialButton confirmButton;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogBleDisconnectedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DialogBleDisconnectedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.contentView = (LinearLayout) bindings[0];
        // Only the root's tag is cleared. setRootTag then stores this binding on the root so that
        // looking up that view returns it.
        this.contentView.setTag(null);
        this.confirmButton = (MaterialButton) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for all pending work. executeBindings resets it to zero without
            // touching any view.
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
        // No variable is declared, so every ID returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogBleDisconnectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil, which returns the binding typed as this class.
        // attachToRoot decides whether the view is added to root.
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.dialog_ble_disconnected, root, attachToRoot);
    }

    @NonNull
    public static DialogBleDisconnectedBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.dialog_ble_disconnected, null, false);
    }

    @NonNull
    public static DialogBleDisconnectedBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
