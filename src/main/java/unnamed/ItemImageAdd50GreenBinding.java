/*
 * Green variant of the image-add slot: the ImageAddBinding base receives three icon views and an
 * inner constraint layout, and this class keeps the root linear layout. setSelected and setClick
 * store their value in base fields, set dirty bit 0x1 or 0x2 and request a rebind; setClick also
 * notifies observers of click. executeBindings here only clears the pending bits and writes
 * nothing to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_image_add_50_green.xml.
 */
public class ItemImageAdd50GreenBinding extends ImageAddBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four views are found by id into slots 1 to 4; slot 0 is the root, so mapBindings gets
        // five slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.first_icon, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.second_icon, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.third_icon, 3);
        sViewsWithIds.put(com.galnoren.docter.R.id.root_1, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemImageAdd50GreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemImageAdd50GreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (ConstraintLayout) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root is the one tag-bound view, and its tag is cleared after capture.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets the full-rebind bit. Since executeBindings writes no view, the bit only
            // makes hasPendingBindings report true until the next pass.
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
        // Only click can be set by id; selected needs setSelected.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSelected(@Nullable Boolean viewState) {
        this.mSelected = viewState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable View.OnClickListener viewState) {
        this.mClick = viewState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
            // Taking and zeroing the bits is the whole pass; neither mSelected nor mClick is
            // applied to a view here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
