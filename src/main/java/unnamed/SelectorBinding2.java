/*
 * Binds a single text view, the layout's root, to a click handler. setSelectorClick stores the
 * handler, sets bit 0x2 and requests a rebind, while invalidateAll sets 0x4. executeBindings
 * clears the flags and, when either bit is set, routes clicks through one reused wrapper listener.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class SelectorBinding2 extends SelectorBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null because no view is looked up by id. The only slot, 0, is the tagged root text view.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Created on the first bind that has a handler and reused on later rebinds.
     */
    public OnClickListenerImpl mSelectorClickOldValue;

    public SelectorBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, sViewsWithIds));
    }

    public SelectorBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x6 masks in executeBindings include this bit, so a full refresh always
                // reapplies the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setSelectorClick(android.view.View.OnClickListener SelectorClick) {
        this.mSelectorClick = SelectorClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void bindSelected(Boolean Selected) {
        this.mSelected = Selected;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under one lock keeps bits set during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener selectorClick = mSelectorClick;
        android.view.View.OnClickListener androidViewViewOnClickListenerSelectorClick = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // Example: with a null handler the local stays null and the label loses its click
                // listener. With a handler, the wrapper now targets it.
                if (selectorClick != null) {
                    // read selectorClick::setListener
                    androidViewViewOnClickListenerSelectorClick = (((mSelectorClickOldValue == null) ? (mSelectorClickOldValue = new OnClickListenerImpl()) : mSelectorClickOldValue).setListener(selectorClick));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.label.setOnClickListener(androidViewViewOnClickListenerSelectorClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setListener(android.view.View.OnClickListener value) {
            this.value = value;
            // A null target yields null, so no wrapper is attached without a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id. The handler is set only through its typed setter.
        return false;
    }
}
