/*
 * Binds the fragment_member_centre_about layout: a root layout and five text entries that share
 * one click listener. setClick stores the listener and sets flag 0x1, and invalidateAll sets 0x2.
 * requestRebind then schedules executeBindings, which reads and clears the flags under the lock
 * and, if either bit is set, gives all five entries the same listener. The static inflate and bind
 * methods go through DataBindingUtil, which builds this class through its public constructor.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_member_centre_about.xml: website, shop, facebook, youtube, line
 * Variables: click. The view expressions use them as executeBindings shows.
 */
public class FragmentMemberCentreAboutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.website, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.shop, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.facebook, 3);
        sViewsWithIds.put(com.galnoren.docter.R.id.youtube, 4);
        sViewsWithIds.put(com.galnoren.docter.R.id.line, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final AppCompatTextView website;
    @NonNull
    public final AppCompatTextView shop;
    @NonNull
    public final AppCompatTextView facebook;
    @NonNull
    public final AppCompatTextView youtube;
    @NonNull
    public final AppCompatTextView line;
    @Nullable
    private OnClickListener mClick;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x2 before
     * any binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMemberCentreAboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array: the root plus five entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentMemberCentreAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root layout's tag once it has been placed in the array. setRootTag then links
        // the root view to this binding.
        this.mboundView0.setTag(null);
        this.website = (AppCompatTextView) bindings[1];
        this.shop = (AppCompatTextView) bindings[2];
        this.facebook = (AppCompatTextView) bindings[3];
        this.youtube = (AppCompatTextView) bindings[4];
        this.line = (AppCompatTextView) bindings[5];
        setRootTag(root);
        // Marks the binding dirty so the first pass applies the current listener, which is null
        // until setClick is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setters may run on other threads. The lock stops a flag set between executeBindings'
        // read and its clear from being lost.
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
        // Only BR.click is handled, and it returns true. Any other id returns false, so callers
        // can tell it was ignored. A value that is not an OnClickListener makes the cast throw.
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
        // No observable fields are tracked, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 is the click bit plus the invalidate bit. Example: after setClick(listener) the
        // flags are 0x1; 0x1 & 0x3 is nonzero, so all five entries get the listener. A null
        // listener is applied the same way and removes the entries' handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.website.setOnClickListener(mClick);
            this.shop.setOnClickListener(mClick);
            this.facebook.setOnClickListener(mClick);
            this.youtube.setOnClickListener(mClick);
            this.line.setOnClickListener(mClick);
        }
    }

    @NonNull
    public static FragmentMemberCentreAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.fragment_member_centre_about, root, attachToRoot);
    }

    @NonNull
    public static FragmentMemberCentreAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.fragment_member_centre_about, null, false);
    }

    @NonNull
    public static FragmentMemberCentreAboutBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
