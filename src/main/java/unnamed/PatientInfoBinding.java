/*
 * Binds a drug item, a click listener and a highlighted flag onto a row layout, tracked by dirty
 * bits 1, 2 and 4, with 8 meaning invalidate all. Each setter stores its value, sets its bit,
 * notifies observers of its property id and requests a rebind. executeBindings then takes and
 * clears the flags. It computes texts, listener and visibilities only for groups whose mask
 * matches, and applies each group to its views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PatientInfoBinding extends ItemDrugBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // 1: item, 2: click, 4: highlighted, 8: invalidate all
    public long mDirtyFlags = -1L;
    public PatientInfoBinding.ClickHandler clickHandler;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;

    public PatientInfoBinding(DataBindingComponent pDataBindingComponent, View pRoot) {
        // Seven view slots are mapped from the root. Slots 3 to 5 fill the three text fields
        // declared in this class.
        this(pDataBindingComponent, pRoot, ViewDataBinding.mapBindings(pDataBindingComponent, pRoot, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (PatientInfoBinding.this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (PatientInfoBinding.this) {
            // This is a plain assignment because bit 8 alone matches each of the masks 9, 10 and
            // 12 used in executeBindings.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setHighlighted(Boolean highlighted) {
        this.mHighlighted = highlighted;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setItem(MedicinePackageContent pItem) {
        this.mItem = pItem;
        synchronized (PatientInfoBinding.this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String string1 = null;
        String string2 = null;
        PatientInfoBinding.ClickHandler clickListener = null;
        String string3 = null;
        // The flags are taken and cleared under the lock, so a setter racing with this pass
        // re-marks its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MedicinePackageContent medicinePackageContent = this.mItem;
        View.OnClickListener view = this.mClick;
        Boolean highlighted1 = this.mHighlighted;

        // Mask 9 means item or invalidate all. With a null item the three strings stay null, so
        // the text views are cleared.
        if ((((dirtyFlags & 9L) != 0L) && (medicinePackageContent != null))) {
            string1 = medicinePackageContent.getDose();
            string2 = medicinePackageContent.getDrugName();
            string3 = medicinePackageContent.getUnit();
        }
        // Mask 10 means click or invalidate all. A null listener leaves clickListener null, so all
        // three views lose their click listener.
        if (((dirtyFlags & 10L) != 0) && (view != null)) {
            clickListener = this.clickHandler;
            if (clickListener == null) {
                clickListener = new PatientInfoBinding.ClickHandler();
                this.clickHandler = clickListener;
            }
            clickListener = clickListener.withListener(view);
        }

        int visibilityFirst, visibilityIconAndSecond = 0;
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag counts as not
            // highlighted.
            boolean highlight = ViewDataBinding.safeUnbox(highlighted1);
            if ((dirtyFlags & 0xcL) != 0) {
                if (highlight) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // The values 8 and 0 are View.GONE and View.VISIBLE. For example, highlighted true
            // shows firstLayout and hides iconView and secondLayout; false does the reverse.
            visibilityIconAndSecond = highlight ? 8 : 0;
            visibilityFirst = highlight ? 0 : 8;
        } else {
            // This branch is reached only when mask 12 misses, and in that case the visibility
            // block below is skipped.
            visibilityFirst = 0;
        }
        if ((dirtyFlags & 10L) != 0) {
            this.firstLayout.setOnClickListener(clickListener);
            this.iconView.setOnClickListener(clickListener);
            this.secondLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 12L) != 0) {
            this.firstLayout.setVisibility(visibilityFirst);
            this.iconView.setVisibility(visibilityIconAndSecond);
            this.secondLayout.setVisibility(visibilityIconAndSecond);
        }
        if ((dirtyFlags & 9L) != 0) {
            // The drug name goes to firstText, the dose to secondText and the unit to thirdText.
            TextViewBindingAdapter.setText(this.firstText, string2);
            TextViewBindingAdapter.setText(this.secondText, string1);
            TextViewBindingAdapter.setText(this.thirdText, string3);
        }
    }

    @Override
    public void setClick(View.OnClickListener clickListener) {
        mClick = clickListener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * The constructor clears each mapped view's tag, keeps the text views, tags the root with this
     * binding, then invalidates everything so the first pass binds all values.
     */
    public PatientInfoBinding(DataBindingComponent bindingComponent,
                              View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[1], (AppCompatImageView) bindings[6], (LinearLayoutCompat) bindings[2], (ConstraintLayout) bindings[0]);
        this.firstLayout.setTag(null);
        this.iconView.setTag(null);
        this.secondLayout.setTag(null);
        this.firstText = (AppCompatTextView) bindings[3];
        this.firstText.setTag(null);
        this.secondText = (AppCompatTextView) bindings[4];
        this.secondText.setTag(null);
        this.thirdText = (AppCompatTextView) bindings[5];
        this.thirdText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Listener Stub Implementations

    public static class ClickHandler implements View.OnClickListener {

        public View.OnClickListener delegate;

        /**
         * Returning null for a null listener lets the caller remove the click listener instead of
         * installing a wrapper.
         */
        public PatientInfoBinding.ClickHandler withListener(View.OnClickListener listener) {
            delegate = listener;
            return (listener == null) ? null : this;
        }

        @Override
        public void onClick(View p0) {
            delegate.onClick(p0);
        }
    }

    // End of Listener Stub Implementations

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the click variable is settable by id. The item and the highlighted flag go through
        // their typed setters.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
