/*
 * Binds a device-info page to a DeviceInfoEntity state and a click listener: the device name, a
 * battery percentage, an action button whose label follows the bound and scanning flags, and a
 * monitoring button. executeBindings reads and clears the dirty bits under the lock, then for each
 * view checks a mask that combines its own observed value's bit, the state bit 0x10 and the
 * full-rebind bit 0x40. Each pass re-registers the state's observable values as local fields 0 to
 * 4. A later change in any of them arrives in onFieldChange, sets its bit and leads to another
 * pass.
 */
package unnamed;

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
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_device_info.xml. Dirty bits: 0x1 device name, 0x2 bound, 0x4 scanning,
 * 0x8 battery (local fields 0 to 3), 0x10 state, 0x20 click, 0x40 full rebind. The monitoring button shows on
 * the watch's page (device type 0) only.
 */
public class FragmentDeviceInfoBinding extends BleDeviceBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 4 and 5 are found by id; slots 0 to 3 are the root and the views that take
        // expressions, six slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.recycler_view, 4);
        sViewsWithIds.put(com.galnoren.docter.R.id.monitor_button, 5);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDeviceInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentDeviceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observed value: name, bound, scanning, battery and device
        // type.
        super(bindingComponent, root, 5, (LinearLayout) bindings[0], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2], (MaterialButton) bindings[3], (RecyclerView) bindings[4],
                (MaterialButton) bindings[5]);
        // Clears the layout tags of the root and the three views that take expressions.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.batteryText.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x40, which every mask in executeBindings includes, so the next pass
            // refreshes all views and listeners.
            mDirtyFlags = 0x40L;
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
        // Only click can be set by variable id; the state goes through setState.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.galnoren.docter.BR.click);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable DeviceInfoEntity state) {
        this.mState = state;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed value of the state marks its own bit when it changes.
        if (localFieldId >= 0 && localFieldId <= 3 && fieldId == 0) {
            // For fields 0 to 3 the shift gives the bit directly: field 2 (scanning) becomes 1 <<
            // 2 = 0x4.
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Device type (local field 4) gets 0x80 rather than 1 << 4, because 0x10 is already the
        // state bit; the visibility mask 0xD0 tests it.
        if (localFieldId == 4 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceInfoEntity state = mState;
        View.OnClickListener click = mClick;
        // 0x51 is the name field 0x1, the state 0x10 or a full rebind 0x40; a null state yields a
        // null name and clears the text.
        if ((dirtyFlags & 0x51L) != 0) {
            ObservableValue<String> name = state == null ? null : state.getDeviceName();
            updateLiveDataRegistration(0, name);
            TextViewBindingAdapter.setText(nameText, name == null ? null : name.getValue());
        }
        // 0x56 covers both bound 0x2 and scanning 0x4, because the label depends on both.
        if ((dirtyFlags & 0x56L) != 0) {
            ObservableValue<Boolean> bound = state == null ? null : state.isBinding();
            ObservableValue<Boolean> scanning = state == null ? null : state.isScanning();
            updateLiveDataRegistration(1, bound);
            updateLiveDataRegistration(2, scanning);
            // The button unbinds a bound device, cancels a running scan, or starts one.
            int text = bound != null && Boolean.TRUE.equals(bound.getValue()) ? com.galnoren.docter.R.string.unbind_device
                    : scanning != null && Boolean.TRUE.equals(scanning.getValue()) ? com.galnoren.docter.R.string.cancel
                    : com.galnoren.docter.R.string.scan_device;
            // Bound wins over scanning: bound true with scanning true still shows unbind_device,
            // and both false or unknown shows scan_device.
            actionButton.setText(text);
        }
        // 0x58 reacts to battery 0x8; a value of 57 shows as "57%", while null or any negative
        // value shows empty text.
        if ((dirtyFlags & 0x58L) != 0) {
            ObservableValue<Integer> battery = state == null ? null : state.getBattery();
            updateLiveDataRegistration(3, battery);
            Integer value = battery == null ? null : battery.getValue();
            // -1 means no reading yet.
            TextViewBindingAdapter.setText(batteryText, value == null || value < 0 ? "" : value + "%");
        }
        // 0xD0 adds the device-type bit 0x80 to the state and full-rebind bits; a null or nonzero
        // type hides the monitoring button with GONE, so it takes no space.
        if ((dirtyFlags & 0xD0L) != 0) {
            ObservableValue<Integer> deviceType = state == null ? null : state.getDeviceType();
            updateLiveDataRegistration(4, deviceType);
            Integer type = deviceType == null ? null : deviceType.getValue();
            monitorButton.setVisibility(type != null && type == 0 ? View.VISIBLE : View.GONE);
        }
        // Both buttons share the one click listener, which is set again on a click change 0x20 or
        // a full rebind.
        if ((dirtyFlags & 0x60L) != 0) {
            actionButton.setOnClickListener(click);
            monitorButton.setOnClickListener(click);
        }
    }

    @NonNull
    public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil, which creates the binding registered for this layout.
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.fragment_device_info, root, attachToRoot);
    }

    @NonNull
    public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attaching.
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.fragment_device_info, null, false);
    }

    @NonNull
    public static FragmentDeviceInfoBinding bind(@NonNull View view) {
        // Binds a view of this layout that is already inflated.
        return DataBindingUtil.bind(view);
    }
}
