/*
 * Binds a click variable onto the root layout of a screen with a toolbar and a fragment container.
 * setClick sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags under the lock; when either bit was set, it installs the listener through one reused
 * OnClickListenerImpl wrapper, or removes the listener when click is null.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.galnoren.docter.databinding.ActivityLoginBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public class ToolbarBinding2 extends ActivityLoginBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 1 to 4 hold toolbar_layout, toolbar, title and fragment; slot 0 is the root, five
        // slots in all.
        VIEW_IDS.put(com.galnoren.docter.R.id.toolbar_layout, 1);
        VIEW_IDS.put(com.galnoren.docter.R.id.toolbar, 2);
        VIEW_IDS.put(com.galnoren.docter.R.id.title, 3);
        VIEW_IDS.put(com.galnoren.docter.R.id.fragment, 4);
    }


    // reused wrapper around the click listener
    public OnClickListenerImpl clickListenerImpl;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces the value with 0x2.
     */
    public long dirtyFlags = -1;
    public ToolbarBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }
    public ToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FragmentContainerView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[3]
                , (MaterialToolbar) bindings[2]
                , (AppBarLayout) bindings[1]
        );
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L ;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClick(View.OnClickListener Click) {
        this.click = Click;
        synchronized(this) {
            // Bit 0x1 lies in the 0x3 mask of executeBindings, so the next pass reinstalls the
            // layout's listener. Property id 3 is announced before the rebind is requested.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The field is copied into a same-named local and zeroed in one locked step, so
            // changes made during the pass set fresh bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnClickListenerImpl clickAndroidViewViewOnClickListener = null;
        View.OnClickListener click = this.click;

        if ((dirtyFlags & 0x3L) != 0) {


                if (click != null) {
                    // The wrapper is created on first use and then reused. setValue returns the
                    // wrapper, or null when given null, so a null click leaves the local null and
                    // the layout's listener is cleared below.
                    clickAndroidViewViewOnClickListener = (((this.clickListenerImpl == null) ? (this.clickListenerImpl = new OnClickListenerImpl()) : this.clickListenerImpl).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.layout.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        public View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value means callers install no listener rather than a
            // wrapper that would forward to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to the current value; executeBindings installs this wrapper only when value
            // is non-null.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the click variable id is accepted; any other id returns false.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
