/*
 * Data-binding implementation that pushes a view model and a click listener into an included
 * date-bar binding. Each change sets a bit in dirtyFlags under the instance lock: 0x1 for the
 * enabled LiveData, 0x2 for the date bar, 0x4 for the title LiveData, 0x8 for the view model, 0x10
 * for the listener and 0x20 for a full invalidate. executeBindings takes a snapshot of those bits,
 * clears them, and uses them to choose which date-bar setters run. The constructor maps the
 * inflated views, attaches the included binding and calls invalidateAll, so the first pass binds
 * everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class FragmentSugarAnalysisBindingImpl extends AbstractSugarAnalysisBinding {

    // region Class Fields ==========
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;

    /**
     * The initial value -1 has every bit set; the constructor's invalidateAll replaces it with
     * 0x20.
     */
    public long dirtyFlags = -1L;
    // endregion ++++++++++++++++++
    static {
        // The root at slot 0 includes layout_date_bar, and that binding is placed at slot 1 of the
        // bindings array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0, new String[]{"layout_date_bar"}, new int[]{1}, new int[]{com.galnoren.docter.R.layout.layout_date_bar});
        VIEW_IDS = new SparseIntArray();
        // These ids map to slots 2 to 4, matching the casts in the three-argument constructor.
        VIEW_IDS.put(com.galnoren.docter.R.id.list_time_title, 2);
        VIEW_IDS.put(com.galnoren.docter.R.id.list_uric_acid_title, 3);
        VIEW_IDS.put(com.galnoren.docter.R.id.recycler, 4);
    }

    public FragmentSugarAnalysisBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 5 is the total slot count: the root, the date bar and three looked-up views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, VIEW_IDS));
    }

    // region Implemented Methods ==========

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own dirty bits are checked under the lock; the included binding is
            // asked separately after the lock is released.
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        if (dateBarBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags. 0x20 is part of every mask tested in
            // executeBindings, so this bit alone forces a full rebind.
            dirtyFlags = 0x20L;
        }

        dateBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is the enabled LiveData, 1 the included date
        // bar and 2 the title LiveData. Other ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeEnabled((ObservableValue) object, fieldId);
            case 1:
                return onChangeDateBar((DateBarBinding) object, fieldId);
            case 2:
                return onChangeTitle((ObservableValue) object, fieldId);
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Forwarded so that the included binding observes its LiveData with the same lifecycle
        // owner.
        dateBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and clear happen together under the lock, so changes arriving during
            // binding set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SugarAnalysisViewModel viewModel = mViewModel;
        Boolean isEnabled = null;
        View.OnClickListener clickListener = mClickListener;
        String dateText = null;

        // 0x2d covers the enabled, title, view-model and invalidate bits, which are the only cases
        // that need the view model's LiveData read again.
        if ((0x2d & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x29) != 0L) {
                // Re-registering slot 0 ties onFieldChange to the current model's LiveData.
                // Without a view model, null is registered and isEnabled stays null.
                LiveData<Boolean> liveIsEnabled = viewModel != null ? viewModel.isCurrentPeriod() : null;
                updateLiveDataRegistration(0, liveIsEnabled);
                if (liveIsEnabled != null) {
                    isEnabled = liveIsEnabled.getValue();
                }
            }

            if ((dirtyFlags & 0x2c) != 0L) {
                LiveData<String> liveDateText = viewModel != null ? viewModel.periodText() : null;
                updateLiveDataRegistration(2, liveDateText);
                if (liveDateText != null) {
                    dateText = liveDateText.getValue();
                }
            }
        }

        // 0x30: the listener is applied again when it changed or on a full invalidate.
        if ((0x30 & dirtyFlags) != 0L) {
            dateBarBinding.setDateBarClick(clickListener);
        }

        if ((dirtyFlags & 0x2c) != 0L) {
            dateBarBinding.bindDateText(dateText);
        }

        // Runs only on a full invalidate: the first two date-bar options are fixed at false and
        // true.
        if ((0x20 & dirtyFlags) != 0) {
            dateBarBinding.bindFirstOption(Boolean.FALSE);
            dateBarBinding.bindSecondOption(Boolean.TRUE);
        }

        if ((dirtyFlags & 0x29) != 0L) {
            // isEnabled can be null when there is no view model or the LiveData holds no value
            // yet.
            dateBarBinding.bindThirdOption(isEnabled);
        }

        // Runs the included binding's pending work now, inside this pass.
        ViewDataBinding.executeBindingsOn(dateBarBinding);
    }

    @Override
    public void setClick(View.OnClickListener onClickListener) {
        mClickListener = onClickListener;
        synchronized (this) {
            // Marks bit 0x10, notifies property observers and schedules a rebind.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SugarAnalysisViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is part of the 0x2d, 0x29 and 0x2c masks, so a new view model re-registers
            // both LiveData slots and rebinds their values.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    // endregion ++++++++++++++++++

    public final boolean onChangeDateBar(DateBarBinding dateBarBinding, int fieldId) {
        // Only fieldId 0, a change to the whole object, sets bit 0x2; changes to single properties
        // are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEnabled(ObservableValue<Boolean> observableValue, int fieldId) {
        // Only a whole-value change (fieldId 0) sets bit 0x1, which the 0x29 mask turns into a new
        // third-option value.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitle(ObservableValue<String> observableValue, int fieldId) {
        // Only a whole-value change (fieldId 0) sets bit 0x4, which the 0x2c mask turns into new
        // date text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public FragmentSugarAnalysisBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 3 is the number of observable slots (0 to 2). bindings entries are cast by slot: 0 is
        // the root, 1 the date bar, and 2 to 4 the looked-up views.
        super(bindingComponent, view, 3, (DateBarBinding) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (RecyclerView) bindings[4], (ConstraintLayout) bindings[0]);

        setContainedBinding(dateBarBinding);

        // Clears the tag on the root layout; setRootTag then records this binding on view.
        rootLayout.setTag(null);

        setRootTag(view);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any unknown id returns false, telling the caller the variable was not accepted.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((SugarAnalysisViewModel) variable);
            return true;
        }
        return false;
    }
}
