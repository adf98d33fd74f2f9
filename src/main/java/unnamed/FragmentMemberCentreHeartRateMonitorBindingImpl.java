/*
 * Binds a health-data layout's text views and two clickable panels to a view model holding five
 * string LiveData values, plus one click listener. mDirtyFlags keeps one bit per source: 0x1
 * title, 0x2 unit, 0x4 value, 0x8 hint, 0x10 status, 0x20 the view model, 0x40 the listener and
 * 0x80 a full refresh. Setters and LiveData change callbacks set bits under the instance lock and
 * request a rebind. executeBindings later takes and clears the bits, rereads only the affected
 * sources and pushes them into the views.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.galnoren.docter.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

class HealthDataBindingImpl extends HealthDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that need a handle but no binding expression to their slots 8 to 24 in the
     * bindings array; slots 0 to 7 hold the root and the views whose text or listener is bound.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_guide, 8);
        sViewsWithIds.put(R.id.end_guide, 9);
        sViewsWithIds.put(R.id.top_guide, 10);
        sViewsWithIds.put(R.id.middle_top_guide, 11);
        sViewsWithIds.put(R.id.middle_bottom_guide, 12);
        sViewsWithIds.put(R.id.bottom_guide, 13);
        sViewsWithIds.put(R.id.blood_pressure_title, 14);
        sViewsWithIds.put(R.id.sys_dia, 15);
        sViewsWithIds.put(R.id.blood_pressure_unit, 16);
        sViewsWithIds.put(R.id.pulse_transit_time_24_title, 17);
        sViewsWithIds.put(R.id.blood_sugar_title, 18);
        sViewsWithIds.put(R.id.blood_sugar_unit, 19);
        sViewsWithIds.put(R.id.top_div, 20);
        sViewsWithIds.put(R.id.bottom_layout, 21);
        sViewsWithIds.put(R.id.measure_recycler, 22);
        sViewsWithIds.put(R.id.bottom_div, 23);
        sViewsWithIds.put(R.id.record_recycler, 24);
    }

    public HealthDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root into a 25-slot array, one entry per indexed view, which the
        // next constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public HealthDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, matching local field ids 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.valueText.setTag(null);
        this.bloodPressureLayout.setTag(null);
        this.titleText.setTag(null);
        this.bloodSugarLayout.setTag(null);
        this.unitText.setTag(null);
        this.statusText.setTag(null);
        this.tipText.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x80 and schedules the first pass, so every
        // text and listener is set once even before any setter is called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use; any set bit, including 0x80 after
            // invalidateAll, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // title, 1 unit, 2 value, 3 hint, 4 status. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelUnit((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelValue((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelHint((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelStatus((MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0 sets the title bit; other ids return false and leave the flags alone. The
        // four handlers below follow the same pattern with bits 0x2 to 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUnit(MutableLiveData<java.lang.String> ViewModelUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelValue(MutableLiveData<java.lang.String> ViewModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHint(MutableLiveData<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStatus(MutableLiveData<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClick(android.view.View.OnClickListener Click) {
        // Marks only 0x40 and requests a rebind, so the next pass updates the panel listeners
        // without touching any LiveData.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(HealthDataViewModel ViewModel) {
        // Marks 0x20, which every LiveData mask includes, so the next pass rereads all five
        // LiveData from the new model and re-registers their observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step; a change that arrives while this pass
            // runs sets fresh bits that the following pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelTitle = null;
        LiveData viewModelUnit = null;
        HealthDataViewModel viewModel = mViewModel;
        java.lang.String viewModelValueGetValue = null;
        java.lang.String viewModelHintGetValue = null;
        LiveData viewModelHint = null;
        LiveData viewModelValue = null;
        java.lang.String viewModelStatusGetValue = null;
        java.lang.String viewModelUnitGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        LiveData viewModelStatus = null;
        android.view.View.OnClickListener click = mClick;
        OnClickListenerImpl clickImpl = null;

        // 0xbf covers every bit except the listener's 0x40, so a click-only change skips all
        // LiveData work.
        if ((dirtyFlags & 0xbfL) != 0) {
            // 0xa1 is title, view model or full refresh. For example, a title change sets 0x1, so
            // only this block and the titleText update run, while a new view model sets 0x20 and
            // all five blocks run.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Runs even when viewModelTitle is null, which drops the observer on the previous
                // title LiveData. A non-null one reports later changes through onFieldChange slot
                // 0, and a null model or LiveData leaves the text null.
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = (java.lang.String) viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.unit
                    viewModelUnit = viewModel.getUnit();
                }
                updateLiveDataRegistration(1, viewModelUnit);
                if (viewModelUnit != null) {
                    // read viewModel.unit.getValue()
                    viewModelUnitGetValue = (java.lang.String) viewModelUnit.getValue();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                }
                updateLiveDataRegistration(2, viewModelValue);
                if (viewModelValue != null) {
                    // read viewModel.value.getValue()
                    viewModelValueGetValue = (java.lang.String) viewModelValue.getValue();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.getHint();
                }
                updateLiveDataRegistration(3, viewModelHint);
                if (viewModelHint != null) {
                    // read viewModel.hint.getValue()
                    viewModelHintGetValue = (java.lang.String) viewModelHint.getValue();
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                }
                updateLiveDataRegistration(4, viewModelStatus);
                if (viewModelStatus != null) {
                    // read viewModel.status.getValue()
                    viewModelStatusGetValue = (java.lang.String) viewModelStatus.getValue();
                }
            }
        }
        // 0xc0 is the listener bit or a full refresh.
        if ((dirtyFlags & 0xc0L) != 0) {

            if (click != null) {
                // A single wrapper is created lazily and reused across passes. setListener returns
                // null for a null listener, so clickImpl stays null and both panels lose their
                // click handler.
                if (mOnClickListenerImpl == null) {
                    mOnClickListenerImpl = new OnClickListenerImpl();
                }
                clickImpl = mOnClickListenerImpl.setListener(click);
            }
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, viewModelValueGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Both panels share one wrapper, so one listener receives clicks from either; the view
            // passed to onClick tells them apart.
            this.bloodPressureLayout.setOnClickListener(clickImpl);
            this.bloodSugarLayout.setOnClickListener(clickImpl);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            TextViewBindingAdapter.setText(this.unitText, viewModelUnitGetValue);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            TextViewBindingAdapter.setText(this.statusText, viewModelStatusGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            TextViewBindingAdapter.setText(this.tipText, viewModelHintGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards clicks to the listener stored in value; calling setListener again redirects clicks
     * for every view that already holds this wrapper.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setListener(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }

    public HealthDataBindingImpl.OnClickListenerImpl mOnClickListenerImpl;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a generic variable id to the typed setter, and the cast throws if the object has
        // the wrong type for that id. Unknown ids return false.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
            return true;
        }
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((HealthDataViewModel) variable);
            return true;
        }
        return false;
    }
}
