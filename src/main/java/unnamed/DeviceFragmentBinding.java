/*
 * Abstract data-binding base for the fragment_device layout, holding final references to its radio
 * buttons, groups, root layout and five included option layouts, plus a click listener slot.
 * Callers get an instance from inflate, which ends in ViewDataBinding.inflateInternal with the
 * layout id, and the generated subclass implements setClick.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import androidx.databinding.DataBindingUtil;

public abstract class DeviceFragmentBinding extends ViewDataBinding {

    public final LayoutDeviceTypeBinding firstOption;
    public final LayoutDeviceTypeBinding secondOption;
    public final LayoutDeviceTypeBinding thirdOption;
    public final RadioGroup optionGroup;
    public final MaterialRadioButton firstRadioButton;
    public final Group firstGroup;
    public final ConstraintLayout rootLayout;
    public final LayoutDeviceTypeBinding fourthOption;
    public final LayoutDeviceTypeBinding fifthOption;
    public final MaterialRadioButton secondRadioButton;
    public final Group secondGroup;
    /**
     * Not assigned in this class; setClick is abstract, so whatever stores a listener here lives
     * in the subclass.
     */
    public View.OnClickListener mClick;

    public DeviceFragmentBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final LayoutDeviceTypeBinding firstOption,
            final LayoutDeviceTypeBinding secondOption,
            final LayoutDeviceTypeBinding thirdOption,
            final RadioGroup optionGroup,
            final MaterialRadioButton firstRadioButton,
            final Group firstGroup,
            final ConstraintLayout rootLayout,
            final LayoutDeviceTypeBinding fourthOption,
            final LayoutDeviceTypeBinding fifthOption,
            final MaterialRadioButton secondRadioButton,
            final Group secondGroup
    ) {
        // The base class must be constructed first; localFieldCount tells it how many observable
        // fields the binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.optionGroup = optionGroup;
        this.firstRadioButton = firstRadioButton;
        this.firstGroup = firstGroup;
        this.rootLayout = rootLayout;
        this.fourthOption = fourthOption;
        this.fifthOption = fifthOption;
        this.secondRadioButton = secondRadioButton;
        this.secondGroup = secondGroup;
    }

    public abstract void setClick(View.OnClickListener click);

    /**
     * Convenience overload that fills in the default component from DataBindingUtil.getDefaultComponent().
     */
    public static DeviceFragmentBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component; attachToRoot is passed through unchanged, so with true
     * the inflated view is added to root rather than root only supplying layout parameters.
     */
    @Deprecated
    public static DeviceFragmentBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        // The explicit type argument makes inflateInternal return the result typed as
        // DeviceFragmentBinding.
        return ViewDataBinding.<DeviceFragmentBinding>inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_device, root, attachToRoot, component);
    }
}
