/*
 * Binds one medicine row: the entity's drug name, dose and unit go into three text views, and the
 * click listener is put on the row layout. Each setter stores its variable, sets one dirty bit and
 * requests a rebind. executeBindings snapshots and clears the bits under the lock, then writes
 * only the views whose inputs changed. The constructor maps the four views, clears their lookup
 * tags, tags the root with this binding and marks everything dirty so the first pass fills all
 * views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for item_medicines_content.xml.
 * Variables: entity, position, click. The row shows the drug's name, dose and unit, and the click
 * is set on the whole row.
 */
public class ItemMedicinesContentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView doseText;
    @NonNull
    public final AppCompatTextView unitText;
    @Nullable
    private MedicinePackageContent mEntity;
    @Nullable
    private Integer mPosition;
    @Nullable
    private View.OnClickListener mClick;
    /**
     * Bits: 0x1 is entity, 0x2 is position, 0x4 is click and 0x8 is everything, which
     * invalidateAll sets.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMedicinesContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the name, dose and unit texts at 1 to 3, all found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMedicinesContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        this.doseText = (AppCompatTextView) bindings[2];
        this.doseText.setTag(null);
        this.unitText = (AppCompatTextView) bindings[3];
        this.unitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only click goes through setVariable. Entity and position must be set with their own
        // setters.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setEntity(@Nullable MedicinePackageContent entity) {
        this.mEntity = entity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public MedicinePackageContent getEntity() {
        return mEntity;
    }

    public void setPosition(@Nullable Integer position) {
        // Position is stored and sets bit 0x2, but the masks in executeBindings, 0x9 and 0xc,
        // leave that bit out, so no view changes because of it.
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of the click property are told of the change; the entity and position setters
        // send no notification.
        notifyPropertyChanged(com.galnoren.docter.BR.click);
        requestRebind();
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared in one locked step, so a setter that runs later
            // marks its bit afresh and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MedicinePackageContent entity = mEntity;
        View.OnClickListener click = mClick;
        String entityDrugName = null;
        String entityDose = null;
        String entityUnit = null;

        // 0x9 means entity or everything. Example: after setEntity alone the flags are 0x1; 0x1 &
        // 0x9 is 1, so the texts are written, and 0x1 & 0xc is 0, so the listener is left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null entity all three strings stay null, and the texts are cleared.
            if (entity != null) {
                entityDrugName = entity.getDrugName();
                entityDose = entity.getDose();
                entityUnit = entity.getUnit();
            }
            TextViewBindingAdapter.setText(this.nameText, entityDrugName);
            TextViewBindingAdapter.setText(this.doseText, entityDose);
            TextViewBindingAdapter.setText(this.unitText, entityUnit);
        }
        // 0xc means click or everything, so the row listener is reassigned on a click change or on
        // a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
            this.rootLayout.setOnClickListener(click);
        }
    }

    @NonNull
    public static ItemMedicinesContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.item_medicines_content, root, attachToRoot);
    }

    @NonNull
    public static ItemMedicinesContentBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.item_medicines_content, null, false);
    }

    @NonNull
    public static ItemMedicinesContentBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
