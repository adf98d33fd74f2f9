/*
 * Two-way binds a temperature entry form to a TemperatureViewModel: getTemperature fills
 * inputField and the getTime observable fills secondLabel. Edits return through valueCallback and
 * titleCallback. Dirty bits track changes: 1 when the watched time value changes, 2 after
 * setViewModel, 4 after setClick and 8 after invalidateAll. executeBindings swaps the bits to zero
 * under the lock and updates only the views whose mask overlaps them. It also registers the time
 * observable as local field 0, so later time updates return through onFieldChange and
 * onChangeLiveData.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TemperatureItemBinding extends BaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public ClickForwarder mClickHandler;
    public long mDirtyFlags;
    public InverseBindingListener titleCallback;
    public InverseBindingListener valueCallback;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids hint, time_title, temperature_title and icon map to slots 4 to 7, which the
        // constructor casts to its text and image views.
        sparseIntArray.put(com.galnoren.docter.R.id.hint, 4);
        sparseIntArray.put(com.galnoren.docter.R.id.time_title, 5);
        sparseIntArray.put(com.galnoren.docter.R.id.temperature_title, 6);
        sparseIntArray.put(com.galnoren.docter.R.id.icon, 7);
    }

    public TemperatureItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Eight slots, indices 0 to 7, matching the highest index the next constructor reads.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    public TemperatureItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // localFieldCount 1 reserves field 0 for the time observable registered in
        // executeBindings.
        super(dataBindingComponent, view, 1, (MaterialButton) bindings[3], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[7], (ConstraintLayout) bindings[0], (AppCompatEditText) bindings[2], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5]);
        // Writes the edited value back to the view model
        this.valueCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(TemperatureItemBinding.this.inputField);
                TemperatureViewModel temperatureViewModel = TemperatureItemBinding.this.viewModel;
                if (temperatureViewModel != null) {
                    temperatureViewModel.setTemperature(text);
                }
            }
        };
        // Pushes secondLabel's text into the view model's time observable; a missing view model or
        // a null time means nothing is written.
        this.titleCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(TemperatureItemBinding.this.secondLabel);
                TemperatureViewModel temperatureViewModel = TemperatureItemBinding.this.viewModel;
                boolean hasTime = true;
                if (temperatureViewModel != null) {
                    ObservableValue<String> time = temperatureViewModel.getTime();
                    if (time == null) {
                        hasTime = false;
                    }
                    if (hasTime) {
                        time.setValue(text);
                    }
                }
            }
        };
        // Every bit is set only until invalidateAll below resets the flags to 8.
        this.mDirtyFlags = -1L;
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        this.inputField.setTag(null);
        this.secondLabel.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static class ClickForwarder implements View.OnClickListener {
        public View.OnClickListener listener;

        public ClickForwarder wrap(View.OnClickListener onClickListener) {
            this.listener = onClickListener;
            return onClickListener == null ? null : this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.listener.onClick(view);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 8 lies inside all the masks executeBindings checks (11, 10, 12 and 8), so a full
            // invalidation rewrites both texts, the three click handlers and both text watchers.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the time observable, is tracked; other ids are reported as unchanged.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLiveData((ObservableValue) object, fieldId);
    }

    @Override
    public void setViewModel(TemperatureViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public final boolean onChangeLiveData(ObservableValue<String> observableValue, int fieldId) {
        // fieldId 0 signals that the observed value changed; bit 1 is part of mask 11, so the next
        // rebind reloads the time text.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String timeText;
        ClickForwarder clickForwarder;
        long dirtyFlags;
        long clickFlags;
        LiveData<String> time;
        String temperatureText;
        synchronized (this) {
            long flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            dirtyFlags = flags;
        }
        TemperatureViewModel temperatureViewModel = this.viewModel;
        View.OnClickListener onClickListener = this.clickListener;
        // Mask 11 is bits 1, 2 and 8. Example: a time update alone gives dirtyFlags 1, and 1 & 11
        // = 1, so secondLabel is refreshed.
        long viewModelFlags = dirtyFlags & 11;
        String value = null;
        if (viewModelFlags != 0) {
            // Read only when bit 2 or 8 is set; after a time-only change temperatureText stays
            // null, and inputField is then not written because 1 & 10 = 0.
            temperatureText = ((dirtyFlags & 10) == 0 || temperatureViewModel == null) ? null : temperatureViewModel.getTemperature();
            if (temperatureViewModel != null) {
                time = temperatureViewModel.getTime();
            } else {
                time = null;
            }
            // Runs on each view-model or time change so field 0 tracks the current view model's
            // time; a null time leaves field 0 observing nothing.
            updateLiveDataRegistration(0, time);
            if (time != null) {
                value = time.getValue();
            }
            timeText = value;
        } else {
            timeText = null;
            temperatureText = null;
        }
        // Mask 12 keeps bits 4 and 8; clickFlags gets this same value on both branches, and only
        // the forwarder differs.
        long maskedFlags = dirtyFlags & 12;
        if (maskedFlags != 0 && onClickListener != null) {
            ClickForwarder handler = this.mClickHandler;
            if (handler == null) {
                handler = new ClickForwarder();
                this.mClickHandler = handler;
            }
            clickForwarder = handler.wrap(onClickListener);
            clickFlags = maskedFlags;
        } else {
            clickFlags = maskedFlags;
            clickForwarder = null;
        }
        if (clickFlags != 0) {
            // One forwarder is shared by the submit button, the root layout and secondLabel; a
            // null forwarder clears all three.
            this.submitButton.setOnClickListener(clickForwarder);
            this.rootLayout.setOnClickListener(clickForwarder);
            this.secondLabel.setOnClickListener(clickForwarder);
        }
        if ((dirtyFlags & 10) != 0) {
            TextViewBindingAdapter.setText(this.inputField, temperatureText);
        }
        if ((dirtyFlags & 8) != 0) {
            // Watchers are attached only when bit 8 is set, as after construction, so ordinary
            // rebinds leave them alone.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.valueCallback);
            TextViewBindingAdapter.setTextWatcher(this.secondLabel, null, null, null, this.titleCallback);
        }
        if (viewModelFlags != 0) {
            // With no view model, timeText is null and the label is emptied.
            TextViewBindingAdapter.setText(this.secondLabel, timeText);
        }
    }

    @Override
    public void setClick(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((TemperatureViewModel) variable);
            return true;
        }
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
