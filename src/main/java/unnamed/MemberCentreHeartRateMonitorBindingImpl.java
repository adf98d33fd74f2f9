/*
 * Ties the heart rate monitor screen's views to a HeartRateMonitorEntity and a click listener.
 * Setters record what changed as bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and updates only the views they cover. The two heart rate LiveData
 * are observed, so a change to either refreshes the inputs, and text watchers write typed text
 * back into them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding of fragment_member_centre_heart_rate_monitor.xml: a click on firstButton, secondButton, firstSwitch, secondSwitch
 * goes to the click variable; firstInput and secondInput edit the view model's lowest and highest heart rate.
 */
public class MemberCentreHeartRateMonitorBindingImpl extends FragmentMemberCentreHeartRateMonitorBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root layout and slots
        // 1 to 17 are these views, hence the count of 18 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.first_button, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.first_text, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.second_text, 3);
        sViewsWithIds.put(com.galnoren.docter.R.id.divider, 4);
        sViewsWithIds.put(com.galnoren.docter.R.id.first_switch, 5);
        sViewsWithIds.put(com.galnoren.docter.R.id.third_text, 6);
        sViewsWithIds.put(com.galnoren.docter.R.id.group, 7);
        sViewsWithIds.put(com.galnoren.docter.R.id.second_switch, 8);
        sViewsWithIds.put(com.galnoren.docter.R.id.fourth_text, 9);
        sViewsWithIds.put(com.galnoren.docter.R.id.first_input, 10);
        sViewsWithIds.put(com.galnoren.docter.R.id.fifth_text, 11);
        sViewsWithIds.put(com.galnoren.docter.R.id.sixth_text, 12);
        sViewsWithIds.put(com.galnoren.docter.R.id.second_input, 13);
        sViewsWithIds.put(com.galnoren.docter.R.id.seventh_text, 14);
        sViewsWithIds.put(com.galnoren.docter.R.id.eighth_text, 15);
        sViewsWithIds.put(com.galnoren.docter.R.id.second_button, 16);
        sViewsWithIds.put(com.galnoren.docter.R.id.ninth_text, 17);
    }

    /**
     * Bits: 0x1 view model, 0x2 click, 0x4 full invalidate, 0x8 a watched LiveData changed.
     * invalidateAll in the constructor replaces the all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MemberCentreHeartRateMonitorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private MemberCentreHeartRateMonitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching the two LiveData registrations in
        // executeBindings.
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[4]
            , (SwitchMaterial) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (Group) bindings[7]
            , (SwitchMaterial) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatEditText) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (AppCompatEditText) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[15]
            , (MaterialButton) bindings[16]
            , (AppCompatTextView) bindings[17]
            , (ConstraintLayout) bindings[0]);
        this.layout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets listeners, texts and text watchers even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed: 0x4 lies in every mask executeBindings tests, so this one bit
            // causes a full rebind.
            mDirtyFlags = 0x4L;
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
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((HeartRateMonitorEntity) variable);
            return true;
        }
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HeartRateMonitorEntity heartRateMonitorEntity) {
        this.mViewModel = heartRateMonitorEntity;
        synchronized (this) {
            // Bit 0x1 reaches only the text block (mask 0xd). A new view model therefore
            // re-registers and reloads both inputs but leaves the click listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galnoren.docter.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable View.OnClickListener onClickListener) {
        this.mClick = onClickListener;
        synchronized (this) {
            // Bit 0x2 reaches only the click block (mask 0x6).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galnoren.docter.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Either observed LiveData (field 0 or 1) sets the same bit, so any change reloads
            // both inputs.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Runs when firstInput's text changes and stores the typed text as the minimum heart rate.
     * With no view model, the text is dropped.
     */
    private final InverseBindingListener minHeartRateChanged = () -> {
        if (mViewModel != null) mViewModel.getMinHeartRate().setValue(TextViewBindingAdapter.getTextString(firstInput));
    };

    private final InverseBindingListener maxHeartRateChanged = () -> {
        if (mViewModel != null) mViewModel.getMaxHeartRate().setValue(TextViewBindingAdapter.getTextString(secondInput));
    };

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means setters that run during this pass
            // mark a later rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = this.mClick;
        HeartRateMonitorEntity viewModel = this.mViewModel;
        if ((dirtyFlags & 0x6L) != 0) {
            this.firstButton.setOnClickListener(click);
            this.secondButton.setOnClickListener(click);
            this.firstSwitch.setOnClickListener(click);
            this.secondSwitch.setOnClickListener(click);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Worked case: setViewModel(null) gives dirty 0x1, so both registrations drop to null
            // and both inputs are set to null text.
            MutableLiveData<String> min = viewModel == null ? null : viewModel.getMinHeartRate();
            MutableLiveData<String> max = viewModel == null ? null : viewModel.getMaxHeartRate();
            // Registering swaps the observed LiveData for this field id. The binding then follows
            // the current view model's values and stops following a replaced one.
            updateLiveDataRegistration(0, min);
            updateLiveDataRegistration(1, max);
            TextViewBindingAdapter.setText(this.firstInput, min == null ? null : min.getValue());
            TextViewBindingAdapter.setText(this.secondInput, max == null ? null : max.getValue());
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full invalidation, since the listeners read mViewModel when they
            // fire and need no reattaching when it changes.
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, minHeartRateChanged);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, maxHeartRateChanged);
        }
    }
}
