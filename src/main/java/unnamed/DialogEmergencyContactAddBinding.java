/*
 * Backs the dialog_emergency_contact_add layout, where one string variable, selectedContact, is
 * shown in selectedContactText. The list, loading panel and clear, reset and confirm buttons are
 * left to the caller. setSelectedContact stores the text, sets bit 0x1 and schedules a rebind.
 * executeBindings copies and clears the flags under the lock, then rewrites the text view when bit
 * 0x1 or the full-rebind bit 0x2 is set. The constructor requests that full pass, so the view
 * shows the current value, null at first.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_emergency_contact_add.xml: the phone's contacts, the picked one (selectedContact)
 * with its clear button, and the reset and confirm buttons.
 */
public class DialogEmergencyContactAddBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is not listed because mapBindings fills it from selectedContactText's binding tag
        // rather than its id, so the ids here take slots 2 to 6.
        sViewsWithIds.put(com.galnoren.docter.R.id.recycler_view, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.loading_view, 3);
        sViewsWithIds.put(com.galnoren.docter.R.id.clear_button, 4);
        sViewsWithIds.put(com.galnoren.docter.R.id.reset_button, 5);
        sViewsWithIds.put(com.galnoren.docter.R.id.confirm_button, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final AppCompatTextView selectedContactText;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * A plain LinearLayout, so the caller shows or hides it through its visibility.
     */
    @NonNull
    public final LinearLayout loadingView;
    @NonNull
    public final MaterialButton clearButton;
    @NonNull
    public final MaterialButton resetButton;
    @NonNull
    public final MaterialButton confirmButton;
    @Nullable
    private String mSelectedContact;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogEmergencyContactAddBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogEmergencyContactAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedContactText = (AppCompatTextView) bindings[1];
        // Clears that binding tag once the view is mapped, as is done for the root.
        this.selectedContactText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.loadingView = (LinearLayout) bindings[3];
        this.clearButton = (MaterialButton) bindings[4];
        this.resetButton = (MaterialButton) bindings[5];
        this.confirmButton = (MaterialButton) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No ids are recognised, so the contact text can only be set with setSelectedContact.
        return false;
    }

    /**
     * Null is accepted, and the bound text view is then left empty.
     */
    public void setSelectedContact(@Nullable String selectedContact) {
        this.mSelectedContact = selectedContact;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public String getSelectedContact() {
        return mSelectedContact;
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
            mDirtyFlags = 0;
        }
        // Example: after setSelectedContact the flags are 0x1, and 0x1 & 0x3 is 1. After
        // invalidateAll they are 0x2, and 0x2 & 0x3 is 2. Either way the text is rewritten, and
        // only 0 skips the write.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.selectedContactText, mSelectedContact);
        }
    }

    @NonNull
    public static DialogEmergencyContactAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root argument supplies layout params, and attachToRoot decides whether the inflated
        // view is added to it.
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.dialog_emergency_contact_add, root, attachToRoot);
    }

    @NonNull
    public static DialogEmergencyContactAddBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.dialog_emergency_contact_add, null, false);
    }

    @NonNull
    public static DialogEmergencyContactAddBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
