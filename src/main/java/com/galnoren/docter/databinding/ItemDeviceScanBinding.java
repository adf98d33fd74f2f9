/*
 * Binds one row of the item_device_scan layout: the row layout and two text views for a scanned
 * device's name and MAC address. setEntity and setClick store their values and set bits 0x1 and
 * 0x2, and invalidateAll sets 0x4. executeBindings refreshes only the parts whose bits are set.
 * setClick also notifies observers of BR.click before it schedules the rebind.
 */
package com.galnoren.docter.databinding;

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
import unnamed.BleScanCallback;

/**
 * Binding for item_device_scan.xml.
 * Variables: entity, click. The row shows the scanned device's name and MAC address, and the
 * click is set on the whole row.
 */
public class ItemDeviceScanBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Left null because no view here is found through an id table; mapBindings fills the three
        // slots from the views that carry bindings.
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView macAddressText;
    @Nullable
    private BleScanCallback.ScannedDevice mEntity;
    @Nullable
    private View.OnClickListener mClick;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDeviceScanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array size: the row layout and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemDeviceScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once it has been placed in the array. setRootTag then
        // links the root to this binding.
        this.rootLayout.setTag(null);
        this.nameText = (AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        this.macAddressText = (AppCompatTextView) bindings[2];
        this.macAddressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate bit; it lies in both masks used by executeBindings, so one
            // pass refreshes the texts and the listener.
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
        // Only BR.click is accepted through this path. The device entity has to be set with
        // setEntity.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setEntity(@Nullable BleScanCallback.ScannedDevice entity) {
        this.mEntity = entity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public BleScanCallback.ScannedDevice getEntity() {
        return mEntity;
    }

    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers registered on this binding for BR.click learn of the new listener before the
        // rebind runs.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BleScanCallback.ScannedDevice entity = mEntity;
        View.OnClickListener click = mClick;
        // Both strings start as null, so a null entity clears both texts on the next pass.
        String entityName = null;
        String entityMacAddress = null;

        // 0x5 is the entity bit plus the invalidate bit. Example: setEntity alone leaves the flags
        // at 0x1. Since 0x1 & 0x5 is nonzero, both texts are rewritten; since 0x1 & 0x6 is 0, the
        // row's listener is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            if (entity != null) {
                entityName = entity.getName();
                entityMacAddress = entity.getMacAddress();
            }
            // TextViewBindingAdapter.setText skips the update when the shown text already equals
            // the new value.
            TextViewBindingAdapter.setText(this.nameText, entityName);
            TextViewBindingAdapter.setText(this.macAddressText, entityMacAddress);
        }
        // 0x6 is the click bit plus the invalidate bit. A null click removes the row's listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(click);
        }
    }

    @NonNull
    public static ItemDeviceScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.item_device_scan, root, attachToRoot);
    }

    @NonNull
    public static ItemDeviceScanBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.item_device_scan, null, false);
    }

    @NonNull
    public static ItemDeviceScanBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
