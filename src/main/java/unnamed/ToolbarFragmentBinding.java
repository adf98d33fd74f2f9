/*
 * Binds a toolbar layout to a ToolbarModel by setting the title text from the model's title
 * LiveData. setModel and the LiveData callback set dirty bits and ask for a rebind.
 * executeBindings takes and clears those bits under the lock and rewrites the title when any bit
 * is set. The layout has no included layouts, and its toolbar, app bar and fragment container are
 * mapped but not bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ToolbarFragmentBinding extends ToolbarBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    /**
     * Bits: 1 title LiveData changed, 2 model replaced, 4 full refresh. It is -1 until the
     * constructor's invalidateAll sets it to 4.
     */
    public long dirtyFlags = -1;

    public ToolbarFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills 5 slots: 0 the root, 1 the title, and 2 to 4 from viewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includes, viewsWithIds));
    }

    public ToolbarFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // One observed local field, slot 0, the title LiveData.
        super(dataBindingComponent, view, 1, (FragmentContainerView) objArr[4], (ConstraintLayout) objArr[0], (AppCompatTextView) objArr[1], (MaterialToolbar) objArr[3], (AppBarLayout) objArr[2]);
        this.contentLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Slot 0 is the only registration; any other slot returns false.
        return onChangeTitle((ObservableValue) obj, fieldId);
    }

    @Override
    public void setModel(ToolbarModel toolbarModel) {
        this.mModel = toolbarModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public final boolean onChangeTitle(ObservableValue<String> observableValue, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the title dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ToolbarModel toolbarModel = this.mModel;
        String str = null;
        // Mask 7 covers all three bits, so any change, setModel alone included, re-reads the
        // title. With a null model or a null LiveData, the text is set to null.
        if ((flags & 7) != 0) {
            LiveData titleData = toolbarModel != null ? toolbarModel.getTitle() : null;
            // Re-registering slot 0 on each pass follows the current model's LiveData and stops
            // observing the old one.
            updateLiveDataRegistration(0, titleData);
            if (titleData != null) {
                str = (String) titleData.getValue();
            }
        }
        if ((flags & 7) != 0) {
            TextViewBindingAdapter.setText(this.titleView, str);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(com.galnoren.docter.R.id.toolbar_layout, 2);
        viewsWithIds.put(com.galnoren.docter.R.id.toolbar, 3);
        viewsWithIds.put(com.galnoren.docter.R.id.fragment, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id, so the model can only be set through setModel.
        return false;
    }
}
