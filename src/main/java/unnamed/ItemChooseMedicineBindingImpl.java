/*
 * Supplies the implementation behind ItemChooseMedicineBinding, whose base holds the check box,
 * item layout and title views along with the stored click handler, medicine and position. Those
 * three views are looked up by id through sViewsWithIds, while the root LinearLayout is kept here.
 * Setters mark 0x1 click, 0x2 medicine and 0x4 position in a mask, with 0x8 meaning a full rebind.
 * executeBindings then redraws only the parts whose bits are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_choose_medicine.xml.
 */
public class ItemChooseMedicineBindingImpl extends ItemChooseMedicineBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot mapBindings fills: check box 1, item layout 2, title 3; slot 0
        // is the root.
        sViewsWithIds.put(com.galnoren.docter.R.id.check_box, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.item_layout, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.title_text, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemChooseMedicineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: the root plus the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemChooseMedicineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (AppCompatTextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which both masks in executeBindings include.
            mDirtyFlags = 0x8L;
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
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClickHandler = click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galnoren.docter.BR.click);
        super.requestRebind();
    }

    @Override
    public void setMedicine(@Nullable ChooseMedicineItem medicine) {
        this.mMedicine = medicine;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        ChooseMedicineItem medicine = mMedicine;
        View.OnClickListener click = mClickHandler;
        // 0xA is medicine (0x2) or full rebind (0x8); a null medicine clears the title. setText is
        // called directly rather than through TextViewBindingAdapter, so the text is set again on
        // each such pass even when it is unchanged.
        if ((dirtyFlags & 0xAL) != 0) {
            this.titleText.setText(medicine == null ? null : medicine.getTitleName());
        }
        // 0x9 is click (0x1) or full rebind (0x8). One listener serves both the check box and the
        // whole item layout, so the View it receives tells which one was tapped.
        if ((dirtyFlags & 0x9L) != 0) {
            this.checkBox.setOnClickListener(click);
            this.itemLayout.setOnClickListener(click);
        }
    }
}
