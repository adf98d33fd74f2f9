/*
 * Binds the dialog_body_parts_add layout and declares no data variables of its own. The
 * constructor maps the root and nine views found by id into a ten-slot array. It passes them to
 * the BodyPartsDialogBinding constructor in a fixed order, attaches this binding to the root and
 * schedules a first bind. After that the dirty flag only records that a bind is pending.
 * executeBindings clears it and sets nothing, so callers configure every view directly.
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

/**
 * Binding for dialog_body_parts_add.xml.
 */
public class DialogBodyPartsAddBinding extends BodyPartsDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each layout id maps to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the nine ids take slots 1 to 9, and those slots must line up with the argument order
        // of the super call below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.tv_question, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.rv_all_parts, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.btn_wound_yes, 3);
        sViewsWithIds.put(com.galnoren.docter.R.id.btn_wound_no, 4);
        sViewsWithIds.put(com.galnoren.docter.R.id.image_view, 5);
        sViewsWithIds.put(com.galnoren.docter.R.id.image_text, 6);
        sViewsWithIds.put(com.galnoren.docter.R.id.rv_round, 7);
        sViewsWithIds.put(com.galnoren.docter.R.id.cancel, 8);
        sViewsWithIds.put(com.galnoren.docter.R.id.btn_otc, 9);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to the single
     * full-rebind bit 0x1. hasPendingBindings returns true in both states.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogBodyPartsAddBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus the nine ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogBodyPartsAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parameter order of the BodyPartsDialogBinding constructor.
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (android.widget.FrameLayout) bindings[2], (com.google.android.material.button.MaterialButton) bindings[3],
                (com.google.android.material.button.MaterialButton) bindings[4], (LinearLayout) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[7],
                (com.google.android.material.button.MaterialButton) bindings[8], (com.google.android.material.button.MaterialButton) bindings[9]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings used to recognise the root. setRootTag then stores
        // this binding on the root so DataBindingUtil lookups on that view return it.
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
        // No variable id is recognised, so every call reports false.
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
    public static DialogBodyPartsAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root argument supplies layout params, and with attachToRoot true the inflated view
        // is also added to it.
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.dialog_body_parts_add, root, attachToRoot);
    }

    @NonNull
    public static DialogBodyPartsAddBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.dialog_body_parts_add, null, false);
    }

    @NonNull
    public static DialogBodyPartsAddBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
