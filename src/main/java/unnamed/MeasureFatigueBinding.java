/*
 * Binds the fatigue measurement screen to a MeasureViewModel. Fifteen local slots hold the view
 * model's LiveData, each slot with its own dirty bit, and executeBindings turns dirty bits into
 * text, colour, visibility, icon and checkbox updates. Setters and onFieldChange only OR bits into
 * mDirtyFlags under the object lock and ask for a rebind; executeBindings later takes and clears
 * those bits and writes only the views whose mask matches. An included date bar binding,
 * chartView, receives values and the click listener and is executed at the end of each pass. The
 * two checkboxes are two-way: values come in through setChecked and go back out through inverse
 * listeners.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class MeasureFatigueBinding extends FragmentFatigueBinding  {

    /**
     * Include table for 45 binding slots. Its size must match the 45 passed to mapBindings in the
     * constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(45);
    /**
     * Maps view ids to slots 14 through 44 of the array that mapBindings fills; slots 0 to 13 are
     * not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * A single click wrapper reused across passes. executeBindings creates it the first time a
     * non-null click is bound.
     */
    public OnClickListenerImpl clickListenerImpl;
    /**
     * Root view taken from slot 0; slot 0 is not among the views passed to the superclass
     * constructor.
     */
    public final ConstraintLayout rootLayout;

    static {
        // The root (slot 0) holds one include of layout_date_bar, placed in slot 13; the
        // constructor casts that slot to DateBarBinding.
        sIncludes.setIncludes(0, new String[]{"layout_date_bar"}, new int[]{13}, new int[]{com.galnoren.docter.R.layout.layout_date_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.list_title_layout, 14);
        sViewsWithIds.put(com.galnoren.docter.R.id.div_1, 15);
        sViewsWithIds.put(com.galnoren.docter.R.id.div_2, 16);
        sViewsWithIds.put(com.galnoren.docter.R.id.div_3, 17);
        sViewsWithIds.put(com.galnoren.docter.R.id.time_title, 18);
        sViewsWithIds.put(com.galnoren.docter.R.id.list_title_energy_value, 19);
        sViewsWithIds.put(com.galnoren.docter.R.id.list_title_concentration, 20);
        sViewsWithIds.put(com.galnoren.docter.R.id.list_title_fatigue_index, 21);
        sViewsWithIds.put(com.galnoren.docter.R.id.recycler, 22);
        sViewsWithIds.put(com.galnoren.docter.R.id.chart_value_info_layout, 23);
        sViewsWithIds.put(com.galnoren.docter.R.id.div_chart_1, 24);
        sViewsWithIds.put(com.galnoren.docter.R.id.div_chart_2, 25);
        sViewsWithIds.put(com.galnoren.docter.R.id.max_fatigue_index_layout, 26);
        sViewsWithIds.put(com.galnoren.docter.R.id.max_fatigue_index_title, 27);
        sViewsWithIds.put(com.galnoren.docter.R.id.min_fatigue_index_layout, 28);
        sViewsWithIds.put(com.galnoren.docter.R.id.min_fatigue_index_title, 29);
        sViewsWithIds.put(com.galnoren.docter.R.id.average_fatigue_index_layout, 30);
        sViewsWithIds.put(com.galnoren.docter.R.id.average_fatigue_index_title, 31);
        sViewsWithIds.put(com.galnoren.docter.R.id.legend_layout, 32);
        sViewsWithIds.put(com.galnoren.docter.R.id.legend_layout_top, 33);
        sViewsWithIds.put(com.galnoren.docter.R.id.legend_fatigue_level_4, 34);
        sViewsWithIds.put(com.galnoren.docter.R.id.legend_fatigue_level_3, 35);
        sViewsWithIds.put(com.galnoren.docter.R.id.legend_fatigue_level_2, 36);
        sViewsWithIds.put(com.galnoren.docter.R.id.legend_fatigue_level_1, 37);
        sViewsWithIds.put(com.galnoren.docter.R.id.legend_layout_bottom, 38);
        sViewsWithIds.put(com.galnoren.docter.R.id.chart, 39);
        sViewsWithIds.put(com.galnoren.docter.R.id.info_layout, 40);
        sViewsWithIds.put(com.galnoren.docter.R.id.space, 41);
        sViewsWithIds.put(com.galnoren.docter.R.id.fatigue_index_title, 42);
        sViewsWithIds.put(com.galnoren.docter.R.id.energy_value_title, 43);
        sViewsWithIds.put(com.galnoren.docter.R.id.concentration_title, 44);
    }

    /**
     * Walks the inflated tree once with mapBindings to fill a 45-element array, then hands the
     * array to the array constructor.
     */
    public MeasureFatigueBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    public MeasureFatigueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 15 local observable slots, numbered 0 to 14, which updateLiveDataRegistration
        // and onFieldChange index. Each slot's dirty bit is 1 shifted left by its number, so slot
        // 12 uses 0x1000.
        super(bindingComponent, root, 15
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (com.github.mikephil.charting.charts.CombinedChart) bindings[39]
                , (androidx.constraintlayout.widget.Group) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
                , (unnamed.DateBarBinding) bindings[13]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[7]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
                , (androidx.constraintlayout.widget.Group) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (android.view.View) bindings[41]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                );
        // Clears the tags that mapBindings used to find these views.
        this.titleText.setTag(null);
        this.secondItemText.setTag(null);
        this.summaryGroup.setTag(null);
        this.thirdItemText.setTag(null);
        // Marks the included date bar binding as contained in this one. Its own bindings are run
        // from executeBindings through executeBindingsOn.
        setContainedBinding(this.chartView);
        this.fifthItemText.setTag(null);
        this.seventhItemText.setTag(null);
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.chartGroup.setTag(null);
        this.summaryLabelText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailValueText.setTag(null);
        this.footerValueText.setTag(null);
        // Stores this binding as the root view's tag.
        setRootTag(root);
        // Schedules the first pass with the full-rebind bit, so every view gets its initial value.
        invalidateAll();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included date bar binding has
     * its own. The included check runs outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chartView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs. Every earlier bit is replaced by 0x20000, which every mask in
     * executeBindings includes, so the next pass rereads all LiveData and rewrites every view. The
     * included date bar binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        chartView.invalidateAll();

        requestRebind();
    }

    /**
     * Passes the owner on, so the included binding's LiveData observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        chartView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 0x8000 is in every LiveData group mask, for example 0x28001 and 0x2c000. A new view
     * model therefore makes the next pass reread each LiveData and move each observer registration
     * to it. Passing null drops those registrations, sets texts, colours and checks to null, 0 or
     * false, and sets the display mode to 0.
     */
    @Override
    public void setViewModel(unnamed.MeasureViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Bit 0x10000 is outside the 0x2fdff gate and only in the click mask 0x30000, so changing the
     * listener rewires clicks without rereading any LiveData.
     */
    @Override
    public void setClick(android.view.View.OnClickListener Click) {
        this.clickListener = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when an observed slot changes; returning true lets the library request a rebind. The
     * slot number decides what refreshes, not the handler's name. For example, slot 0 holds
     * getConcentrationText in executeBindings, so its bit 0x1 updates thirdItemText.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleText((ObservableValue<String>) object, fieldId);
            case 1 :
                return onChangeMeasureCount((ObservableValue<Integer>) object, fieldId);
            case 2 :
                return onChangeSubtitleText((ObservableValue<String>) object, fieldId);
            case 3 :
                return onChangeFatigueLevel((ObservableValue<Integer>) object, fieldId);
            case 4 :
                return onChangeChartLabel((ObservableValue<String>) object, fieldId);
            case 5 :
                return onChangeListLabel((ObservableValue<String>) object, fieldId);
            case 6 :
                return onChangeIconResource((ObservableValue<Integer>) object, fieldId);
            case 7 :
                return onChangeTextColor((ObservableValue<Integer>) object, fieldId);
            case 8 :
                return onChangeChartVisible((ObservableValue<Boolean>) object, fieldId);
            case 9 :
                return onChangeDateBar((unnamed.DateBarBinding) object, fieldId);
            case 10 :
                return onChangeTimeText((ObservableValue<String>) object, fieldId);
            case 11 :
                return onChangeCheckedFlag((ObservableValue<Boolean>) object, fieldId);
            case 12 :
                return onChangeEnergyText((ObservableValue<String>) object, fieldId);
            case 13 :
                return onChangeEnergyVisible((ObservableValue<Boolean>) object, fieldId);
            case 14 :
                return onChangeConcentrationText((ObservableValue<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, sets bit 0x1. Any other id returns false and
     * leaves the flags as they were. Each handler below follows the same pattern with its own bit.
     */
    public final boolean onChangeTitleText(ObservableValue<String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMeasureCount(ObservableValue<Integer> ViewModelMeasureCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitleText(ObservableValue<String> ViewModelSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFatigueLevel(ObservableValue<Integer> ViewModelFatigueLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeChartLabel(ObservableValue<String> ViewModelChartLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeListLabel(ObservableValue<String> ViewModelListLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIconResource(ObservableValue<Integer> ViewModelIconResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTextColor(ObservableValue<Integer> ViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeChartVisible(ObservableValue<Boolean> ViewModelChartVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is left out of the 0x2fdff gate, so this bit alone makes executeBindings reread no
     * LiveData. Only the final executeBindingsOn call still runs.
     */
    public final boolean onChangeDateBar(unnamed.DateBarBinding DateBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTimeText(ObservableValue<String> ViewModelTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCheckedFlag(ObservableValue<Boolean> ViewModelCheckedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnergyText(ObservableValue<String> ViewModelEnergyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnergyVisible(ObservableValue<Boolean> ViewModelEnergyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeConcentrationText(ObservableValue<String> ViewModelConcentrationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock. A change that arrives during this pass sets
     * fresh bits for a later pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Local copies keep one view model and one listener for the whole pass, even if a setter
        // runs meanwhile.
        MeasureViewModel viewModel = this.viewModel;
        View.OnClickListener click = clickListener;
        String titleValue;
        boolean firstChecked;
        String summaryLabelValue;
        int seventhItemColor;
        int subtitleColor;
        String dateText;
        int fifthItemColor;
        boolean secondChecked;
        String detailValue;
        String seventhItemValue;
        int chartGroupVisibility;
        String secondItemLabel;
        String footerLabel;
        int summaryGroupVisibility;
        String subtitleValue;
        Drawable footerDrawable;
        Drawable secondItemDrawable;
        String fifthItemValue;
        Boolean dateFlag;
        // Gate for all LiveData reads. It passes on a full rebind (0x20000), a new view model
        // (0x8000) or any slot bit except 0x200. A click-only change (0x10000) skips to the
        // defaults below.
        if ((0x2fdffL & dirtyFlags) != 0L) {
            // Each group mask is 0x20000 plus 0x8000 plus one slot bit, here slot 0 (0x1). The
            // value is reread on a full rebind, on a new view model, or when that LiveData
            // changes.
            if ((dirtyFlags & 0x28001L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getConcentrationText();
                } else {
                    data = null;
                }
                // Moves the slot 0 observer to the current LiveData. With null it drops the old
                // registration, so a missing view model stops further updates for this slot.
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    subtitleValue = (String) data.getValue();
                } else {
                    subtitleValue = null;
                }
            } else {
                subtitleValue = null;
            }
            // The display mode from slot 1 (getToggleState) picks which of the chart and summary
            // groups shows and how the two switch items are labelled.
            long modeDirty = dirtyFlags & 0x28002L;
            if (modeDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getToggleState();
                } else {
                    data = null;
                }
                int isSecondMode = 1;
                updateLiveDataRegistration(1, data);
                // safeUnbox turns a null value, or a null view model, into 0, which selects the
                // first mode.
                int displayMode = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
                int isFirstMode;
                // Example: 0 gives isFirstMode 1 and isSecondMode 0, and 1 gives 0 and 1. Any
                // other value, such as 2, gives 0 and 0, which hides both groups below.
                if (displayMode == 0) {
                    isFirstMode = 1;
                } else {
                    isFirstMode = 0;
                }
                if (displayMode != 1) {
                    isSecondMode = 0;
                }
                if (modeDirty != 0L) {
                    long flags;
                    long extraFlag;
                    if (isFirstMode != 0) {
                        flags = dirtyFlags | 0x200000L | 0x800000L | 0x2000000L | 0x8000000L;
                        extraFlag = 536870912L;
                    } else {
                        flags = dirtyFlags | 0x100000L | 0x400000L | 0x1000000L | 0x4000000L;
                        extraFlag = 268435456L;
                    }
                    dirtyFlags = flags | extraFlag;
                }
                if ((dirtyFlags & 0x28002L) != 0L) {
                    dirtyFlags |= isSecondMode != 0 ? 524288L : 262144L;
                }
                Context context = footerValueText.getContext();
                footerDrawable = isFirstMode != 0 ? AppCompatResources.getDrawable(context, com.galnoren.docter.R.drawable.icon_measure_chart)
                        : AppCompatResources.getDrawable(context, com.galnoren.docter.R.drawable.icon_measure_list);
                // The two items always offer opposite choices. In the first mode secondItemText
                // shows the list string and icon while footerValueText shows chart; every other
                // mode swaps them.
                secondItemLabel = isFirstMode != 0 ? secondItemText.getResources().getString(com.galnoren.docter.R.string.list)
                        : secondItemText.getResources().getString(com.galnoren.docter.R.string.chart);
                footerLabel = isFirstMode != 0 ? footerValueText.getResources().getString(com.galnoren.docter.R.string.chart)
                        : footerValueText.getResources().getString(com.galnoren.docter.R.string.list);
                secondItemDrawable = isFirstMode != 0 ? AppCompatResources.getDrawable(secondItemText.getContext(), com.galnoren.docter.R.drawable.icon_measure_list)
                        : AppCompatResources.getDrawable(secondItemText.getContext(), com.galnoren.docter.R.drawable.icon_measure_chart);
                // 0 and 8 are View.VISIBLE and View.GONE. With mode 0 the chart group shows and
                // the summary group is gone; with mode 1 it is the reverse.
                chartGroupVisibility = isFirstMode != 0 ? 0 : 8;
                summaryGroupVisibility = isSecondMode != 0 ? 0 : 8;
            } else {
                secondItemLabel = null;
                secondItemDrawable = null;
                summaryGroupVisibility = 0;
                chartGroupVisibility = 0;
                footerDrawable = null;
                footerLabel = null;
            }
            // Slot 2 (getMaxFatigueText) supplies the text for summaryLabelText.
            if ((dirtyFlags & 0x28004L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getMaxFatigueText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                if (data != null) {
                    summaryLabelValue = (String) data.getValue();
                } else {
                    summaryLabelValue = null;
                }
            } else {
                summaryLabelValue = null;
            }
            // Slot 3 (getFatigueIndexColor) supplies the colour for seventhItemText.
            if ((dirtyFlags & 0x28008L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getFatigueIndexColor();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                // A null colour becomes 0, which as an ARGB colour is fully transparent text.
                seventhItemColor = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                seventhItemColor = 0;
            }
            // Slot 4 (getEnergyValueText) supplies the text for fifthItemText; its colour comes
            // from slot 6.
            if ((dirtyFlags & 0x28010L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getEnergyValueText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                if (data != null) {
                    fifthItemValue = (String) data.getValue();
                } else {
                    fifthItemValue = null;
                }
            } else {
                fifthItemValue = null;
            }
            // Slot 5 (getDateText) supplies text that goes to the included date bar binding.
            if ((dirtyFlags & 0x28020L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getDateText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                if (data != null) {
                    dateText = (String) data.getValue();
                } else {
                    dateText = null;
                }
            } else {
                dateText = null;
            }
            if ((dirtyFlags & 0x28040L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getEnergyValueColor();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                fifthItemColor = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                fifthItemColor = 0;
            }
            // Slot 7 (getConcentrationColor) colours thirdItemText, whose text comes from slot 0.
            if ((dirtyFlags & 0x28080L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getConcentrationColor();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                subtitleColor = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                subtitleColor = 0;
            }
            // Slot 8 (getSecondFlag) supplies the checked state of secondCheckBox.
            if ((dirtyFlags & 0x28100L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getSecondFlag();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(8, data);
                secondChecked = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                secondChecked = false;
            }
            // Slot 9 is not read here; this group uses slot 10 (getMinFatigueText) for
            // detailValueText.
            if ((dirtyFlags & 0x28400L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getMinFatigueText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(10, data);
                if (data != null) {
                    detailValue = (String) data.getValue();
                } else {
                    detailValue = null;
                }
            } else {
                detailValue = null;
            }
            if ((dirtyFlags & 0x28800L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.isCurrentPeriod();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(11, data);
                // Kept boxed, so bindThirdOption can receive null when the LiveData or the view
                // model is missing.
                if (data != null) {
                    dateFlag = (Boolean) data.getValue();
                } else {
                    dateFlag = null;
                }
            } else {
                dateFlag = null;
            }
            // Slot 12 (getFatigueIndexText) supplies the text for seventhItemText.
            if ((dirtyFlags & 0x29000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getFatigueIndexText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(12, data);
                if (data != null) {
                    seventhItemValue = (String) data.getValue();
                } else {
                    seventhItemValue = null;
                }
            } else {
                seventhItemValue = null;
            }
            // Slot 13 (getFirstFlag) supplies the checked state of firstCheckBox.
            if ((dirtyFlags & 0x2a000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getFirstFlag();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(13, data);
                firstChecked = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                firstChecked = false;
            }
            // Slot 14 (getAverageFatigueText) supplies the text for titleText.
            if ((dirtyFlags & 0x2c000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getAverageFatigueText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(14, data);
                if (data != null) {
                    titleValue = (String) data.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
        } else {
            titleValue = null;
            dateText = null;
            dateFlag = null;
            footerDrawable = null;
            footerLabel = null;
            fifthItemValue = null;
            subtitleValue = null;
            secondItemLabel = null;
            secondItemDrawable = null;
            summaryGroupVisibility = 0;
            chartGroupVisibility = 0;
            subtitleColor = 0;
            detailValue = null;
            seventhItemValue = null;
            fifthItemColor = 0;
            seventhItemColor = 0;
            firstChecked = false;
            secondChecked = false;
            summaryLabelValue = null;
        }
        // Click work runs on a full rebind or when a new listener is set (0x10000).
        long clickDirty = dirtyFlags & 0x30000L;
        OnClickListenerImpl clickHandler;
        // Reuses one wrapper. setValue returns it only for a non-null listener; when click is
        // null, clickHandler stays null and the footer's listener is removed.
        if (clickDirty != 0L && click != null) {
            OnClickListenerImpl handler = clickListenerImpl;
            if (handler == null) {
                handler = new OnClickListenerImpl();
                clickListenerImpl = handler;
            }
            clickHandler = handler.setValue(click);
        } else {
            clickHandler = null;
        }
        if ((dirtyFlags & 0x2c000L) != 0L) {
            TextViewBindingAdapter.setText(titleText, titleValue);
        }
        // Writes all six mode-dependent values together, since they all come from the same slot 1
        // value.
        if ((dirtyFlags & 0x28002L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(secondItemText, secondItemDrawable);
            TextViewBindingAdapter.setText(secondItemText, secondItemLabel);
            summaryGroup.setVisibility(summaryGroupVisibility);
            chartGroup.setVisibility(chartGroupVisibility);
            TextViewBindingAdapter.setDrawableStart(footerValueText, footerDrawable);
            TextViewBindingAdapter.setText(footerValueText, footerLabel);
        }
        // Slot 0 text and slot 7 colour both land on thirdItemText in separate guarded writes, so
        // a colour change alone leaves the text untouched.
        if ((dirtyFlags & 0x28001L) != 0L) {
            TextViewBindingAdapter.setText(thirdItemText, subtitleValue);
        }
        if ((dirtyFlags & 0x28080L) != 0L) {
            thirdItemText.setTextColor(subtitleColor);
        }
        // The date bar gets the raw listener, while the footer gets the wrapper or null.
        if (clickDirty != 0L) {
            chartView.setDateBarClick(click);
            footerValueText.setOnClickListener(clickHandler);
        }
        // Hands the slot 5 date text to the included binding, whose own pass runs at the end of
        // this method.
        if ((dirtyFlags & 0x28020L) != 0L) {
            chartView.bindDateText(dateText);
        }
        // full rebind: fixed date bar options and the checkbox listeners
        if ((0x20000L & dirtyFlags) != 0L) {
            chartView.bindFirstOption(Boolean.FALSE);
            chartView.bindSecondOption(Boolean.TRUE);
            // Only the inverse listener is set, with no plain change listener. setChecked below
            // carries values in the opposite direction.
            CompoundButtonBindingAdapter.setListeners(firstCheckBox, null, chartCheckListener);
            CompoundButtonBindingAdapter.setListeners(secondCheckBox, null, listCheckListener);
        }
        // Slot 11 (isCurrentPeriod) drives the date bar's third option, while the first two
        // options are fixed on a full rebind only.
        if ((dirtyFlags & 0x28800L) != 0L) {
            chartView.bindThirdOption(dateFlag);
        }
        // The text here and the colour in the next block come from separate slots (4 and 6), so
        // each updates without touching the other.
        if ((dirtyFlags & 0x28010L) != 0L) {
            TextViewBindingAdapter.setText(fifthItemText, fifthItemValue);
        }
        if ((dirtyFlags & 0x28040L) != 0L) {
            fifthItemText.setTextColor(fifthItemColor);
        }
        // Slot 12 text and slot 3 colour for seventhItemText follow the same split.
        if ((0x29000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(seventhItemText, seventhItemValue);
        }
        if ((dirtyFlags & 0x28008L) != 0L) {
            seventhItemText.setTextColor(seventhItemColor);
        }
        // Slot 13 checks firstCheckBox, the reverse of what chartCheckListener does.
        if ((0x2a000L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(firstCheckBox, firstChecked);
        }
        // Slot 8 checks secondCheckBox, the reverse of what listCheckListener does.
        if ((0x28100L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(secondCheckBox, secondChecked);
        }
        // Slot 2 supplies the maximum text and slot 10 the minimum text, each written only when
        // its own mask is dirty.
        if ((dirtyFlags & 0x28004L) != 0L) {
            TextViewBindingAdapter.setText(summaryLabelText, summaryLabelValue);
        }
        if ((dirtyFlags & 0x28400L) != 0L) {
            TextViewBindingAdapter.setText(detailValueText, detailValue);
        }
        // Runs the included date bar binding's pending work after all values and listeners above
        // have been handed to it, so its views reflect this pass.
        ViewDataBinding.executeBindingsOn(chartView);
    }
    // Listener Stub Implementations
    public androidx.databinding.InverseBindingListener chartCheckListener = new androidx.databinding.InverseBindingListener() {
        // Inverse listener for firstCheckBox, attached only in the full-rebind block of
        // executeBindings.
        @Override
        public void onChange() {
            // Pushes the checkbox state into getFirstFlag, which is registered as field 13 (bit
            // 0x2000). It does nothing while no view model or LiveData is bound.
            boolean checked = firstCheckBox.isChecked();
            unnamed.MeasureViewModel viewModel = MeasureFatigueBinding.this.viewModel;
            if (viewModel != null) {
                ObservableValue<java.lang.Boolean> viewModelChartVisible = viewModel.getFirstFlag();
                if (viewModelChartVisible != null) {
                    viewModelChartVisible.setValue(checked);
                }
            }
        }
    };
    /**
     * Attached to secondCheckBox only on a full rebind. The setChecked call fed by slot 8 covers
     * the opposite direction.
     */
    public androidx.databinding.InverseBindingListener listCheckListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the checkbox state into getSecondFlag, which is registered as field 8 (bit
            // 0x100). It does nothing while no view model or LiveData is bound.
            boolean checked = secondCheckBox.isChecked();
            unnamed.MeasureViewModel viewModel = MeasureFatigueBinding.this.viewModel;
            if (viewModel != null) {
                ObservableValue<java.lang.Boolean> viewModelCheckedFlag = viewModel.getSecondFlag();
                if (viewModelCheckedFlag != null) {
                    viewModelCheckedFlag.setValue(checked);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    // Forwards clicks to the currently bound listener
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The listener to forward to; it is replaced on each click rebind.
         */
        public View.OnClickListener value;

        /**
         * Returns this only for a non-null value, so the caller installs the wrapper only when
         * there is a listener to forward to.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * executeBindings calls setValue only with a non-null click, so value is set whenever the
         * footer holds this wrapper.
         */
        @Override
        public void onClick(View view) {
            value.onClick(view);
        }
    }

    /**
     * Routes the BR ids for viewModel and click to their setters and returns false for any other
     * id, telling the caller this layout has no such variable. A variable of the wrong type fails
     * the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((unnamed.MeasureViewModel) variable);
            return true;
        }
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
