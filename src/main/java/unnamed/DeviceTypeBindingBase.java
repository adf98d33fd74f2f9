/*
 * Gives typed access to the views of the device selection layout: five included device-type rows,
 * a radio group, two radio buttons and two constraint groups. A concrete subclass supplies
 * setClick, and getClick reads back clickListener. The static inflate and bind methods create or
 * attach a binding for that layout through the data binding library, using the default binding
 * component.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.galnoren.docter.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Base binding for fragment_device.xml; DeviceTypeBinding implements the variable setters.
 */
public abstract class DeviceTypeBindingBase extends ViewDataBinding {
    @NonNull
    public final LayoutDeviceTypeBinding bloodPressure;
    @NonNull
    public final LayoutDeviceTypeBinding bloodSugar;
    @NonNull
    public final LayoutDeviceTypeBinding btag;
    @NonNull
    public final RadioGroup deviceTypeGroup;
    @NonNull
    public final MaterialRadioButton measure;
    @NonNull
    public final Group measureGroup;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LayoutDeviceTypeBinding temperature;
    @NonNull
    public final LayoutDeviceTypeBinding watch;
    @NonNull
    public final MaterialRadioButton wearable;
    @NonNull
    public final Group wearableGroup;
    @Nullable
    public View.OnClickListener clickListener;

    /**
     * Stores the views found in the inflated layout. The base constructor receives the root and
     * the count of observed local fields.
     */
    protected DeviceTypeBindingBase(Object component, View root, int localFieldCount, LayoutDeviceTypeBinding bloodPressure, LayoutDeviceTypeBinding bloodSugar, LayoutDeviceTypeBinding btag, RadioGroup deviceTypeGroup, MaterialRadioButton measure, Group measureGroup, ConstraintLayout rootLayout, LayoutDeviceTypeBinding temperature, LayoutDeviceTypeBinding watch, MaterialRadioButton wearable, Group wearableGroup) {
        super(component, root, localFieldCount);
        this.bloodPressure = bloodPressure;
        this.bloodSugar = bloodSugar;
        this.btag = btag;
        this.deviceTypeGroup = deviceTypeGroup;
        this.measure = measure;
        this.measureGroup = measureGroup;
        this.rootLayout = rootLayout;
        this.temperature = temperature;
        this.watch = watch;
        this.wearable = wearable;
        this.wearableGroup = wearableGroup;
    }

    public abstract void setClick(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getClick() {
        // Returns whatever clickListener holds, which is null until something assigns it.
        return clickListener;
    }

    @NonNull
    public static DeviceTypeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so both forms produce
        // the same kind of binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceTypeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_device into root, attaching it only when attachToRoot
        // is true, and returns the binding made for it.
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_device, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceTypeBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so a parent's layout parameters are not
        // applied until the caller adds the view to a container.
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_device, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DeviceTypeBindingBase bind(@NonNull View view) {
        // Binds an existing view inflated from fragment_device. The cast throws ClassCastException
        // if the binding returned is of another type.
        return (DeviceTypeBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, com.galnoren.docter.R.layout.fragment_device);
    }
}
