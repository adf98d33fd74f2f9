/*
 * Binds a call-control layout to a CallingEntity view model and a click listener. It sets the mic
 * and camera on/off icons, the calling-time text and the name text, and puts one shared click
 * handler on four image views. Setters and LiveData callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock, then
 * updates only the views whose bits are set. The three LiveData values sit in local observable
 * slots 0 to 2 and are re-registered on each pass, so their changes come back through
 * onFieldChange.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.zendavel.rtc.room.VideoView;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public class CallControlBinding
    extends ItemBinding
{
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have no binding expression to their slots in the
     * mapBindings array. The other slots, 0 to 6, hold the bound views whose tags the constructor
     * clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created the first time executeBindings needs it and reused after that, so rebinding a new
     * listener only swaps its delegate.
     */
    public OnClickListenerImpl clickListenerCache;
    // Bits 0-2: live data fields, 0x8: view model, 0x10: click listener, 0x20: full rebind.
    public long dirtyFlags = -1L;
    
    static {
        sViewsWithIds.put(com.galnoren.docter.R.id.toolbar, 7);
        sViewsWithIds.put(com.galnoren.docter.R.id.title, 8);
        sViewsWithIds.put(com.galnoren.docter.R.id.primary_view, 9);
        sViewsWithIds.put(com.galnoren.docter.R.id.sub_view, 10);
    }
    
    public CallControlBinding(final DataBindingComponent bindingComponent, final View view) {
        // Collects 11 views, in slots 0 to 10, from the inflated tree and passes them to the array
        // constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, CallControlBinding.sIncludes, CallControlBinding.sViewsWithIds));
    }
    
    public CallControlBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 3 is the number of local observable slots, matching the three
        // updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, view, 3, (AppCompatTextView)array[1], (AppCompatImageView)array[6], (AppCompatImageView)array[5], (AppCompatImageView)array[4], (AppCompatTextView)array[2], (VideoView)array[9], (ConstraintLayout)array[0], (VideoView)array[10], (AppCompatImageView)array[3], (AppCompatTextView)array[8], (ConstraintLayout)array[7]);
        // Clears the tags used to locate the bound views. The constructor then marks everything
        // dirty, so the first executeBindings fills every view.
        this.titleView.setTag((Object)null);
        this.iconView.setTag((Object)null);
        this.logoView.setTag((Object)null);
        this.actionImage.setTag((Object)null);
        this.valueText.setTag((Object)null);
        this.rootLayout.setTag((Object)null);
        this.closeIcon.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit from the constructor, means a pass is
            // still owed.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them. 0x20 alone makes every mask
            // check in executeBindings pass, because each mask includes it.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Slot numbers follow the registrations in executeBindings: slot 0 is isMicOn, slot 1 is
        // isCamOn and slot 2 is callingTime. Slot 0 sets bit 0x1, which reruns the isMicOn block
        // (mask 0x29). Slot 1 sets 0x2 for the isCamOn block (0x2A), and slot 2 sets 0x4 for the
        // callingTime block (0x2C). Unknown slots return false and mark nothing.
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                return this.onNameChanged((ObservableValue<String>)o, n2);
            }
            case 1: {
                return this.onMicEnabledChanged((ObservableValue<Boolean>)o, n2);
            }
            case 0: {
                return this.onCamEnabledChanged((ObservableValue<Boolean>)o, n2);
            }
        }
    }

    public final boolean onNameChanged(final ObservableValue<String> value, final int fieldId) {
        // Only fieldId 0 marks the bit. Any other id leaves the flags alone and returns false, so
        // no rebind follows from it.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onMicEnabledChanged(final ObservableValue<Boolean> value, final int fieldId) {
        // Bit 0x2 is covered by mask 0x2A, the isCamOn block that sets iconView.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onCamEnabledChanged(final ObservableValue<Boolean> value, final int fieldId) {
        // Bit 0x1 is covered by mask 0x29, the isMicOn block that sets actionImage.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and clear happen together under the lock. A change arriving mid-pass
            // sets fresh bits and is applied in the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CallingEntity viewModel = super.viewModel;
        final View.OnClickListener clickListener = super.clickListener;
        OnClickListenerImpl setListener = null;
        Drawable drawable;
        Drawable drawable2;
        String name;
        String value;
        // 0x2F covers the three LiveData bits, the view model bit and the full-rebind bit. A
        // click-only change (0x10) skips every view model read and leaves these locals null. That
        // is harmless, because each later view update checks its own mask first.
        if ((0x2FL & dirtyFlags) != 0x0L) {
            final long micFlags = dirtyFlags & 0x29L;
            if (micFlags != 0x0L) {
                LiveData isMicOn;
                if (viewModel != null) {
                    isMicOn = viewModel.isMicOn();
                }
                else {
                    isMicOn = null;
                }
                // Registering on every pass follows view model swaps. A null LiveData drops any
                // observer held in slot 0.
                this.updateLiveDataRegistration(0, isMicOn);
                // safeUnbox turns null into false, so a missing view model or an unset value shows
                // the off icon.
                final boolean micOn = ViewDataBinding.safeUnbox(isMicOn != null ? (Boolean)isMicOn.getValue() : null);
                if (micFlags != 0x0L) {
                    dirtyFlags |= micOn ? 0x200L : 0x100L;
                }
                Context context;
                int drawableId;
                if (micOn) {
                    context = this.actionImage.getContext();
                    drawableId = com.galnoren.docter.R.drawable.icon_call_mic_on;
                }
                else {
                    context = this.actionImage.getContext();
                    drawableId = com.galnoren.docter.R.drawable.icon_call_mic_off;
                }
                drawable = AppCompatResources.getDrawable(context, drawableId);
            }
            else {
                drawable = null;
            }
            final long camFlags = dirtyFlags & 0x2AL;
            if (camFlags != 0x0L) {
                LiveData isCamOn;
                if (viewModel != null) {
                    isCamOn = viewModel.isCamOn();
                }
                else {
                    isCamOn = null;
                }
                // Same pattern as the mic block, but the result drives iconView.
                this.updateLiveDataRegistration(1, isCamOn);
                final boolean camOn = ViewDataBinding.safeUnbox(isCamOn != null ? (Boolean)isCamOn.getValue() : null);
                if (camFlags != 0x0L) {
                    dirtyFlags |= camOn ? 0x80L : 0x40L;
                }
                drawable2 = AppCompatResources.getDrawable(this.iconView.getContext(),
                        camOn ? com.galnoren.docter.R.drawable.icon_call_cam_on
                        : com.galnoren.docter.R.drawable.icon_call_cam_off);
            }
            else {
                drawable2 = null;
            }
            // name comes from a plain getter, not LiveData. It refreshes only on a view model
            // change or a full rebind (0x28).
            name = (dirtyFlags & 0x28L) != 0x0L && viewModel != null ? viewModel.getName() : null;
            if ((dirtyFlags & 0x2CL) != 0x0L) {
                LiveData callingTime;
                if (viewModel != null) {
                    callingTime = viewModel.getCallingTime();
                }
                else {
                    callingTime = null;
                }
                // Example: when callingTime posts a new string, bit 0x4 is set. The pass then
                // updates only titleView, because 0x4 misses masks 0x29, 0x2A and 0x28.
                this.updateLiveDataRegistration(2, callingTime);
                if (callingTime != null) {
                    value = (String)callingTime.getValue();
                }
                else {
                    value = null;
                }
            }
            else {
                value = null;
            }
        }
        else {
            value = null;
            drawable = null;
            drawable2 = null;
            name = null;
        }
        // 0x30 means the click setter or a full rebind. A view model change alone (0x8) leaves the
        // listeners untouched.
        final long clickFlags = dirtyFlags & 0x30L;
        // With a null clickListener, setListener stays null, and the four views below have their
        // listeners removed.
        if (clickFlags != 0x0L && clickListener != null) {
            OnClickListenerImpl clickListenerCache = this.clickListenerCache;
            if (clickListenerCache == null) {
                clickListenerCache = new OnClickListenerImpl();
                this.clickListenerCache = clickListenerCache;
            }
            // Returns the cached wrapper, now pointing at the new listener.
            setListener = clickListenerCache.setListener(clickListener);
        }
        if ((dirtyFlags & 0x2CL) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, value);
        }
        if (clickFlags != 0x0L) {
            this.iconView.setOnClickListener(setListener);
            this.logoView.setOnClickListener(setListener);
            this.actionImage.setOnClickListener(setListener);
            this.closeIcon.setOnClickListener(setListener);
        }
        if ((dirtyFlags & 0x2AL) != 0x0L) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, drawable2);
        }
        if ((dirtyFlags & 0x29L) != 0x0L) {
            ImageViewBindingAdapter.setImageDrawable(this.actionImage, drawable);
        }
        if ((dirtyFlags & 0x28L) != 0x0L) {
            TextViewBindingAdapter.setText(this.valueText, name);
        }
    }
    
    @Override
    public void setClick(final View.OnClickListener clickListener) {
        super.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        // Notifies observers of the bound property, then schedules executeBindings.
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }
    
    @Override
    public void setViewModel(final CallingEntity viewModel) {
        super.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        // Same steps as setClick, using bit 0x8 so every view model block reruns.
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }
    
    public static class OnClickListenerImpl implements View.OnClickListener
    {
        /**
         * Attached to views only after a non-null delegate has been stored, so onClick can call it
         * directly.
         */
        public View.OnClickListener delegate;
        
        public OnClickListenerImpl setListener(final View.OnClickListener onClickListener) {
            this.delegate = onClickListener;
            return onClickListener == null ? null : this;
        }
        
        @Override
        public void onClick(final View view) {
            this.delegate.onClick(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches on the BR id. A value of the wrong type throws ClassCastException, and
        // unknown ids return false.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((CallingEntity) variable);
            return true;
        }
        return false;
    }
}
