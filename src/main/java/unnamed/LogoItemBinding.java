/*
 * Binds a layout whose only variable is a click listener, shared by the login and register
 * buttons. setClick, or setVariable with id 3, stores the listener, sets dirty bit 1 and requests
 * a rebind; invalidateAll sets bit 2. executeBindings takes and clears mDirtyFlags under the lock.
 * If either bit is set, it installs one reused ClickForwarder on both buttons. Nothing observable
 * is registered, so onFieldChange always returns false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class LogoItemBinding extends ActivityWelcomeBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public ClickForwarder mClickHandler;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These views are found by id: logo fills slot 3 and name fills slot 4, both cast to
        // AppCompatImageView in the constructor.
        sparseIntArray.put(com.galnoren.docter.R.id.logo, 3);
        sparseIntArray.put(com.galnoren.docter.R.id.name, 4);
    }

    public LogoItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Five slots, indices 0 to 4, matching the highest index the next constructor reads.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public LogoItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (MaterialButton) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[2], (ConstraintLayout) bindings[0]);
        // All bits stay set only briefly; invalidateAll below replaces them with 2.
        this.mDirtyFlags = -1L;
        this.loginButton.setTag(null);
        this.registerButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static class ClickForwarder implements View.OnClickListener {
        public View.OnClickListener listener;

        /**
         * Returns null for a null delegate, so callers install no handler rather than a forwarder
         * with nothing to call.
         */
        public ClickForwarder wrap(View.OnClickListener onClickListener) {
            this.listener = onClickListener;
            return onClickListener == null ? null : this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.listener.onClick(view);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside the mask 3 checked in executeBindings, so a full invalidation
            // reapplies the listener even if setClick was never called.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        ClickForwarder clickForwarder;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.clickListener;
        // Example: after setClick alone dirtyFlags is 1, and 1 & 3 = 1, so both buttons are
        // updated; with dirtyFlags 0 the buttons keep their current handler.
        long clickFlags = dirtyFlags & 3;
        if (clickFlags != 0 && onClickListener != null) {
            // The forwarder is created once and reused, so a later setClick only swaps the
            // delegate inside the object the buttons already hold.
            ClickForwarder handler = this.mClickHandler;
            if (handler == null) {
                handler = new ClickForwarder();
                this.mClickHandler = handler;
            }
            clickForwarder = handler.wrap(onClickListener);
        } else {
            clickForwarder = null;
        }
        // On a null listener this still runs, clearing the login and register handlers.
        if (clickFlags != 0) {
            this.loginButton.setOnClickListener(clickForwarder);
            this.registerButton.setOnClickListener(clickForwarder);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // 3 is the click variable, as in setClick's notifyPropertyChanged.
        if (variableId == 3) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            // The bit is set before requestRebind so the coming executeBindings finds it dirty and
            // reaches the buttons.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(com.galnoren.docter.BR.click);
        super.requestRebind();
    }
}
