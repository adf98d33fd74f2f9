/*
 * Binds one click-listener variable onto the image view held by the superclass, using dirty bits
 * to track what changed. The setter stores the listener, sets bit 1 and requests a rebind.
 * executeBindings later takes and clears the flags and re-applies the listener only when bit 1 or
 * the invalidate-all bit 2 is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ImageButtonBinding extends ItemImageShowBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // 1: click, 2: invalidate all
    public long mDirtyFlags = -1L;
    public ImageButtonBinding.ClickHandler clickHandler;

    public ImageButtonBinding(DataBindingComponent pDataBindingComponent, View pRoot) {
        this(pDataBindingComponent, pRoot, ViewDataBinding.mapBindings(pDataBindingComponent, pRoot, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (ImageButtonBinding.this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (ImageButtonBinding.this) {
            // This is a plain assignment because bit 2 alone already satisfies the mask 3 checked
            // in executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ImageButtonBinding.ClickHandler clickListener = null;
        // The flags are read and zeroed under the lock, so a setter that runs during this pass
        // sets its bit again for a later pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener view = this.mClick;
        // The one ClickHandler is reused across passes. If mClick is null, clickListener stays
        // null and the view's click listener is removed.
        if (((dirtyFlags & 3L) != 0) && (view != null)) {
            clickListener = this.clickHandler;
            if (clickListener == null) {
                clickListener = new ImageButtonBinding.ClickHandler();
                this.clickHandler = clickListener;
            }
            clickListener = clickListener.withListener(view);
        }

        if ((dirtyFlags & 3L) != 0) {
            this.imageButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public void setClick(View.OnClickListener view) {
        mClick = view;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ImageButtonBinding(DataBindingComponent bindingComponent,
                              View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[0]);
        this.imageButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Listener Stub Implementations

    public static class ClickHandler implements View.OnClickListener {

        public View.OnClickListener delegate;

        /**
         * Returning null for a null listener makes the caller install no listener rather than a
         * wrapper.
         */
        public ImageButtonBinding.ClickHandler withListener(View.OnClickListener listener) {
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
        // Only the click variable is accepted by id. A false result tells the caller the id is not
        // used here.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
