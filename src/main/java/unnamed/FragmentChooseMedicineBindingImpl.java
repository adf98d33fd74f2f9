/*
 * Connects the choose-medicine layout's views to two variables, a click listener and a
 * SymptomEntity view model, and applies changes on the next rebind. Each setter stores its value,
 * raises a dirty bit (0x1 click, 0x2 view model) and requests a rebind. executeBindings takes and
 * clears the bits under the lock, then writes only the button's click listener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_choose_medicine.xml: a click on button goes to the click variable.
 */
public class FragmentChooseMedicineBindingImpl extends FragmentChooseMedicineBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 8 hold the views found by id; slot 0 is the root layout, so mapBindings is
        // asked for 9 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.button, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.recycler_view, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.root_2, 3);
        sViewsWithIds.put(com.galnoren.docter.R.id.search_input, 4);
        sViewsWithIds.put(com.galnoren.docter.R.id.simple_image_view_2, 5);
        sViewsWithIds.put(com.galnoren.docter.R.id.tab_2, 6);
        sViewsWithIds.put(com.galnoren.docter.R.id.tab_layout, 7);
        sViewsWithIds.put(com.galnoren.docter.R.id.tab_use_text, 8);
    }

    /**
     * All bits stay set only until the constructor's invalidateAll narrows them to the full-rebind
     * bit 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChooseMedicineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentChooseMedicineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (CoordinatorLayout) bindings[3]
            , (AppCompatEditText) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (TabItem) bindings[6]
            , (TabLayout) bindings[7]
            , (TabItem) bindings[8]);
        // Clears the root's layout tag now that the views are mapped; setRootTag then ties the
        // root view to this binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them: 0x4 alone makes executeBindings
            // reapply everything.
            mDirtyFlags = 0x4L;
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
        // A matching id casts the value, so a value of the wrong type throws ClassCastException;
        // an unknown id returns false so the caller can try elsewhere.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((SymptomEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galnoren.docter.BR.click);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SymptomEntity viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galnoren.docter.BR.viewModel);
        super.requestRebind();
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
        View.OnClickListener click = this.mClick;
        // 0x5 is the click bit plus the full-rebind bit; a view-model change (0x2) alone fails
        // this test and leaves the button as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            this.button.setOnClickListener(click);
        }
    }
}
