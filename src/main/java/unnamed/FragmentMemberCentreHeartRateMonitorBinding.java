/*
 * Declares typed view handles and two bindable variables, a click listener and a view model, for
 * the heart-rate monitor fragment layout, and leaves the variable setters to a concrete subclass.
 * The constructor stores each view it is given, and the static inflate methods inflate the layout
 * through ViewDataBinding.inflateInternal and cast the result to this type. Callers inflate first
 * and then supply the listener and model through setClick and setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.galnoren.docter.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentMemberCentreHeartRateMonitorBinding extends ViewDataBinding {
    /**
     * Hold the layout's click and viewModel variables; they are left for the subclass setters to
     * fill.
     */
    public View.OnClickListener mClick;
    public HeartRateMonitorEntity mViewModel;
    public final MaterialButton firstButton;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final View divider;
    public final SwitchMaterial firstSwitch;
    public final AppCompatTextView thirdText;
    public final Group group;
    public final SwitchMaterial secondSwitch;
    public final AppCompatTextView fourthText;
    public final AppCompatEditText firstInput;
    public final AppCompatTextView fifthText;
    public final AppCompatTextView sixthText;
    public final AppCompatEditText secondInput;
    public final AppCompatTextView seventhText;
    public final AppCompatTextView eighthText;
    public final MaterialButton secondButton;
    public final AppCompatTextView ninthText;
    public final ConstraintLayout layout;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * tracks. The views arrive already located in the inflated tree and are stored without checks.
     */
    public FragmentMemberCentreHeartRateMonitorBinding(Object obj, View view, int localFieldCount, MaterialButton firstButton, AppCompatTextView firstText, AppCompatTextView secondText, View divider, SwitchMaterial firstSwitch, AppCompatTextView thirdText, Group group, SwitchMaterial secondSwitch, AppCompatTextView fourthText, AppCompatEditText firstInput, AppCompatTextView fifthText, AppCompatTextView sixthText, AppCompatEditText secondInput, AppCompatTextView seventhText, AppCompatTextView eighthText, MaterialButton secondButton, AppCompatTextView ninthText, ConstraintLayout layout) {
        super(obj, view, localFieldCount);
        this.firstButton = firstButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.divider = divider;
        this.firstSwitch = firstSwitch;
        this.thirdText = thirdText;
        this.group = group;
        this.secondSwitch = secondSwitch;
        this.fourthText = fourthText;
        this.firstInput = firstInput;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.secondInput = secondInput;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.secondButton = secondButton;
        this.ninthText = ninthText;
        this.layout = layout;
    }

    public static FragmentMemberCentreHeartRateMonitorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Uses the binding component from DataBindingUtil.getDefaultComponent() as the default.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMemberCentreHeartRateMonitorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // Inflates R.layout.fragment_member_centre_heart_rate_monitor. The cast holds only if that
        // layout's binding class is this type or a subclass, and attachToParent decides whether
        // the root is added to viewGroup.
        return (FragmentMemberCentreHeartRateMonitorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_member_centre_heart_rate_monitor, viewGroup, attachToParent, obj);
    }

    public abstract void setViewModel(HeartRateMonitorEntity heartRateMonitorEntity);

    public abstract void setClick(View.OnClickListener onClickListener);
}
