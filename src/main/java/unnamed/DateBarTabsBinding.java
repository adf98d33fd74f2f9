/*
 * Keeps a water-intake screen in step with a WaterEntity model: a title, a tab bar, a list and an
 * included date-bar header. Setters and LiveData callbacks only OR bits into dirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the lock and recomputes
 * just the outputs whose masks overlap them. The date string, the next-date-disabled value and the
 * click listener go to the header binding, whose own pending work is also covered by
 * hasPendingBindings, invalidateAll and the final executeBindingsOn.
 */
package unnamed;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DateBarTabsBinding extends WaterFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    /**
     * Bits: 1 next-date-disabled LiveData, 2 type LiveData, 4 header binding, 8 date-string
     * LiveData, 16 model, 32 click listener, 64 full refresh. It starts at -1, so every bit is set
     * until the constructor's invalidateAll replaces it with 64.
     */
    public long dirtyFlags = -1;

    public DateBarTabsBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills 8 slots, using includedLayouts for slot 2 and viewsWithIds for slots 3
        // to 7; the other constructor reads that array by index.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, includedLayouts, viewsWithIds));
    }

    public DateBarTabsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 4 is the count of observed local fields: slots 0, 1 and 3 for LiveData and slot 2
        // for the header, matching onFieldChange.
        super(dataBindingComponent, view, 4, (DateBarBinding) objArr[2], (RecyclerView) objArr[7], (ConstraintLayout) objArr[0], (TabLayout) objArr[3], (TabItem) objArr[5], (TabItem) objArr[4], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[1]);
        // Links the included header binding to this one as its container.
        setContainedBinding(this.headerBinding);
        // The tags used to locate these views are only needed while mapping, so they are reset to
        // null here.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        // Setting bit 64 makes the first executeBindings fill every view.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own dirty bits are checked under the lock; if there are none, the header's pending
            // work still counts.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.headerBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 64 overlaps every mask tested in executeBindings, so the next pass recomputes all
            // values.
            this.dirtyFlags = 64L;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 next-date-disabled, 1
        // type, 3 date string), or 2 for the header; any other slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onChangeTabTitle((ObservableValue) obj, fieldId);
                }
                return onChangeDateBar((DateBarBinding) obj, fieldId);
            }
            return onChangeUrineCount((ObservableValue) obj, fieldId);
        }
        return onChangeShowRecord((ObservableValue) obj, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header needs the same owner so its own LiveData observations follow the same
        // lifecycle.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setModel(WaterEntity waterIntakeState) {
        this.model = waterIntakeState;
        synchronized (this) {
            // Bit 16 lies in masks 81, 82 and 88, so a new model re-registers and re-reads all
            // three LiveData values but leaves the click listener alone.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public final boolean onChangeDateBar(DateBarBinding dateBarBinding, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, marks the view dirty; any other
        // fieldId returns false. The other onChange methods follow the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeTabTitle(ObservableValue<String> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        Boolean bool;
        boolean isUrine;
        String dateText;
        String titleText;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Copying and clearing in one locked step means changes that arrive during binding set
            // fresh bits for the next pass and are not lost.
            this.dirtyFlags = 0;
        }
        WaterEntity waterIntakeState = this.model;
        View.OnClickListener onClickListener = this.clickListener;
        // 91 is the union of the three LiveData masks below; with none of those bits set, all
        // three values stay null.
        if ((91 & flags) != 0) {
            if ((flags & 81) != 0) {
                LiveData showRecordData = waterIntakeState != null ? waterIntakeState.getNextDateIsDisable() : null;
                // Re-registering slot 0 on each pass moves the observer to the current model's
                // LiveData, or drops it when that is null.
                updateLiveDataRegistration(0, showRecordData);
                if (showRecordData != null) {
                    bool = (Boolean) showRecordData.getValue();
                } else {
                    bool = null;
                }
            } else {
                bool = null;
            }
            long typeFlags = 82 & flags;
            if (typeFlags != 0) {
                LiveData typeData = waterIntakeState != null ? waterIntakeState.getType() : null;
                updateLiveDataRegistration(1, typeData);
                // safeUnbox turns a null Integer into 0, so with no model or no value yet, the
                // title falls to the drink-water string.
                Integer type = typeData != null ? (Integer) typeData.getValue() : null;
                // Type 1 shows the urine records, anything else the drinking records
                if (ViewDataBinding.safeUnbox(type) == 1) {
                    isUrine = true;
                } else {
                    isUrine = false;
                }
                if (typeFlags != 0) {
                    if (isUrine) {
                        flags |= 256;
                    } else {
                        flags |= 128;
                    }
                }
                Resources resources = this.titleView.getResources();
                if (isUrine) {
                    titleText = resources.getString(com.galnoren.docter.R.string.urine);
                } else {
                    titleText = resources.getString(com.galnoren.docter.R.string.drink_water);
                }
            } else {
                titleText = null;
            }
            if ((flags & 88) != 0) {
                LiveData dateData = waterIntakeState != null ? waterIntakeState.getDateString() : null;
                updateLiveDataRegistration(3, dateData);
                if (dateData != null) {
                    dateText = (String) dateData.getValue();
                } else {
                    dateText = null;
                }
            } else {
                dateText = null;
            }
        } else {
            bool = null;
            titleText = null;
            dateText = null;
        }
        // Only a new listener (32) or a full refresh (64) pushes the listener to the header;
        // setModel alone leaves it untouched.
        if ((96 & flags) != 0) {
            this.headerBinding.setDateBarClick(onClickListener);
        }
        if ((88 & flags) != 0) {
            this.headerBinding.bindDateText(dateText);
        }
        // The first two options are constant, so they are written only on a full refresh.
        if ((byte) (64 & flags) != 0) {
            this.headerBinding.bindFirstOption(Boolean.FALSE);
            this.headerBinding.bindSecondOption(Boolean.TRUE);
        }
        if ((flags & 81) != 0) {
            // bool may be null when the model or its value is missing; it is passed on as is.
            this.headerBinding.bindThirdOption(bool);
        }
        if ((flags & 82) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        // Runs the header's pending bindings after its inputs were set above, so it applies this
        // pass's values.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    public final boolean onChangeShowRecord(ObservableValue<Boolean> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeUrineCount(ObservableValue<Integer> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // unnamed.WaterFragmentBinding
    public void setClick(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            // Bit 32 matches only mask 96, so the header's click listener is the only view input
            // this rebind changes.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts = includes;
        // The root, slot 0, includes layout_date_bar at binding slot 2, which the constructor
        // casts to DateBarBinding.
        includes.setIncludes(0, new String[]{"layout_date_bar"}, new int[]{2}, new int[]{com.galnoren.docter.R.layout.layout_date_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Views that have ids but no bindings get slots 3 to 7, matching the array indexes that
        // the constructor reads.
        sparseIntArray.put(com.galnoren.docter.R.id.tab_layout, 3);
        viewsWithIds.put(com.galnoren.docter.R.id.tab_water, 4);
        viewsWithIds.put(com.galnoren.docter.R.id.tab_urine, 5);
        viewsWithIds.put(com.galnoren.docter.R.id.time_title, 6);
        viewsWithIds.put(com.galnoren.docter.R.id.recycler, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the click variable is accepted; any other id, the model included, returns false, so
        // the model has to be set through setModel.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
