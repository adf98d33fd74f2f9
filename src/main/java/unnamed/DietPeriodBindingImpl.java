/*
 * Binds two LiveData strings from the view model to two text views inside a scrolling layout.
 * Setters and change callbacks set bits in dirtyFlags under the object lock and request a rebind.
 * executeBindings() then takes and clears those bits and re-reads only the values whose bits are
 * set. Bits 0x1 and 0x2 mark a change in LiveData slot 0 or 1, 0x4 marks a new view model, and
 * 0x10 marks a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DietPeriodBindingImpl extends FragmentDietContentBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps layout ids to slots 3 to 8 of the nine-entry array that mapBindings() fills. The
     * constructor reads slots 0 to 8 from that array.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(com.galnoren.docter.R.id.layout_diet_period, 3);
        viewIds.put(com.galnoren.docter.R.id.diet_period_recycler, 4);
        viewIds.put(com.galnoren.docter.R.id.layout_date, 5);
        viewIds.put(com.galnoren.docter.R.id.date_title, 6);
        viewIds.put(com.galnoren.docter.R.id.div1, 7);
        viewIds.put(com.galnoren.docter.R.id.photo_recycler, 8);
    }

    /**
     * Starts with every bit set, so the first pass of executeBindings() updates every bound view.
     */
    public long dirtyFlags = -1L;

    public DietPeriodBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 9, includes, viewIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock. Changes that arrive while executeBindings() runs set fresh bits for the
        // next pass and are not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DietEditState dietEditState = this.viewModel;
        String summary = null;
        String calorie;
        // 0x17 is the union of the two masks below. Example: setViewModel() sets 0x4, which
        // matches both 0x15 and 0x16, so both strings are re-read. A change in slot 0 alone sets
        // 0x1, so only the calorie text is refreshed.
        if ((0x17L & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                LiveData<String> calorieLiveData = dietEditState != null ? dietEditState.getCalorie() : null;
                // Slot 0 must match case 0 in onFieldChange(); slot 1 matches case 1. A null view model gives
                // null texts.
                updateLiveDataRegistration(0, calorieLiveData);
                calorie = calorieLiveData != null ? calorieLiveData.getValue() : null;
            } else {
                calorie = null;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                LiveData<String> summaryLiveData = dietEditState != null ? dietEditState.getSummary() : null;
                updateLiveDataRegistration(1, summaryLiveData);
                if (summaryLiveData != null) {
                    summary = summaryLiveData.getValue();
                }
            }
        } else {
            calorie = null;
        }
        // The same masks gate the writes. A view whose value was not re-read keeps its current
        // text instead of being cleared by the null default.
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.summaryText, summary);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.calorieText, calorie);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit waits for executeBindings(), including bits set after the
        // last pass.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 alone matches both masks, so the next pass refreshes
            // both texts.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Both callbacks mark their bit and return true only when fieldId is 0. Any other
                // id returns false and changes nothing.
                return onChangeViewModelText0((ObservableValue<String>) object, fieldId);
            case 1 :
                return onChangeViewModelText1((ObservableValue<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(DietEditState ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 matches both masks, so a new or null view model re-registers both slots on the
            // next pass.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public DietPeriodBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The field count 2 matches the two LiveData registration slots used in executeBindings().
        super(component, view, 2
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[6]
                , (RecyclerView) bindings[4]
                , (View) bindings[7]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[3]
                , (RecyclerView) bindings[8]
                , (NestedScrollView) bindings[0]
        );
        // Tags are cleared once the bound views have been taken from the array. invalidateAll()
        // then schedules the first pass.
        this.summaryText.setTag(null);
        this.calorieText.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setClick(View.OnClickListener Click) {
        clickListener = Click;
    }

    public final boolean onChangeViewModelText0(ObservableValue<String> ViewModelText0 , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelText1(ObservableValue<String> ViewModelText1 , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the two variable ids this binding accepts. Any other id returns
        // false without side effects.
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((DietEditState) variable);
            return true;
        }
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
