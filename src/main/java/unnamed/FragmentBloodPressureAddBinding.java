/*
 * Connects a blood pressure entry form to a BloodPressureInput. Setters record which part changed
 * as a bit in mDirtyFlags and ask for a rebind. Later, executeBindings takes and clears those bits
 * under the lock and updates only the views whose bits are set. The input's date and time are
 * LiveData held in local fields 0 and 1, so a change in either arrives through onFieldChange and
 * redraws just that text. Edits in the three number fields flow the other way, through the
 * InverseBindingListener fields, into whichever input is set at the moment of the edit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_blood_pressure_add.xml: the date and time texts follow the input's date and
 * time, the SYS, DIA and heart rate fields write back into the input, and a click on the date, the
 * time or the save button goes to the click variable. Dirty bits: 0x1 input date, 0x2 input time
 * (local fields 0 and 1), 0x4 input, 0x8 click, 0x10 full rebind.
 */
public class FragmentBloodPressureAddBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final AppCompatEditText sysInput;
    @NonNull
    public final AppCompatEditText diaInput;
    @NonNull
    public final AppCompatEditText heartRateInput;
    @NonNull
    public final MaterialButton saveButton;
    @Nullable
    protected BloodPressureInput mInput;
    @Nullable
    protected View.OnClickListener mClick;

    /**
     * Starts with every bit set so that anything checked before the constructor's invalidateAll
     * sees work pending; invalidateAll then narrows it to the full-rebind bit 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBloodPressureAddBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout and returns the seven tagged views in slot order,
        // from the root LinearLayout at 0 to the save button at 6; the private constructor reads
        // them by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentBloodPressureAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: the input's date and time, registered in executeBindings.
        super(bindingComponent, root, 2);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding; each mapped view below
        // gets the same treatment.
        this.rootLayout.setTag(null);
        this.dateText = (AppCompatTextView) bindings[1];
        this.dateText.setTag(null);
        this.timeText = (AppCompatTextView) bindings[2];
        this.timeText.setTag(null);
        this.sysInput = (AppCompatEditText) bindings[3];
        this.sysInput.setTag(null);
        this.diaInput = (AppCompatEditText) bindings[4];
        this.diaInput.setTag(null);
        this.heartRateInput = (AppCompatEditText) bindings[5];
        this.heartRateInput.setTag(null);
        this.saveButton = (MaterialButton) bindings[6];
        this.saveButton.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which runs every branch because 0x10 is part of
        // each mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending partial bits; 0x10 alone covers them,
            // since every test in executeBindings includes it.
            mDirtyFlags = 0x10L;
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
        // Only the click variable is accepted by id; any other id returns false, so the input has
        // to be given through setInput.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setInput(@Nullable BloodPressureInput input) {
        this.mInput = input;
        synchronized (this) {
            // 0x4 marks the input reference itself; executeBindings then re-reads date, time and
            // all three numbers, since the masks 0x15, 0x16 and 0x14 all contain it.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Nullable
    public BloodPressureInput getInput() {
        return mInput;
    }

    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Lets property observers of this binding learn that click changed; setInput sends no such
        // notice.
        notifyPropertyChanged(com.galnoren.docter.BR.click);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the two LiveData fields with the whole-object id _all are handled; anything else
        // returns false and schedules nothing. For field 1 the shift gives 1L << 1 = 0x2, the time
        // bit.
        if (localFieldId < 0 || localFieldId > 1 || fieldId != com.galnoren.docter.BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the same lock the setters use means a change made
            // while views are being updated sets its bit again and is picked up by the next pass
            // rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BloodPressureInput input = mInput;
        // 0x15 is date (0x1), input (0x4) and full rebind (0x10), so a new date value, a new input
        // or the first bind all refresh dateText.
        if ((dirtyFlags & 0x15L) != 0) {
            MutableLiveData<String> date = input == null ? null : input.getDate();
            // Moves local field 0's observer to the current date LiveData, or drops it when input
            // is null, so later date changes come back through onFieldChange as bit 0x1.
            updateLiveDataRegistration(0, date);
            TextViewBindingAdapter.setText(this.dateText, date == null ? null : date.getValue());
        }
        if ((dirtyFlags & 0x16L) != 0) {
            MutableLiveData<String> time = input == null ? null : input.getTime();
            updateLiveDataRegistration(1, time);
            TextViewBindingAdapter.setText(this.timeText, time == null ? null : time.getValue());
        }
        // The numeric fields are refreshed only on a new input or a full rebind (0x14); their
        // getters are not observed, so values changed on the input elsewhere reach the views only
        // on a later pass with 0x4 or 0x10.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.sysInput, input == null ? null : input.getSys());
            TextViewBindingAdapter.setText(this.diaInput, input == null ? null : input.getDia());
            TextViewBindingAdapter.setText(this.heartRateInput, input == null ? null : input.getHeartRate());
        }
        // Watchers are attached once; they look the input up at each edit.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.sysInput, null, null, null, sysChanged);
            TextViewBindingAdapter.setTextWatcher(this.diaInput, null, null, null, diaChanged);
            TextViewBindingAdapter.setTextWatcher(this.heartRateInput, null, null, null, heartRateChanged);
        }
        // 0x18 is click or full rebind; one listener goes to dateText, timeText and saveButton, so
        // it has to tell them apart from the View it receives.
        if ((dirtyFlags & 0x18L) != 0) {
            View.OnClickListener click = mClick;
            this.dateText.setOnClickListener(click);
            this.timeText.setOnClickListener(click);
            this.saveButton.setOnClickListener(click);
        }
    }

    // write edited text back to the input
    private final InverseBindingListener sysChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads mInput at edit time, so edits made while no input is set are dropped, and
            // after setInput they go to the new input.
            BloodPressureInput input = mInput;
            if (input != null) {
                // getTextString turns the field's current text into a String for setSys; the dia
                // and heart rate listeners below follow the same pattern.
                input.setSys(TextViewBindingAdapter.getTextString(sysInput));
            }
        }
    };
    private final InverseBindingListener diaChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            BloodPressureInput input = mInput;
            if (input != null) {
                input.setDia(TextViewBindingAdapter.getTextString(diaInput));
            }
        }
    };
    private final InverseBindingListener heartRateChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            BloodPressureInput input = mInput;
            if (input != null) {
                input.setHeartRate(TextViewBindingAdapter.getTextString(heartRateInput));
            }
        }
    };

    @NonNull
    public static FragmentBloodPressureAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBloodPressureAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding for it; with attachToRoot
        // false, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_blood_pressure_add, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBloodPressureAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBloodPressureAddBinding bind(@NonNull View view) {
        // Binds to a view already inflated from fragment_blood_pressure_add; the cast assumes the
        // runtime maps that layout to this class.
        return (FragmentBloodPressureAddBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.galnoren.docter.R.layout.fragment_blood_pressure_add);
    }
}
