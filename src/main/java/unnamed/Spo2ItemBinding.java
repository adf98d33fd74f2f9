/*
 * Two-way binds an SpO2 entry form to an SPO2AddEntity: getSpo2 fills inputField and the getTime
 * observable fills secondLabel, while valueCallback and titleCallback write user edits back.
 * mDirtyFlags records what changed: bit 1 for a new time value, 2 for setViewModel, 4 for setClick
 * and 8 for invalidateAll. executeBindings takes and clears the bits under the lock and refreshes
 * only the views whose mask matches. It also registers the time observable as local field 0, so
 * its updates return through onFieldChange.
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

public class Spo2ItemBinding extends Spo2AddBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public ClickForwarder mClickHandler;
    public long mDirtyFlags;
    public InverseBindingListener titleCallback;
    public InverseBindingListener valueCallback;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // hint, time_title, spo2_title and icon are located by id into slots 4 to 7, which the
        // constructor casts to its text and image views.
        sparseIntArray.put(com.galnoren.docter.R.id.hint, 4);
        sparseIntArray.put(com.galnoren.docter.R.id.time_title, 5);
        sparseIntArray.put(com.galnoren.docter.R.id.spo2_title, 6);
        sparseIntArray.put(com.galnoren.docter.R.id.icon, 7);
    }

    public Spo2ItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Eight slots, indices 0 to 7, matching the highest index the next constructor reads.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    public Spo2ItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // One local field: the time observable, watched at index 0 once executeBindings registers
        // it.
        super(dataBindingComponent, view, 1, (MaterialButton) bindings[3], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[7], (ConstraintLayout) bindings[0], (AppCompatEditText) bindings[2], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5]);
        // Writes the edited value back to the view model
        this.valueCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(Spo2ItemBinding.this.inputField);
                SPO2AddEntity spo2AddEntity = Spo2ItemBinding.this.viewModel;
                if (spo2AddEntity != null) {
                    spo2AddEntity.setSpo2(text);
                }
            }
        };
        // Copies secondLabel's text into the entity's time observable; with no view model or a
        // null time nothing is written.
        this.titleCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(Spo2ItemBinding.this.secondLabel);
                SPO2AddEntity spo2AddEntity = Spo2ItemBinding.this.viewModel;
                boolean hasTime = true;
                if (spo2AddEntity != null) {
                    ObservableValue<String> time = spo2AddEntity.getTime();
                    if (time == null) {
                        hasTime = false;
                    }
                    if (hasTime) {
                        time.setValue(text);
                    }
                }
            }
        };
        // All bits stay set only until invalidateAll below replaces them with 8.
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
            // 8 falls inside every mask executeBindings tests (11, 10, 12 and 8), so a full
            // invalidation refreshes both texts, all three click handlers and the text watchers.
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
        // Only field 0, the time observable, is watched; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLiveData((ObservableValue) object, fieldId);
    }

    @Override
    public void setViewModel(SPO2AddEntity viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public final boolean onChangeLiveData(ObservableValue<String> observableValue, int fieldId) {
        // fieldId 0 means the observed value itself changed; bit 1 is inside mask 11, so the next
        // rebind re-reads the time text.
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
        String spo2Text;
        ClickForwarder clickForwarder;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SPO2AddEntity spo2AddEntity = this.viewModel;
        View.OnClickListener onClickListener = this.clickListener;
        // Example: a time change alone gives dirtyFlags 1; 1 & 11 = 1 refreshes secondLabel, but 1
        // & 10 = 0 leaves spo2Text null and inputField untouched.
        long viewModelFlags = dirtyFlags & 11;
        if (viewModelFlags != 0) {
            LiveData<String> time = null;
            if (spo2AddEntity != null) {
                time = spo2AddEntity.getTime();
            }
            // Runs on every view-model or time change so field 0 follows the current entity's
            // time; with a null time, field 0 observes nothing.
            updateLiveDataRegistration(0, time);
            timeText = time != null ? time.getValue() : null;
            spo2Text = ((dirtyFlags & 10) != 0 && spo2AddEntity != null) ? spo2AddEntity.getSpo2() : null;
        } else {
            timeText = null;
            spo2Text = null;
        }
        // Mask 12 is bit 4 (setClick) plus bit 8 (invalidateAll).
        long clickFlags = dirtyFlags & 12;
        if (clickFlags != 0 && onClickListener != null) {
            ClickForwarder handler = this.mClickHandler;
            if (handler == null) {
                handler = new ClickForwarder();
                this.mClickHandler = handler;
            }
            clickForwarder = handler.wrap(onClickListener);
        } else {
            clickForwarder = null;
        }
        if (clickFlags != 0) {
            // One forwarder serves the submit button, the root layout and secondLabel; a null
            // forwarder removes all three handlers.
            this.submitButton.setOnClickListener(clickForwarder);
            this.rootLayout.setOnClickListener(clickForwarder);
            this.secondLabel.setOnClickListener(clickForwarder);
        }
        if ((dirtyFlags & 10) != 0) {
            TextViewBindingAdapter.setText(this.inputField, spo2Text);
        }
        if ((dirtyFlags & 8) != 0) {
            // Watchers are attached only when bit 8 is set, as after construction, not on ordinary
            // value or click changes.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.valueCallback);
            TextViewBindingAdapter.setTextWatcher(this.secondLabel, null, null, null, this.titleCallback);
        }
        if (viewModelFlags != 0) {
            // Without a view model timeText is null, so the label is cleared.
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
            setViewModel((SPO2AddEntity) variable);
            return true;
        }
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
