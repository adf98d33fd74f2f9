/*
 * Binds the fragment_member_centre_alarm layout, and keeps only its root layout. A click listener
 * can be stored through setClick or setVariable, and the usual dirty-flag bookkeeping is done.
 * executeBindings, however, only reads and clears the flags and updates no view. The stored
 * listener is therefore only handed back by getClick.
 */
package com.galnoren.docter.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_member_centre_alarm.xml.
 * Variables: click. The view expressions use them as executeBindings shows.
 */
public class FragmentMemberCentreAlarmBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The map is empty: no child view gets an id slot, so mapBindings fills only slot 0 with
        // the root.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private OnClickListener mClick;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMemberCentreAlarmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the array size: just the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentMemberCentreAlarmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate bit; setClick sets 0x1.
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
        // Only BR.click is handled, and it returns true; any other id returns false. A
        // non-listener value makes the cast throw.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setClick(@Nullable OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public OnClickListener getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Clearing the flags makes hasPendingBindings return false afterwards, even though no view
        // was changed.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMemberCentreAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.fragment_member_centre_alarm, root, attachToRoot);
    }

    @NonNull
    public static FragmentMemberCentreAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.fragment_member_centre_alarm, null, false);
    }

    @NonNull
    public static FragmentMemberCentreAlarmBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
