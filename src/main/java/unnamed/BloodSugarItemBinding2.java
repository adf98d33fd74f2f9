/*
 * Binds one blood-sugar reading onto a list row by copying its time, date, slot and value strings
 * into four text views. bindItem sets bit 0x1 in mDirtyFlags and invalidateAll sets 0x4, and each
 * then requests a rebind. executeBindings later takes and clears those bits under the object's
 * lock. It writes the views only when one of the two bits is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galnoren.docter.data.entities.view.item.BloodSugarItemEntity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BloodSugarItemBinding2 extends BloodSugarItemBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps layout ids to slots 5 to 15 of the 16-entry bindings array. Slots 0 to 4 have no entry
     * and are found by their binding tags instead, which is why the constructor clears those five
     * views' tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.galnoren.docter.R.id.guide_left, 5);
        sViewsWithIds.put(com.galnoren.docter.R.id.guide_right, 6);
        sViewsWithIds.put(com.galnoren.docter.R.id.date_title, 7);
        sViewsWithIds.put(com.galnoren.docter.R.id.div_1, 8);
        sViewsWithIds.put(com.galnoren.docter.R.id.time_title, 9);
        sViewsWithIds.put(com.galnoren.docter.R.id.div_2, 10);
        sViewsWithIds.put(com.galnoren.docter.R.id.slot_title, 11);
        sViewsWithIds.put(com.galnoren.docter.R.id.div_3, 12);
        sViewsWithIds.put(com.galnoren.docter.R.id.value_title, 13);
        sViewsWithIds.put(com.galnoren.docter.R.id.value_unit, 14);
        sViewsWithIds.put(com.galnoren.docter.R.id.div_4, 15);
    }

    public BloodSugarItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, sViewsWithIds));
    }

    public BloodSugarItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Tags on the five expression-bound views are cleared once mapping has read them.
        this.dateView.setTag(null);
        this.container.setTag(null);
        this.slotView.setTag(null);
        this.timeView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // Queues a first full binding. With no item set yet, that pass writes null text to all
        // four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone already makes executeBindings rewrite
                // every view, because its check tests the mask 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setClick(android.view.View.OnClickListener Click) {
        this.mClick = Click;
    }

    @Override
    public void bindItem(BloodSugarItemEntity Item) {
        // Example: bindItem(x) sets bit 0x1, so the next executeBindings sees 0x5 & 0x1 as nonzero
        // and rereads all four getters from x.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed together under the lock, so bits that a setter sets
            // during this pass remain for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galnoren.docter.data.entities.view.item.BloodSugarItemEntity item = mItem;
        java.lang.String itemTime = null;
        java.lang.String itemSlot = null;
        java.lang.String itemValue = null;
        java.lang.String itemDate = null;

        // Both the invalidate bit 0x4 and the item bit 0x1 lead here. With a null item all four
        // strings stay null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                    // read item.slot
                    itemSlot = item.getSlot();
                    // read item.value
                    itemValue = item.getValue();
                    // read item.date
                    itemDate = item.getDate();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.timeView, itemTime);
            TextViewBindingAdapter.setText(this.dateView, itemDate);
            TextViewBindingAdapter.setText(this.slotView, itemSlot);
            TextViewBindingAdapter.setText(this.valueView, itemValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the click variable is accepted here. Any other id, including the item's, returns
        // false.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
