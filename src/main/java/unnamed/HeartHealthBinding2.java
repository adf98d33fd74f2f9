/*
 * Binds a heart-health screen, made of a date bar header, two tab dividers and charts, to a
 * HeartHealthEntity and a click listener. Three LiveData values from the view model, the current
 * content, the next-date state and the date text, are observed under local field ids 0, 1 and 3.
 * Together with the header binding under id 2, they set dirty bits 1, 2, 8 and 4. setViewModel
 * adds bit 16, setClick adds 32 and invalidateAll sets 64. executeBindings snapshots the bits,
 * reads only the LiveData those bits ask for and re-registers observers as it goes. It then pushes
 * the results to the dividers and the header and runs the header's bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.galnoren.docter.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.radiobutton.MaterialRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.Converters;

public class HeartHealthBinding2 extends HeartHealthBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Change bits; the masks in executeBindings decide which bits drive which views.
     */
    public long dirtyFlags;

    @Override 
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the lock; the header include is checked after it.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override 
    public void invalidateAll() {
        synchronized (this) {
            // 64 is part of every mask executeBindings tests, so a full refresh recomputes every
            // value.
            this.dirtyFlags = 64L;
        }
        this.headerView.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so its bindings observe with the same lifecycle.
        this.headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override 
    public void setViewModel(HeartHealthEntity heartHealthViewModel) {
        this.mViewModel = heartHealthViewModel;
        synchronized (this) {
            // Bit 16 is in masks 0x51, 0x52 and 0x58, so a new view model re-reads all three
            // LiveData values.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 3 match the slots passed to updateLiveDataRegistration in
        // executeBindings; id 2 is handled as the header binding.
        if (localFieldId == 0) {
            return onColorIndexChanged((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onSwitchStateChanged((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChartDataChanged((DateBarBinding) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onDateTextChanged((MutableLiveData) object, fieldId);
    }

    /**
     * Local field 3: field id 0 sets bit 8, which selects the date text branch.
     */
    public final boolean onDateTextChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Local field 2: field id 0 sets bit 4, which no mask in executeBindings tests.
     */
    public final boolean onChartDataChanged(DateBarBinding heartHealthHeaderBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Local field 1: field id 0 sets bit 2, which selects the next-date branch.
     */
    public final boolean onSwitchStateChanged(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Local field 0: field id 0 sets bit 1, which selects the content and divider branch.
     */
    public final boolean onColorIndexChanged(MutableLiveData<Integer> mutableLiveData, int fieldId) {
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
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Fields are read once into locals, so the whole pass uses a single view model and
        // listener.
        HeartHealthEntity heartHealthViewModel = this.mViewModel;
        View.OnClickListener onClickListener = this.mClickListener;
        int ecgColor = 0;
        String dateText = null;
        int ppgColor;
        Boolean nextDateIsDisable;
        // 0x5b is 64, 16, 8, 2 and 1, every bit that needs view model data; otherwise the derived
        // values keep their defaults.
        if ((0x5bL & flags) != 0L) {
            // 0x51 is 64, 16 and 1: a full refresh, a new view model or a change in the current
            // content.
            long contentFlags = flags & 0x51L;
            if (contentFlags != 0L) {
                LiveData<Integer> nowContent = heartHealthViewModel != null ? heartHealthViewModel.getNowContent() : null;
                // Registering under slot 0 makes later changes of this LiveData arrive in
                // onFieldChange with id 0; a null value is registered as well.
                updateLiveDataRegistration(0, nowContent);
                // safeUnbox turns a missing view model or a null value into 0, which selects the
                // ECG tab.
                int content = ViewDataBinding.safeUnbox(nowContent != null ? nowContent.getValue() : null);
                // content 1 highlights the PPG tab, content 0 the ECG tab
                boolean ppgSelected = content == 1;
                boolean ecgSelected = content == 0;
                if (contentFlags != 0L) {
                    flags |= ppgSelected ? 1024L : 512L;
                }
                if ((flags & 0x51L) != 0L) {
                    flags |= ecgSelected ? 256L : 128L;
                }
                // Example: content 1 gives ppgSelected true, so secondDivider gets
                // colorPrimaryDark and firstDivider gets hintColor; content 2 matches neither, so
                // both dividers get hintColor.
                ppgColor = ppgSelected ? ViewDataBinding.getColorFromResource(this.secondDivider, R.color.colorPrimaryDark)
                        : ViewDataBinding.getColorFromResource(this.secondDivider, R.color.hintColor);
                ecgColor = ecgSelected ? ViewDataBinding.getColorFromResource(this.firstDivider, R.color.colorPrimaryDark)
                        : ViewDataBinding.getColorFromResource(this.firstDivider, R.color.hintColor);
            } else {
                // ppgColor needs a value on every path; this 0 is never applied because the
                // divider update below also requires the 0x51 bits.
                ppgColor = 0;
            }
            // 0x52 is 64, 16 and 2, the next-date state.
            if ((flags & 0x52L) != 0L) {
                LiveData<Boolean> liveData = heartHealthViewModel != null ? heartHealthViewModel.getNextDateIsDisable() : null;
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    // May stay null; it is passed to the header as it is.
                    nextDateIsDisable = liveData.getValue();
                } else {
                    nextDateIsDisable = null;
                }
            } else {
                nextDateIsDisable = null;
            }
            // 0x58 is 64, 16 and 8, the date text.
            if ((flags & 0x58L) != 0L) {
                LiveData<String> dateString = heartHealthViewModel != null ? heartHealthViewModel.getDateString() : null;
                updateLiveDataRegistration(3, dateString);
                if (dateString != null) {
                    dateText = dateString.getValue();
                }
            }
        } else {
            dateText = null;
            nextDateIsDisable = null;
            ppgColor = 0;
        }
        // 0x60 is 64 plus 32, so the listener reaches the date bar on a full refresh or after
        // setClick.
        if ((0x60L & flags) != 0L) {
            this.headerView.setDateBarClick(onClickListener);
        }
        if ((0x58L & flags) != 0L) {
            this.headerView.bindDateText(dateText);
        }
        // Fixed option values are set only on a full refresh.
        if ((0x40L & flags) != 0L) {
            this.headerView.bindFirstOption(Boolean.FALSE);
            this.headerView.bindSecondOption(Boolean.TRUE);
        }
        if ((flags & 0x52L) != 0L) {
            this.headerView.bindThirdOption(nextDateIsDisable);
        }
        // Dividers are repainted only under the same mask that computed both colors above.
        if ((flags & 0x51L) != 0L) {
            ViewBindingAdapter.setBackground(this.firstDivider, Converters.convertColorToDrawable(ecgColor));
            ViewBindingAdapter.setBackground(this.secondDivider, Converters.convertColorToDrawable(ppgColor));
        }
        // The header runs its pending bindings last, so it picks up everything set above.
        ViewDataBinding.executeBindingsOn(this.headerView);
    }

    @Override
    public void setClick(View.OnClickListener onClickListener) {
        this.mClickListener = onClickListener;
        synchronized (this) {
            // Bit 32 appears only in mask 0x60, so a new listener changes nothing but the date bar
            // click.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public HeartHealthBinding2(DataBindingComponent bindingComponent, View view) {
        // Fourteen slots: 0 is the root, 1 and 2 are the dividers, 3 is the date bar include and 4
        // to 13 are views found by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    public HeartHealthBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Entries go to the base class in its parameter order; each cast must match the view that
        // mapBindings placed in that slot.
        super(bindingComponent, view, 4, (DateBarBinding) bindings[3], (MaterialRadioButton) bindings[5], (View) bindings[1], (LineChart) bindings[9], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[8], (MaterialRadioButton) bindings[6], (View) bindings[2], (LinearLayoutCompat) bindings[7], (RadioGroup) bindings[4], (ConstraintLayout) bindings[0], (LineChart) bindings[11], (AppCompatTextView) bindings[10]);
        // -1 marks every bit dirty until invalidateAll below narrows it to 64.
        this.dirtyFlags = -1;
        setContainedBinding(this.headerView);
        // Dividers and root are bound views without entries in sViewsWithIds; their tags are
        // cleared once they are mapped.
        this.firstDivider.setTag(null);
        this.secondDivider.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        sIncludes = includedLayouts;
        // The single include, layout_date_bar, fills slot 3.
        includedLayouts.setIncludes(0, new String[]{"layout_date_bar"}, new int[]{3}, new int[]{R.layout.layout_date_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.radio_group, 4);
        sViewsWithIds.put(R.id.heart_ecg, 5);
        sViewsWithIds.put(R.id.heart_ppg, 6);
        sViewsWithIds.put(R.id.radio_bottom_layout, 7);
        sViewsWithIds.put(R.id.heart_health_title, 8);
        sViewsWithIds.put(R.id.heart_health_chart, 9);
        sViewsWithIds.put(R.id.vascular_elasticity_title, 10);
        sViewsWithIds.put(R.id.vascular_elasticity_chart, 11);
        sViewsWithIds.put(R.id.heart_health_exception_title, 12);
        sViewsWithIds.put(R.id.heart_health_exception_content, 13);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts the view model and click variables; any other id returns false.
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((HeartHealthEntity) variable);
            return true;
        }
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
