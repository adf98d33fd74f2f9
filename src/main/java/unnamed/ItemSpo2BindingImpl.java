/*
 * Concrete binding for the item_spo2 layout. The superclass declares the views and the item and
 * spo2Value fields. This class fills the title, icon, root, value and unit views from mapBindings,
 * tracks which variable changed in mDirtyFlags, and on a rebind writes the item's time into the
 * title text and its spo2 reading into the value text. Both setters set a bit and schedule a pass,
 * but only the item bit and the full-invalidation bit lead to view updates.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galnoren.docter.data.entities.view.item.SPO2ItemEntity;

/**
 * Binding of item_spo2.xml.
 */
public class ItemSpo2BindingImpl extends ItemSpo2Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.title_text, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.icon_view, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.value_text, 3);
        // Title, icon, value and unit are found by id in slots 1 to 4, and the tagged root takes
        // slot 0, so mapBindings fills five slots.
        sViewsWithIds.put(com.galnoren.docter.R.id.unit_text, 4);
    }

    /**
     * Bits: 0x1 is item, 0x2 is spo2Value and 0x4 is everything.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSpo2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemSpo2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the superclass constructor's order: slots 1, 2, 0, 3 and 4.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

    @Override
    public void setItem(@Nullable SPO2ItemEntity item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setSpo2Value(@Nullable Integer spo2Value) {
        this.spo2Value = spo2Value;
        synchronized (this) {
            // This sets 0x2 and schedules a pass, but the mask 0x5 in executeBindings excludes
            // that bit, so changing spo2Value alone leaves the views as they are.
            mDirtyFlags |= 0x2L;
        }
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
        SPO2ItemEntity entity = this.item;
        // 0x5 means item or everything. A null item sends null to both texts and clears them; the
        // icon and unit views are not written here.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, entity == null ? null : entity.getTime());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, entity == null ? null : entity.getSpo2());
        }
    }
}
