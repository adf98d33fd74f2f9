/*
 * Binds a list position and a water record onto a row. The position picks an alternating
 * background, and the record fills an icon and three texts. Dirty bits are 1 for the amount, 2 for
 * the record and 4 for invalidate all. The typed setters set a bit and request a rebind, and
 * executeBindings takes and clears the flags and updates only the groups whose mask matches.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public class WaterAmountBinding extends ItemWaterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // 1: amount, 2: unit, 4: invalidate all
    public long mDirtyFlags = -1L;
    public final AppCompatImageView waterIcon;

    public WaterAmountBinding(DataBindingComponent pDataBindingComponent, View pRoot) {
        // Five view slots are mapped from the root. Slot 4 becomes waterIcon, the one view field
        // declared in this class.
        this(pDataBindingComponent, pRoot, ViewDataBinding.mapBindings(pDataBindingComponent, pRoot, 5,
                sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (WaterAmountBinding.this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (WaterAmountBinding.this) {
            // This is a plain assignment because bit 4 alone matches both masks 5 and 6.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setUnit(WaterRecord waterRecord) {
        // Despite the method name, this stores the whole record and marks bit 2.
        this.mWaterRecord = waterRecord;
        synchronized (WaterAmountBinding.this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setAmount(Integer pos) {
        this.mAmount = pos;
        synchronized (WaterAmountBinding.this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Integer position = null;
        Drawable drawable2 = null;
        String string1 = null;
        WaterRecord waterRecord = null;
        Drawable background = null;
        String string2 = null;
        String string3 = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, so a setter running during this pass re-marks
            // its bit for the next one.
            mDirtyFlags = 0L;
        }
        position = this.mAmount;
        waterRecord = this.mWaterRecord;

        // Mask 5 means amount or invalidate all. safeUnbox maps a null position to 0, which counts
        // as even. For example, position 3 gives 3 % 2 == 1, so the secondary drawable; position 4
        // gives the primary one.
        if ((dirtyFlags & 5L) != 0) {
            // even and odd positions get alternating backgrounds
            boolean even = ViewDataBinding.safeUnbox(position) % 2 == 0;
            if ((dirtyFlags & 5L) != 0) {
                if (even) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if (even) {
                background = AppCompatResources.getDrawable(this.rootLayout.getContext(), com.galnoren.docter.R.drawable.background_list_data_item_primary);
            } else {
                background = AppCompatResources.getDrawable(this.rootLayout.getContext(), com.galnoren.docter.R.drawable.background_list_data_item_secondary);
            }
        }
        // Mask 6 means record or invalidate all. With a null record the icon and texts stay null,
        // but the amount is still run through the format below.
        if ((dirtyFlags & 6L) != 0) {

            if (waterRecord != null) {
                drawable2 = waterRecord.getIcon();
                string1 = waterRecord.getAmount();
                string2 = waterRecord.getDate();
                string3 = waterRecord.getTime();
            }
            // The amount is passed as the format argument of the water_unit string resource.
            string1 = this.unitView.getResources().getString(com.galnoren.docter.R.string.water_unit, string1);
        }
        if ((dirtyFlags & 6L) != 0) {
            // unitView shows the formatted amount, labelView the date and detailView the time.
            TextViewBindingAdapter.setText(this.unitView, string1);
            TextViewBindingAdapter.setText(this.labelView, string2);
            ImageViewBindingAdapter.setImageDrawable(this.waterIcon, drawable2);
            TextViewBindingAdapter.setText(this.detailView, string3);
        }
        if ((dirtyFlags & 5L) != 0) {
            // The background is applied only when it was recomputed above.
            ViewBindingAdapter.setBackground(this.rootLayout, background);
        }
    }

    public WaterAmountBinding(DataBindingComponent bindingComponent,
                              View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2]);
        this.unitView.setTag(null);
        this.labelView.setTag(null);
        this.waterIcon = (AppCompatImageView) bindings[4];
        this.waterIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        // Invalidating here ensures the first executeBindings call fills every view.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This always returns false: no variable is exposed by id, so the values must be set
        // through setAmount and setUnit.
        return false;
    }
}
