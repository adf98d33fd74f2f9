/*
 * Holds the device page's views, inflated through data binding, along with two binding variables:
 * the click listener and the device state. Calling inflate goes through
 * ViewDataBinding.inflateInternal with the default component, so the object it returns is the
 * concrete subclass generated for this layout. That subclass implements the two abstract setters.
 * Each view reference is final and is set once in the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

/**
 * Base binding for fragment_device_info.xml, the page of one device (watch, tag or meter): its name, battery,
 * the scan/cancel/unbind button, the watch's real-time monitoring button and the list of devices a scan
 * finds. FragmentDeviceInfoBinding binds it.
 */
public abstract class BleDeviceBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView batteryText;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialButton monitorButton;
    /**
     * Both binding variables start null and may stay null; they are filled only through the
     * abstract setters.
     */
    @Nullable
    public View.OnClickListener mClick;
    @Nullable
    public DeviceInfoEntity mState;

    /**
     * localFieldCount is passed to ViewDataBinding unchanged; the view arguments are stored in the
     * order given.
     */
    protected BleDeviceBinding(Object component, View root, int localFieldCount, LinearLayout rootLayout,
            AppCompatTextView nameText, AppCompatTextView batteryText, MaterialButton actionButton,
            RecyclerView recyclerView, MaterialButton monitorButton) {
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.batteryText = batteryText;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.monitorButton = monitorButton;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public abstract void setState(@Nullable DeviceInfoEntity state);

    @NonNull
    public static BleDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root and attachToRoot arguments follow the usual LayoutInflater rules.
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_device_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
