/*
 * Concrete binding for the item_sit_remind layout. The superclass holds the views and the item
 * field. This class supplies the divider, subtitle, root and value views from mapBindings, then
 * shows the item's start and end times in the subtitle and passes its interval position to
 * setRemindIntervalText for the value text. setItem marks the item bit, and executeBindings uses
 * it to decide whether to write.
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

/**
 * Binding of item_sit_remind.xml: one sit reminder of the watch (its period and interval).
 */
public class ItemSitRemindBindingImpl extends ItemSitRemindBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The divider, subtitle and value views are found by id into slots 1 to 3. The root, slot
        // 0, is found by its tag, which makes four slots in all.
        sViewsWithIds.put(com.galnoren.docter.R.id.divider, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.subtitle_text, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.value_text, 3);
    }

    /**
     * Bits: 0x1 is item and 0x2 is everything. The mask 0x3 in executeBindings covers both.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSitRemindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSitRemindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not the slot order: slots 1, 2,
        // 0 and then 3.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[3]);
        this.rootLayout.setTag(null);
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
        // Every id returns false, so item can only be set through setItem.
        return false;
    }

    @Override
    public void setItem(@Nullable BodyPartData item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        BodyPartData item = mItem;
        // With a null item neither text is written, so the views keep whatever they showed before.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // The reminder's period, then its interval.
            this.subtitleText.setText(item.getStartTime() + " - " + item.getEndTime());
            ViewBindingsKt.setRemindIntervalText(this.valueText, item.getIntervalPosition());
        }
    }
}
