/*
 * Binds the ECG list layout, which has no variables and no expressions. It hands the title, empty
 * view, recycler and root container found by mapBindings to the superclass, whose fields expose
 * them. The rebind cycle keeps only the flag bookkeeping, so executeBindings just clears the
 * pending state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_ecg_list.xml.
 */
public class FragmentEcgListBinding extends EcgListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.title_view, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.empty_view, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.recycler_view, 3);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEcgListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root container at 0 and the three id-mapped views at 1 to 3; the casts
        // below fail if a view in the layout changes type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentEcgListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (ConstraintLayout) bindings[0]);
        // The root's mapping tag is no longer needed once the view is found.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit exists; it keeps hasPendingBindings true until the next
            // executeBindings.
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
        // No variables exist, so every id is refused.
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
            // Clearing the flags is the whole rebind; nothing in this layout depends on data.
            mDirtyFlags = 0;
        }
    }
}
