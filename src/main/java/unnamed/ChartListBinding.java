/*
 * Keeps the SpO2 screen's views in step with a view model through dirty bits. Setters, LiveData
 * change callbacks and invalidateAll each set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock. It reads only the model
 * values whose masks are hit, then writes just the affected views. Six LiveData sources sit in
 * observer slots 0 and 2 to 6, and the included date bar sits in slot 1. The date bar binding is
 * invalidated, checked for pending work and executed together with this one.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.radiobutton.MaterialRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * Binds the SpO2 screen from a SPO2Entity: it switches between list and chart groups, sets the
 * radio options and divider tints, and feeds the included date bar.
 */
public class ChartListBinding extends FragmentSpo2Binding {

    /**
     * Describes the layout's 23 binding slots; the static block adds one included layout,
     * layout_date_bar, placed in slot 12 under the root in slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(23);
    /**
     * Maps ids of views that carry no binding expression to slots 13 to 22, so mapBindings can
     * still hand those views to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Reused click wrapper, created lazily on the first pass that has both a click bit set and a
     * non-null listener.
     */
    public ClickHandler mClickHandler;
    /**
     * Bits: 0x1 nowContent, 0x2 date bar, 0x4 SPO2, 0x8 dateString, 0x10 nextDateIsDisable, 0x20
     * type, 0x40 averageSPO2, 0x80 view model, 0x100 click, 0x200 full refresh. Every bit starts
     * set; the constructor's invalidateAll then assigns 0x200.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes.setIncludes(0, new String[] {"layout_date_bar"}, new int[] {12},
                new int[] {com.galnoren.docter.R.layout.layout_date_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.radio_group, 13);
        sViewsWithIds.put(com.galnoren.docter.R.id.radio_bottom_layout, 14);
        sViewsWithIds.put(com.galnoren.docter.R.id.list_time_title, 15);
        sViewsWithIds.put(com.galnoren.docter.R.id.list_spo2_title, 16);
        sViewsWithIds.put(com.galnoren.docter.R.id.recycler, 17);
        sViewsWithIds.put(com.galnoren.docter.R.id.chart, 18);
        sViewsWithIds.put(com.galnoren.docter.R.id.info_layout, 19);
        sViewsWithIds.put(com.galnoren.docter.R.id.spo2_value_title, 20);
        sViewsWithIds.put(com.galnoren.docter.R.id.space, 21);
        sViewsWithIds.put(com.galnoren.docter.R.id.average_spo2_title, 22);
    }

    public ChartListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 23-entry array by slot, which the other
        // constructor casts into the typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public ChartListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed up is the count of observed local fields, matching slots 0 to 6 handled in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[11]
            , (LineChart) bindings[18]
            , (Group) bindings[7]
            , (DateBarBinding) bindings[12]
            , (ConstraintLayout) bindings[19]
            , (Group) bindings[6]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[15]
            , (LinearLayoutCompat) bindings[14]
            , (RadioGroup) bindings[13]
            , (RecyclerView) bindings[17]
            , (ConstraintLayout) bindings[0]
            , (Group) bindings[1]
            , (View) bindings[21]
            , (MaterialRadioButton) bindings[2]
            , (MaterialRadioButton) bindings[3]
            , (View) bindings[5]
            , (View) bindings[4]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[10]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, leaving them
        // free for other uses.
        this.labelLeft.setTag(null);
        this.labelCenter.setTag(null);
        this.groupChart.setTag(null);
        // Registers the date bar as a child binding of this one.
        setContainedBinding(this.dateBar);
        this.groupList.setTag(null);
        this.footerLayout.setTag(null);
        this.groupFooter.setTag(null);
        this.radioFirst.setTag(null);
        this.radioSecond.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerBottom.setTag(null);
        this.titleView.setTag(null);
        this.captionView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x200 lies inside every mask executeBindings tests,
            // so this one bit refreshes every view and the click wiring.
            mDirtyFlags = 0x200L;
        }
        // The date bar keeps its own flags, so it has to be invalidated separately.
        dateBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar counts too, since executeBindings finishes by running
        // it.
        if (dateBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SPO2Entity viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x80 lies in every model mask, so the next pass rereads all seven model values from
            // the new model, or falls back to defaults when it is null.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setClick(View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            // 0x100 is tested only through the click mask 0x300, so a new listener rewires the
            // caption and date bar without rereading any model value.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so LiveData observed by the date bar is also tied to the owner's lifecycle.
        dateBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field id 0 means the whole LiveData value changed; returning true asks the framework for a
     * rebind, while any other id is ignored.
     */
    public final boolean onChangeSpo2EntityVisibility(LiveData<Integer> spo2EntityVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 appears in no mask below; the date bar's own values refresh through the
     * executeBindingsOn call at the end of each pass.
     */
    public final boolean onChangeDateBarState(DateBarBinding dateBarState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeChartLabel(LiveData<String> chartLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDetailLabel(LiveData<String> detailLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVisibilityFlag(LiveData<Boolean> visibilityFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTintColor(LiveData<Integer> tintColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSubtitle(LiveData<String> subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot used when registering, so slot n always reaches the handler that
     * sets bit 1 << n; unknown slots report no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSpo2EntityVisibility((LiveData) object, fieldId);
            case 1 :
                return onChangeDateBarState((DateBarBinding) object, fieldId);
            case 2 :
                return onChangeChartLabel((LiveData) object, fieldId);
            case 3 :
                return onChangeDetailLabel((LiveData) object, fieldId);
            case 4 :
                return onChangeVisibilityFlag((LiveData) object, fieldId);
            case 5 :
                return onChangeTintColor((LiveData) object, fieldId);
            case 6 :
                return onChangeSubtitle((LiveData) object, fieldId);
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a change arriving mid-pass sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SPO2Entity viewModel = mViewModel;
        View.OnClickListener click = mClick;
        ClickHandler clickGetValue = null;
        Drawable captionDrawable;
        int groupChartVisibility;
        String dateText;
        int secondVisibility;
        boolean secondSelected;
        int dividerTopColor;
        String labelCenterText;
        int groupListVisibility;
        int dividerBottomColor;
        Boolean visibilityFlag;
        String subtitle;
        String captionText;
        Drawable labelCenterDrawable;
        String labelLeftText;
        boolean firstChecked;
        int firstVisibility;

        // 0x2fd covers every source except the date bar bit and the click bit; a pass caused only
        // by those skips all model reads.
        if ((0x2fdL & dirtyFlags) != 0L) {
            long visibilityDirty = dirtyFlags & 0x281L;
            if (visibilityDirty != 0L) {
                LiveData spo2EntityVisibility;
                if (viewModel != null) {
                    spo2EntityVisibility = viewModel.getNowContent();
                } else {
                    spo2EntityVisibility = null;
                }
                // Registering again on each pass moves the observer from an old model's LiveData
                // to the new one, or drops it when the model is null.
                updateLiveDataRegistration(0, spo2EntityVisibility);
                // safeUnbox turns a null model, LiveData or value into 0, which selects list mode.
                int visibilityValue = ViewDataBinding.safeUnbox(
                        spo2EntityVisibility != null ? (Integer) spo2EntityVisibility.getValue() : null);
                boolean listMode = visibilityValue == 0;
                // Only 0 and 1 are named modes; with value 2, for example, both groups are hidden
                // and the caption and center label read as in chart mode.
                boolean chartMode = visibilityValue == 1;
                if (visibilityDirty != 0L) {
                    if (listMode) {
                        dirtyFlags |= 0x2000L | 0x200000L | 0x20000000L | 0x80000000L | 0x200000000L;
                    } else {
                        dirtyFlags |= 0x1000L | 0x100000L | 0x10000000L | 0x40000000L | 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0x281L) != 0L) {
                    dirtyFlags |= chartMode ? 0x2000000L : 0x1000000L;
                }
                Resources captionResources = captionView.getResources();
                if (listMode) {
                    // The caption offers the other mode: in list mode it reads chart with the
                    // chart icon, while the center label names the current mode.
                    captionText = captionResources.getString(com.galnoren.docter.R.string.chart);
                } else {
                    captionText = captionResources.getString(com.galnoren.docter.R.string.list);
                }
                Context labelCenterContext = labelCenter.getContext();
                if (listMode) {
                    labelCenterDrawable = AppCompatResources.getDrawable(labelCenterContext, com.galnoren.docter.R.drawable.icon_measure_list);
                } else {
                    labelCenterDrawable = AppCompatResources.getDrawable(labelCenterContext, com.galnoren.docter.R.drawable.icon_measure_chart);
                }
                if (listMode) {
                    labelCenterText = labelCenter.getResources().getString(com.galnoren.docter.R.string.list);
                } else {
                    labelCenterText = labelCenter.getResources().getString(com.galnoren.docter.R.string.chart);
                }
                if (listMode) {
                    // 0 and 8 are View.VISIBLE and View.GONE, so in modes 0 and 1 exactly one of
                    // the two groups shows.
                    groupListVisibility = 0;
                } else {
                    groupListVisibility = 8;
                }
                captionDrawable = listMode
                        ? AppCompatResources.getDrawable(captionView.getContext(), com.galnoren.docter.R.drawable.icon_measure_chart)
                        : AppCompatResources.getDrawable(captionView.getContext(), com.galnoren.docter.R.drawable.icon_measure_list);
                groupChartVisibility = chartMode ? 0 : 8;
            } else {
                // Reached only when neither the model, its mode nor a full refresh changed, so
                // these values are never applied to a view.
                captionDrawable = null;
                labelCenterText = null;
                captionText = null;
                labelCenterDrawable = null;
                groupChartVisibility = 0;
                groupListVisibility = 0;
            }

            // 0x284 is full refresh, new model or an SPO2 change, and its text goes to labelLeft.
            if ((dirtyFlags & 0x284L) != 0L) {
                LiveData spo2EntityChartLabel;
                if (viewModel != null) {
                    spo2EntityChartLabel = viewModel.getSPO2();
                } else {
                    spo2EntityChartLabel = null;
                }
                updateLiveDataRegistration(2, spo2EntityChartLabel);
                if (spo2EntityChartLabel != null) {
                    labelLeftText = (String) spo2EntityChartLabel.getValue();
                } else {
                    labelLeftText = null;
                }
            } else {
                labelLeftText = null;
            }

            // The date string goes to the included bar, not to a view of this layout.
            if ((dirtyFlags & 0x288L) != 0L) {
                LiveData spo2EntityDateLabel;
                if (viewModel != null) {
                    spo2EntityDateLabel = viewModel.getDateString();
                } else {
                    spo2EntityDateLabel = null;
                }
                updateLiveDataRegistration(3, spo2EntityDateLabel);
                if (spo2EntityDateLabel != null) {
                    dateText = (String) spo2EntityDateLabel.getValue();
                } else {
                    dateText = null;
                }
            } else {
                dateText = null;
            }

            // nextDateIsDisable feeds the date bar's third option as a Boolean, so null passes
            // through when the model or value is missing.
            if ((dirtyFlags & 0x290L) != 0L) {
                LiveData spo2EntityVisibilityFlag;
                if (viewModel != null) {
                    spo2EntityVisibilityFlag = viewModel.getNextDateIsDisable();
                } else {
                    spo2EntityVisibilityFlag = null;
                }
                updateLiveDataRegistration(4, spo2EntityVisibilityFlag);
                if (spo2EntityVisibilityFlag != null) {
                    visibilityFlag = (Boolean) spo2EntityVisibilityFlag.getValue();
                } else {
                    visibilityFlag = null;
                }
            } else {
                visibilityFlag = null;
            }

            long tintDirty = dirtyFlags & 0x2a0L;
            if (tintDirty != 0L) {
                LiveData spo2EntityTintColor;
                if (viewModel != null) {
                    spo2EntityTintColor = viewModel.getType();
                } else {
                    spo2EntityTintColor = null;
                }
                updateLiveDataRegistration(5, spo2EntityTintColor);
                // Worked case: type 1 gives the top divider colorPrimaryDark and the bottom
                // hintColor; type 0, or a null unboxed to 0, gives the reverse; any other value
                // leaves both hintColor.
                int tintValue = ViewDataBinding.safeUnbox(
                        spo2EntityTintColor != null ? (Integer) spo2EntityTintColor.getValue() : null);
                boolean topHighlighted = tintValue == 1;
                boolean bottomHighlighted = tintValue == 0;
                if (tintDirty != 0L) {
                    dirtyFlags |= topHighlighted ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x2a0L) != 0L) {
                    dirtyFlags |= bottomHighlighted ? 0x8000000L : 0x4000000L;
                }
                View dividerTopView = this.dividerTop;
                if (topHighlighted) {
                    dividerTopColor = ViewDataBinding.getColorFromResource(dividerTopView, com.galnoren.docter.R.color.colorPrimaryDark);
                } else {
                    dividerTopColor = ViewDataBinding.getColorFromResource(dividerTopView, com.galnoren.docter.R.color.hintColor);
                }
                if (bottomHighlighted) {
                    dividerBottomColor = ViewDataBinding.getColorFromResource(dividerBottom, com.galnoren.docter.R.color.colorPrimaryDark);
                } else {
                    dividerBottomColor = ViewDataBinding.getColorFromResource(dividerBottom, com.galnoren.docter.R.color.hintColor);
                }
            } else {
                dividerBottomColor = 0;
                dividerTopColor = 0;
            }

            // hasWatch is a plain getter, not LiveData, so it is reread only on a new model or
            // full refresh and nothing observes it in between.
            long viewModelDirty = dirtyFlags & 0x280L;
            if (viewModelDirty != 0L) {
                if (viewModel != null) {
                    secondSelected = viewModel.getHasWatch();
                } else {
                    secondSelected = false;
                }
                if (viewModelDirty != 0L) {
                    if (secondSelected) {
                        dirtyFlags |= 0x800L | 0x20000L | 0x80000L | 0x800000L;
                    } else {
                        dirtyFlags |= 0x400L | 0x10000L | 0x40000L | 0x400000L;
                    }
                }
                // With a watch, the footer group, second radio and top divider show and the second
                // radio is checked; without one, the first radio and bottom divider show and the
                // first radio is checked.
                if (secondSelected) {
                    secondVisibility = 0;
                } else {
                    secondVisibility = 8;
                }
                firstChecked = !secondSelected;
                if (secondSelected) {
                    firstVisibility = 8;
                } else {
                    firstVisibility = 0;
                }
            } else {
                secondVisibility = 0;
                firstVisibility = 0;
                secondSelected = false;
                firstChecked = false;
            }

            // averageSPO2 fills titleView.
            if ((dirtyFlags & 0x2c0L) != 0L) {
                LiveData spo2EntitySubtitle;
                if (viewModel != null) {
                    spo2EntitySubtitle = viewModel.getAverageSPO2();
                } else {
                    spo2EntitySubtitle = null;
                }
                updateLiveDataRegistration(6, spo2EntitySubtitle);
                if (spo2EntitySubtitle != null) {
                    subtitle = (String) spo2EntitySubtitle.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
        } else {
            // Java needs every local assigned before use; these defaults are never written, since
            // each write below is guarded by the same mask that computed its value.
            captionText = null;
            visibilityFlag = null;
            labelCenterText = null;
            captionDrawable = null;
            labelCenterDrawable = null;
            dateText = null;
            labelLeftText = null;
            subtitle = null;
            groupChartVisibility = 0;
            groupListVisibility = 0;
            firstChecked = false;
            firstVisibility = 0;
            secondVisibility = 0;
            dividerBottomColor = 0;
            dividerTopColor = 0;
            secondSelected = false;
        }

        // 0x300 is a full refresh or a new click listener.
        long clickDirty = dirtyFlags & 0x300L;
        // With a null listener clickGetValue stays null, so the caption's listener is cleared
        // below rather than left on the old one.
        if (clickDirty != 0L && click != null) {
            ClickHandler clickHandler = this.mClickHandler;
            if (clickHandler == null) {
                clickHandler = new ClickHandler();
                this.mClickHandler = clickHandler;
            }
            // For a non-null listener setListener returns the wrapper itself, so one object stays
            // attached across passes and only its target changes.
            clickGetValue = clickHandler.setListener(click);
        }
        if ((dirtyFlags & 0x284L) != 0L) {
            TextViewBindingAdapter.setText(this.labelLeft, labelLeftText);
        }
        if ((dirtyFlags & 0x281L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(this.labelCenter, labelCenterDrawable);
            TextViewBindingAdapter.setText(this.labelCenter, labelCenterText);
            this.groupChart.setVisibility(groupChartVisibility);
            this.groupList.setVisibility(groupListVisibility);
            TextViewBindingAdapter.setDrawableStart(this.captionView, captionDrawable);
            TextViewBindingAdapter.setText(this.captionView, captionText);
        }
        if (clickDirty != 0L) {
            this.dateBar.setDateBarClick(click);
            this.captionView.setOnClickListener(clickGetValue);
        }
        if ((0x288L & dirtyFlags) != 0L) {
            this.dateBar.bindDateText(dateText);
        }
        // The first two date bar options are constants and are set only on a full refresh.
        if ((0x200L & dirtyFlags) != 0L) {
            this.dateBar.bindFirstOption(Boolean.FALSE);
            this.dateBar.bindSecondOption(Boolean.TRUE);
        }
        if ((0x290L & dirtyFlags) != 0L) {
            this.dateBar.bindThirdOption(visibilityFlag);
        }
        if ((0x280L & dirtyFlags) != 0L) {
            this.groupFooter.setVisibility(secondVisibility);
            CompoundButtonBindingAdapter.setChecked(this.radioFirst, firstChecked);
            this.radioFirst.setVisibility(firstVisibility);
            CompoundButtonBindingAdapter.setChecked(this.radioSecond, secondSelected);
            this.radioSecond.setVisibility(secondVisibility);
            this.dividerTop.setVisibility(secondVisibility);
            this.dividerBottom.setVisibility(firstVisibility);
        }
        if ((dirtyFlags & 0x2a0L) != 0L) {
            ViewBindingAdapter.setBackground(this.dividerTop, Converters.convertColorToDrawable(dividerTopColor));
            ViewBindingAdapter.setBackground(this.dividerBottom, Converters.convertColorToDrawable(dividerBottomColor));
        }
        if ((dirtyFlags & 0x2c0L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, subtitle);
        }
        // Runs the date bar's pending bindings last, after its inputs have been set above.
        ViewDataBinding.executeBindingsOn(this.dateBar);
    }

    /**
     * Forwards clicks to whichever listener was last set, so one instance can stay on the caption
     * view while the listener is swapped.
     */
    public static class ClickHandler implements View.OnClickListener {
        public View.OnClickListener mListener;

        public ClickHandler setListener(View.OnClickListener value) {
            this.mListener = value;
            // Returning null for a null listener lets the caller pass the result straight to
            // setOnClickListener to remove the listener.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.mListener.onClick(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown variable ids return false so the caller can tell the variable does not belong to
        // this layout.
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((SPO2Entity) variable);
            return true;
        }
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
