/*
 * Binds a date-section header row whose views sit in the ItemDateListBinding base. The root
 * ConstraintLayout at slot 0 is handed to the base together with the three texts. Five mask bits
 * drive it: 0x1 view model, 0x2 expanded, 0x4 position, 0x8 click and 0x10 for a full rebind from
 * invalidateAll. executeBindings first reads the values each set bit needs, then applies them, so
 * one pass can update the texts, the rotation and the click target independently. The view model
 * and click setters also notify property observers, and setVariable routes those same two ids.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of item_date_list.xml.
 */
public class ItemDateListBindingImpl extends ItemDateListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.title_text, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.subtitle_text, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.value_text, 3);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDateListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemDateListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root; the texts found by id fill slots 1 to 3.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the one bit that every check in executeBindings includes (0x11, 0x12 and
            // 0x18), so it alone redraws the whole row.
            mDirtyFlags = 0x10L;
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
        if (com.galnoren.docter.BR.viewModel == variableId) {
            // A value of the wrong type fails this cast with a ClassCastException.
            setViewModel((DateHeader) variable);
            return true;
        }
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DateHeader viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galnoren.docter.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setExpanded(@Nullable Boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable View.OnClickListener onChecked) {
        this.clickListener = onChecked;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.galnoren.docter.BR.click);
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
            // Snapshot and clear happen under the same lock the setters use, so changes made
            // during this pass set bits for the next one.
            mDirtyFlags = 0;
        }
        DateHeader viewModel = this.viewModel;
        Boolean expanded = this.expanded;
        View.OnClickListener clickListener = this.clickListener;
        String viewModelDate = null;
        String viewModelCount = null;
        // These start as null texts and collapsed; each is applied below only when its bit is set.
        boolean expandedValue = false;

        // 0x11 = view model set (0x1) or full rebind (0x10). With a null view model both texts
        // are set to null.
        if ((dirtyFlags & 0x11L) != 0) {
            if (viewModel != null) {
                viewModelDate = viewModel.getDate();
                viewModelCount = viewModel.getCount();
            }
        }
        // 0x12 = expanded set (0x2) or full rebind; null counts as collapsed.
        if ((dirtyFlags & 0x12L) != 0) {
            expandedValue = ViewDataBinding.safeUnbox(expanded);
        }

        // With setExpanded(true) alone the mask is 0x2: it fails the 0x11 and 0x18 checks but
        // passes 0x12, so only the rotation changes, to 90.
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelDate);
            TextViewBindingAdapter.setText(this.valueText, viewModelCount);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The arrow takes the section's state without the animation that a toggle runs.
            this.titleText.setRotation(expandedValue ? 90f : 0f);
        }
        // 0x18 is click (0x8) or full rebind (0x10); a null listener removes the row's click
        // handling.
        if ((dirtyFlags & 0x18L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
    }
}
