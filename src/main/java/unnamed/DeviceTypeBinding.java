/*
 * Binds a screen that shows five copies of the same device-type row layout, giving each its icon,
 * its title and a shared click listener. Changes are tracked as bits in dirtyFlags. Bits 1 to 16
 * mark the five included rows for local field ids 0 to 4, bit 32 marks a new click listener and
 * bit 64 marks a full refresh. setClick and invalidateAll set bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock, applies what they select, then
 * runs each row's own bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.galnoren.docter.R;
import com.google.android.material.radiobutton.MaterialRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.appcompat.content.res.AppCompatResources;

public class DeviceTypeBinding extends DeviceTypeBindingBase {
    /**
     * Eleven binding slots: index 0 is the root, 1 to 5 are the included rows and 6 to 10 are
     * views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits; after construction every write happens inside synchronized (this).
     */
    public long dirtyFlags;

    static {
        // All five includes use layout_device_type in slots 1 to 5, so the rows differ only by the
        // icon and title set in executeBindings.
        sIncludes.setIncludes(0, new String[]{"layout_device_type", "layout_device_type", "layout_device_type",
                "layout_device_type", "layout_device_type"}, new int[]{1, 2, 3, 4, 5},
                new int[]{R.layout.layout_device_type, R.layout.layout_device_type, R.layout.layout_device_type,
                R.layout.layout_device_type, R.layout.layout_device_type});
        // Maps view ids to their slot in the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_type_group, 6);
        sViewsWithIds.put(R.id.wearable, 7);
        sViewsWithIds.put(R.id.measure, 8);
        sViewsWithIds.put(R.id.wearable_group, 9);
        sViewsWithIds.put(R.id.measure_group, 10);
    }

    public DeviceTypeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    @Override 
    public boolean hasPendingBindings() {
        // True when this binding has its own dirty bits or when any of the five rows still has
        // pending work; the row checks run outside the lock.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (watch.hasPendingBindings()) {
            return true;
        }
        if (temperature.hasPendingBindings()) {
            return true;
        }
        if (btag.hasPendingBindings()) {
            return true;
        }
        if (bloodPressure.hasPendingBindings()) {
            return true;
        }
        if (bloodSugar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override 
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 64 instead of OR-ing drops the other bits, which is enough because every
            // branch in executeBindings tests 64.
            this.dirtyFlags = 64L;
        }
        // Rows keep their own dirty state, so each one is invalidated separately before the rebind
        // is requested.
        this.watch.invalidateAll();
        this.temperature.invalidateAll();
        this.btag.invalidateAll();
        this.bloodPressure.invalidateAll();
        this.bloodSugar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to every row, so each one observes with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.watch.setLifecycleOwner(lifecycleOwner);
        this.temperature.setLifecycleOwner(lifecycleOwner);
        this.btag.setLifecycleOwner(lifecycleOwner);
        this.bloodPressure.setLifecycleOwner(lifecycleOwner);
        this.bloodSugar.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local field id of the observed row; ids outside 0 to 4 return
        // false, meaning nothing was marked dirty.
        if (localFieldId == 0) {
            return onDeviceStateChanged0((LayoutDeviceTypeBinding) object, fieldId);
        }
        if (localFieldId == 1) {
            return onDeviceStateChanged1((LayoutDeviceTypeBinding) object, fieldId);
        }
        if (localFieldId == 2) {
            return onDeviceStateChanged2((LayoutDeviceTypeBinding) object, fieldId);
        }
        if (localFieldId == 3) {
            return onDeviceStateChanged3((LayoutDeviceTypeBinding) object, fieldId);
        }
        if (localFieldId == 4) {
            return onDeviceStateChanged4((LayoutDeviceTypeBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Handles local field 4: only field id 0, a change of the whole object, sets bit 16 and
     * returns true so a rebind follows; other ids are ignored.
     */
    public final boolean onDeviceStateChanged4(LayoutDeviceTypeBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Same rule for local field 1, setting bit 2.
     */
    public final boolean onDeviceStateChanged1(LayoutDeviceTypeBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Same rule for local field 2, setting bit 4.
     */
    public final boolean onDeviceStateChanged2(LayoutDeviceTypeBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Same rule for local field 3, setting bit 8.
     */
    public final boolean onDeviceStateChanged3(LayoutDeviceTypeBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Same rule for local field 0, setting bit 1.
     */
    public final boolean onDeviceStateChanged0(LayoutDeviceTypeBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        // Reading and clearing the bits in one locked step keeps changes that arrive during the
        // pass for the next pass instead of losing them.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.clickListener;
        // 96 is 32 plus 64, so the listener is reapplied after setClick or a full refresh.
        // Example: after only setClick, flags is 32, so 32 & 96 is nonzero and the listeners are
        // set, while 32 & 64 is 0 and the icons and titles are left alone. Row bits 1 to 16
        // trigger neither branch.
        long clickFlags = flags & 96;
        if (clickFlags != 0) {
            this.bloodPressure.setClick(onClickListener);
            this.bloodSugar.setClick(onClickListener);
            this.btag.setClick(onClickListener);
            this.temperature.setClick(onClickListener);
            this.watch.setClick(onClickListener);
        }
        // Icons and titles are fixed resources, so they are set only on a full refresh, which the
        // constructor triggers through invalidateAll.
        if ((flags & 64) != 0) {
            this.bloodPressure.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_device_blood_pressure));
            this.bloodPressure.setTitle(getRoot().getResources().getString(R.string.blood_pressure_device));
            this.bloodSugar.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_device_blood_sugar));
            this.bloodSugar.setTitle(getRoot().getResources().getString(R.string.blood_sugar_device));
            this.btag.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_device_btag));
            this.btag.setTitle(getRoot().getResources().getString(R.string.btag));
            this.temperature.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_device_temperature));
            this.temperature.setTitle(getRoot().getResources().getString(R.string.temperature_tag));
            this.watch.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_device_watch));
            this.watch.setTitle(getRoot().getResources().getString(R.string.watch));
        }
        // Each row then runs its own pending bindings, so the values handed down above show up in
        // the same pass.
        ViewDataBinding.executeBindingsOn(this.watch);
        ViewDataBinding.executeBindingsOn(this.temperature);
        ViewDataBinding.executeBindingsOn(this.btag);
        ViewDataBinding.executeBindingsOn(this.bloodPressure);
        ViewDataBinding.executeBindingsOn(this.bloodSugar);
    }

    @Override
    public void setClick(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            // Bit 32 makes the next executeBindings pass the listener to all five rows.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public DeviceTypeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Array entries go to the base class in its own parameter order, not index order; each
        // cast must match the view that mapBindings put in that slot.
        super(bindingComponent, view, 5, (LayoutDeviceTypeBinding) bindings[4], (LayoutDeviceTypeBinding) bindings[5], (LayoutDeviceTypeBinding) bindings[3], (RadioGroup) bindings[6], (MaterialRadioButton) bindings[8], (Group) bindings[10], (ConstraintLayout) bindings[0], (LayoutDeviceTypeBinding) bindings[2], (LayoutDeviceTypeBinding) bindings[1], (MaterialRadioButton) bindings[7], (Group) bindings[9]);
        // -1 marks every bit dirty until invalidateAll below narrows it to 64.
        this.dirtyFlags = -1;
        // Registers each row as a child binding of this one.
        setContainedBinding(this.bloodPressure);
        setContainedBinding(this.bloodSugar);
        setContainedBinding(this.btag);
        this.rootLayout.setTag(null);
        setContainedBinding(this.temperature);
        setContainedBinding(this.watch);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the click variable is accepted; any other id returns false, so the caller knows the
        // variable was not set.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
