/*
 * Pushes an ItemModel's title into firstTextView one way and routes a click listener to imageView
 * through a reused wrapper. setModel and setClick store their value in superclass fields, set a
 * dirty bit under the object lock and request a rebind; executeBindings takes and clears the bits
 * and reapplies only the matching parts. No inverse listeners exist here, so nothing is written
 * back to the model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds an ItemModel title to firstTextView, and sends image clicks to the click handler.
 */
public class TitleBinding extends SimpleViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the title label has no binding expression. It takes slot 3, after the root (0),
        // firstTextView (1) and imageView (2).
        sViewsWithIds.put(com.galnoren.docter.R.id.title, 3);
    }
    // listeners
    public ClickListenerWrapper listenerWrapper;

    // dirty bits: 1 = model, 2 = click listener, 4 = everything else
    public long dirtyFlags = -1;


    public TitleBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: root 0, firstTextView 1, imageView 2 and the title label 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[3]
                );
        // These tags only served mapBindings in finding the three bound views and are cleared once
        // the views are stored.
        this.imageView.setTag(null);
        this.firstTextView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // dirtyFlags starts at -1, every bit set, until the constructor's invalidateAll
            // replaces it with 0b100.
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone satisfies both the model mask 0b101 and the listener mask 0b110, so
                // assigning it schedules a full pass.
                dirtyFlags = 0b100;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are passed to the superclass, so no field is observed and no change is
        // ever reported.
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            // Bits are read and cleared together under the lock so a setter running mid-pass marks
            // work for the next pass.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.String modelTitle1 = null;
        // model and clickListener are read once so a single pass uses one consistent pair.
        ItemModel view0ItemModel = model;
        android.view.View.OnClickListener destinationView0OnClickView0OnClickModelActionIf_notNu0Listener = clickListener;

        // Field bindings
        if ((dirtyFlagsLocal & 0b101) != 0) {
            // A null model leaves the title null, and firstTextView then gets null text.
            if (view0ItemModel != null) {
                // read field bindings
                modelTitle1 = view0ItemModel.getTitle();
            }
        }
        boolean destinationView0OnClickView0OnClickModelActionIf_notNu0Listener_NotNull = false;
        ClickListenerWrapper view0OnClickView1OnClickModelAction1Member = null;
        ClickListenerWrapper view0OnClickView1OnClickModelAction1InstanceListenerWrapper = null;
        // Example: after only setClick the bits are 0b010; 0b010 & 0b110 is nonzero so the
        // listener is refreshed, while 0b010 & 0b101 is zero so the title text is left alone.
        if ((dirtyFlagsLocal & 0b110) != 0) {
            destinationView0OnClickView0OnClickModelActionIf_notNu0Listener_NotNull = destinationView0OnClickView0OnClickModelActionIf_notNu0Listener != null;
            if (destinationView0OnClickView0OnClickModelActionIf_notNu0Listener_NotNull) {
                view0OnClickView1OnClickModelAction1Member = this.listenerWrapper;

                // The wrapper is made once and kept in listenerWrapper; a null clickListener skips
                // all this and leaves the wrapper variable null, which clears imageView's
                // listener.
                if (view0OnClickView1OnClickModelAction1Member == null) {

                    view0OnClickView1OnClickModelAction1InstanceListenerWrapper = new ClickListenerWrapper();
                    this.listenerWrapper = view0OnClickView1OnClickModelAction1InstanceListenerWrapper;
                } else {

                    view0OnClickView1OnClickModelAction1InstanceListenerWrapper = view0OnClickView1OnClickModelAction1Member;
                }

                view0OnClickView1OnClickModelAction1InstanceListenerWrapper = view0OnClickView1OnClickModelAction1InstanceListenerWrapper.setListener(destinationView0OnClickView0OnClickModelActionIf_notNu0Listener);

            }
        }
            if ((dirtyFlagsLocal & 0b110) != 0) {

                // Only imageView takes clicks; firstTextView and the layout get no listener from this
                // binding.
                this.imageView.setOnClickListener(view0OnClickView1OnClickModelAction1InstanceListenerWrapper);
        }
        if ((dirtyFlagsLocal & 0b101) != 0) {

            TextViewBindingAdapter.setText(this.firstTextView, modelTitle1);

        }
    }
    @Override
    public void setModel(ItemModel Model) {

        // Only the dirty bit is set under the lock; the field write is not.
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0b1;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setClick(View.OnClickListener Click) {

        this.clickListener = Click;
        synchronized(this) {
            dirtyFlags |= 0b10;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    // Listener Stub Implementations
    public static class ClickListenerWrapper implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener mListener;

        public ClickListenerWrapper setListener(android.view.View.OnClickListener listener) {
            this.mListener = listener;
            // A null listener yields null, so no wrapper is attached.
            return (listener == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mListener.onClick(arg0);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the click id is accepted; every other id returns false and sets nothing, so the
        // model must be given through setModel.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
