/*
 * Data binding for a blood-pressure screen that keeps a long bit mask of pending changes: one bit
 * for each observed LiveData, plus bits for the view model, the click listener and a full refresh.
 * Setters and the onChange handlers only OR bits into mDirtyFlags under the object lock and
 * request a rebind. executeBindings then snapshots and clears the mask, re-reads only the
 * view-model values whose bits are set, and pushes each group of results to its views. The view
 * mode and chart type choose strings, icons, tints and visibility, and four checkbox listeners
 * write user changes back to the view model. An included date-bar binding receives the lifecycle
 * owner, click listener, date text and option flags, and is executed at the end of each pass.
 */
package unnamed;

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

import com.galnoren.docter.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.InverseBindingListener;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.Converters;

public class MeasureBinding extends FragmentBloodPressureBinding {

    /**
     * Thirty slots, the same size as the array mapBindings fills; slot 21 receives the included
     * date-bar binding found under the root view at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(30);
    public static final SparseIntArray sViewsWithIds;

    public OnClickListenerImpl mOnClickListenerImpl;
    /**
     * Bit layout: 0x1 view mode, 0x2 date text, 0x4 show-sys, 0x8 sys/dia text, 0x10 date bar,
     * 0x20 show-pulse, 0x40 current period, 0x80 show-heart-rate, 0x100 chart type, 0x200
     * pulse-pressure text, 0x400 show-dia, 0x800 view model, 0x1000 click, 0x2000 full refresh. It
     * starts as -1 (all bits set) until the constructor's invalidateAll replaces it with 0x2000.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_date_bar"}, new int[]{21},
                new int[]{R.layout.layout_date_bar});
        // These views carry no binding expressions, but fields still reference them, so
        // mapBindings stores them in slots 22 to 29 by view id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_group, 22);
        sViewsWithIds.put(R.id.pulse_transit_time, 23);
        sViewsWithIds.put(R.id.radio_bottom_layout, 24);
        sViewsWithIds.put(R.id.list_time_title, 25);
        sViewsWithIds.put(R.id.recycler, 26);
        sViewsWithIds.put(R.id.chart, 27);
        sViewsWithIds.put(R.id.info_layout, 28);
        sViewsWithIds.put(R.id.pulse_pressure_title, 29);
    }

    public MeasureBinding(DataBindingComponent bindingComponent, View root) {
        // The array indices cast in the other constructor must match the slots that mapBindings
        // assigns here; a layout change that moves a view shifts these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    public MeasureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable slots, matching cases 0 to 10 in onFieldChange.
        super(bindingComponent, root, 11,
                (MaterialRadioButton) bindings[2], (View) bindings[4], (AppCompatTextView) bindings[20],
                (LineChart) bindings[27], (Group) bindings[10], (DateBarBinding) bindings[21],
                (MaterialCheckBox) bindings[12], (MaterialCheckBox) bindings[14], (ConstraintLayout) bindings[28],
                (Group) bindings[7], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[18], (MaterialCheckBox) bindings[13],
                (AppCompatTextView) bindings[29], (MaterialRadioButton) bindings[23], (MaterialRadioButton) bindings[3],
                (View) bindings[6], (View) bindings[5], (LinearLayoutCompat) bindings[24],
                (RadioGroup) bindings[22], (RecyclerView) bindings[26], (ConstraintLayout) bindings[0],
                (Group) bindings[1], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[17], (MaterialCheckBox) bindings[11], (AppCompatTextView) bindings[19]);

        // Clears the layout tags that mapBindings used to locate these bound views.
        this.firstRadio.setTag(null);
        this.firstTintView.setTag(null);
        this.firstLabel.setTag(null);
        this.chartGroup.setTag(null);
        // Marks the date bar as contained in this binding, so its bindings are driven from this
        // binding's executeBindings.
        setContainedBinding(this.dateBar);
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.pulseGroup.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.thirdCheckBox.setTag(null);
        this.secondRadio.setTag(null);
        this.radioTintView.setTag(null);
        this.rightTintView.setTag(null);
        this.rootLayout.setTag(null);
        this.headerGroup.setTag(null);
        this.titleLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.bottomLabel.setTag(null);
        this.fourthCheckBox.setTag(null);
        this.toggleLabel.setTag(null);

        // Links the root view to this binding.
        setRootTag(root);
        // Forces the first pass to compute and write every value and to install the checkbox
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which setters and change callbacks update.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with a clean mask, the binding still reports pending work when the included date
        // bar has unbound changes.
        return dateBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with the full-refresh bit alone. Every group mask in
            // executeBindings includes 0x2000, so this one bit recomputes all values and
            // reinstalls the listeners.
            mDirtyFlags = 8192L;
        }
        // Cascades the refresh so the date bar rebinds as well.
        dateBar.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId is the slot that was given to updateLiveDataRegistration. For example, the
     * view-mode LiveData sits in slot 0, so its change reaches onChangeValue and sets 0x1. A true
     * result asks the framework to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeValue((ObservableValue<Integer>) object, fieldId);
            case 1:
                return onChangeTitle((ObservableValue<String>) object, fieldId);
            case 2:
                return onChangeChecked((ObservableValue<Boolean>) object, fieldId);
            case 3:
                return onChangeTitleLabel((ObservableValue<String>) object, fieldId);
            case 4:
                return onChangeDateBar((DateBarBinding) object, fieldId);
            case 5:
                return onChangeToggle((ObservableValue<Boolean>) object, fieldId);
            case 6:
                return onChangeLabel((ObservableValue<Boolean>) object, fieldId);
            case 7:
                return onChangeVisible((ObservableValue<Boolean>) object, fieldId);
            case 8:
                return onChangeColor((ObservableValue<Integer>) object, fieldId);
            case 9:
                return onChangeSubtitle((ObservableValue<String>) object, fieldId);
            case 10:
                return onChangeFlag((ObservableValue<Boolean>) object, fieldId);
            // Unknown slots return false, so they schedule no rebind.
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the same owner to the date bar so its LiveData observers follow this screen's
        // lifecycle.
        dateBar.setLifecycleOwner(owner);
    }

    @Override
    public void setViewModel(BloodPressureUiState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x800 is part of every view-model group mask, so a new view model re-reads all
            // values and moves each LiveData registration to the new objects.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that this property changed, using its generated id,
        // before scheduling the rebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Only bindingIndex 0, meaning the whole object, marks the bit; any other field id returns
     * false without a rebind.
     */
    public final boolean onChangeDateBar(DateBarBinding dateBar, int bindingIndex) {
        if (bindingIndex == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Date text from slot 1; bit 0x2 makes the next pass rebind the date bar's text.
     */
    public final boolean onChangeTitle(ObservableValue<String> observable, int bindingIndex) {
        if (bindingIndex == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Snapshots and clears the mask under the lock. A change that arrives while this pass runs
        // sets fresh bits and schedules another pass, so no change is lost.
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Reads the view model and listener once into locals so a concurrent setter cannot switch
        // them partway through the pass.
        BloodPressureUiState viewModel = this.viewModel;
        View.OnClickListener click = this.clickListener;

        int firstTintColor;
        int bottomLabelVisibility;
        String firstLabelText;
        int radioTintColor;
        int rightTintColor;
        String dateText;
        int chartGroupVisibility;
        boolean fourthChecked;
        String titleText;
        String subtitleText;
        boolean thirdChecked;
        boolean secondChecked;
        String fourthLabelText;
        String thirdLabelText;
        Drawable toggleDrawable;
        Drawable firstLabelDrawable;
        boolean secondRadioSelected;
        boolean firstChecked;
        String firstCheckText;
        int headerVisibility;
        String fourthCheckText;
        Boolean thirdOption;
        String toggleText;
        boolean firstRadioChecked;
        int pulseGroupVisibility;
        int measureType;
        int displayMode;

        // 0x2fef covers every bit except the date bar (0x10) and click (0x1000), so a change to
        // only those two skips all view-model reads.
        if ((dirty & 0x2fefL) != 0L) {

            // Mode and type are read together because setCheckBoxVisibleForType below needs both.
            // Mask 0x2901 is full refresh, view model, chart type and view mode.
            if ((dirty & 0x2901L) != 0L) {
                LiveData modeLive;
                LiveData typeLive;
                if (viewModel != null) {
                    modeLive = viewModel.getViewMode();
                    typeLive = viewModel.getChartType();
                } else {
                    modeLive = null;
                    typeLive = null;
                }
                // Moves the observer in each slot to the current LiveData; a null argument stops
                // observing. This is why a replaced view model's old LiveData no longer triggers
                // rebinds.
                updateLiveDataRegistration(0, modeLive);
                updateLiveDataRegistration(8, typeLive);
                Integer modeValue = modeLive != null ? (Integer) modeLive.getValue() : null;
                Integer typeValue = typeLive != null ? (Integer) typeLive.getValue() : null;
                // safeUnbox turns null into 0, so a missing view model or an unset value behaves
                // as mode 0 and type 0.
                displayMode = ViewDataBinding.safeUnbox(modeValue);
                measureType = ViewDataBinding.safeUnbox(typeValue);

                // Mode-dependent outputs are recomputed only when view mode, view model or full
                // refresh is dirty, not on a type-only change.
                long modeDirty = dirty & 0x2801L;
                if (modeDirty != 0L) {
                    boolean modeZero = displayMode == 0;
                    boolean modeOne = displayMode == 1;
                    if (modeDirty != 0L) {
                        if (modeZero) {
                            dirty |= 0x80000000L | 0x200000000L | 0x2000000000L | 0x8000000000L | 2199023255552L;
                        } else {
                            dirty |= 0x40000000L | 0x100000000L | 0x1000000000L | 0x4000000000L | 1099511627776L;
                        }
                    }
                    if ((dirty & 0x2801L) != 0L) {
                        dirty |= modeOne ? 35184372088832L : 17592186044416L;
                    }

                    // Worked case: mode 0 shows the pulse group, hides the chart group, gives the
                    // toggle label the chart string and icon, and gives the first label the list
                    // string and icon. Mode 1 swaps the groups and the labels. Mode 2 hides both
                    // groups and labels as in mode 1.
                    pulseGroupVisibility = modeZero ? View.VISIBLE : View.GONE;
                    Resources resources = toggleLabel.getResources();
                    toggleText = modeZero
                            ? resources.getString(R.string.chart)
                            : resources.getString(R.string.list);
                    firstLabelDrawable = AppCompatResources.getDrawable(firstLabel.getContext(),
                            modeZero ? R.drawable.icon_measure_list : R.drawable.icon_measure_chart);
                    firstLabelText = modeZero
                            ? firstLabel.getResources().getString(R.string.list)
                            : firstLabel.getResources().getString(R.string.chart);
                    toggleDrawable = AppCompatResources.getDrawable(toggleLabel.getContext(),
                            modeZero ? R.drawable.icon_measure_chart : R.drawable.icon_measure_list);
                    chartGroupVisibility = modeOne ? View.VISIBLE : View.GONE;
                } else {
                    // Placeholders only: in this case the 0x2801 update block below is skipped
                    // too, so they never reach a view.
                    firstLabelText = null;
                    toggleDrawable = null;
                    toggleText = null;
                    firstLabelDrawable = null;
                    chartGroupVisibility = 0;
                    pulseGroupVisibility = 0;
                }

                // Worked case: type 0 tints the first view dark, uses the sys/dia strings and
                // shows the bottom label. Type 1 tints the right view dark, uses the pulse-transit
                // strings and makes the bottom label INVISIBLE, keeping its space. Type 2 tints
                // the radio view dark with the pulse-transit strings. Any other value leaves all
                // three tints at the hint color.
                long typeDirty = dirty & 0x2900L;
                if (typeDirty != 0L) {
                    boolean typeTwo = measureType == 2;
                    boolean typeZero = measureType == 0;
                    boolean typeOne = measureType == 1;
                    if (typeDirty != 0L) {
                        dirty |= typeTwo ? 32768L : 16384L;
                    }
                    if ((dirty & 0x2900L) != 0L) {
                        if (typeZero) {
                            dirty |= 0x20000L | 0x80000L | 0x800000L | 0x8000000L | 0x80000000000L
                                    | 140737488355328L;
                        } else {
                            dirty |= 0x10000L | 0x40000L | 0x400000L | 0x4000000L | 0x40000000000L
                                    | 70368744177664L;
                        }
                    }
                    if ((dirty & 0x2900L) != 0L) {
                        dirty |= typeOne ? 2097152L : 1048576L;
                    }

                    radioTintColor = typeTwo
                            ? ViewDataBinding.getColorFromResource(radioTintView, R.color.colorPrimaryDark)
                            : ViewDataBinding.getColorFromResource(radioTintView, R.color.hintColor);
                    thirdLabelText = thirdLabel.getResources().getString(
                            typeZero ? R.string.sys_dia_pulse_pressure : R.string.pulse_transit_time_high_low);
                    firstCheckText = firstCheckBox.getResources().getString(
                            typeZero ? R.string.dia : R.string.pulse_transit_time_low);
                    bottomLabelVisibility = typeZero ? View.VISIBLE : View.INVISIBLE;
                    subtitleText = subtitleLabel.getResources().getString(
                            typeZero ? R.string.sys_dia : R.string.pulse_transit_time_high_low);
                    firstTintColor = typeZero
                            ? ViewDataBinding.getColorFromResource(firstTintView, R.color.colorPrimaryDark)
                            : ViewDataBinding.getColorFromResource(firstTintView, R.color.hintColor);
                    fourthCheckText = typeZero
                            ? fourthCheckBox.getResources().getString(R.string.sys)
                            : fourthCheckBox.getResources().getString(R.string.pulse_transit_time_high);
                    rightTintColor = typeOne
                            ? ViewDataBinding.getColorFromResource(rightTintView, R.color.colorPrimaryDark)
                            : ViewDataBinding.getColorFromResource(rightTintView, R.color.hintColor);
                } else {
                    // Placeholders; the 0x2900 update block below is skipped in this case as well.
                    rightTintColor = 0;
                    radioTintColor = 0;
                    firstCheckText = null;
                    firstTintColor = 0;
                    fourthCheckText = null;
                    subtitleText = null;
                    thirdLabelText = null;
                    bottomLabelVisibility = 0;
                }
            } else {
                // Neither mode nor type is dirty; every update block that would use these values
                // is skipped.
                rightTintColor = 0;
                radioTintColor = 0;
                thirdLabelText = null;
                displayMode = 0;
                measureType = 0;
                firstLabelText = null;
                firstCheckText = null;
                toggleDrawable = null;
                bottomLabelVisibility = 0;
                toggleText = null;
                firstLabelDrawable = null;
                chartGroupVisibility = 0;
                firstTintColor = 0;
                pulseGroupVisibility = 0;
                fourthCheckText = null;
                subtitleText = null;
            }

            // Each remaining LiveData group repeats one pattern: its own bit plus 0x2800 as the
            // mask, registration in its slot, then a read of the current value, where null yields
            // null or false.
            if ((dirty & 0x2802L) != 0L) {
                LiveData titleLive;
                if (viewModel != null) {
                    titleLive = viewModel.getDateText();
                } else {
                    titleLive = null;
                }
                updateLiveDataRegistration(1, titleLive);
                dateText = titleLive != null ? (String) titleLive.getValue() : null;
            } else {
                dateText = null;
            }
            if ((dirty & 0x2804L) != 0L) {
                LiveData fourLive;
                if (viewModel != null) {
                    fourLive = viewModel.getShowSys();
                } else {
                    fourLive = null;
                }
                updateLiveDataRegistration(2, fourLive);
                // A null value unboxes to false, so the checkbox is shown unchecked.
                fourthChecked = ViewDataBinding.safeUnbox(fourLive != null ? (Boolean) fourLive.getValue() : null);
            } else {
                fourthChecked = false;
            }
            if ((dirty & 0x2808L) != 0L) {
                LiveData dateLive;
                if (viewModel != null) {
                    dateLive = viewModel.getSysDiaText();
                } else {
                    dateLive = null;
                }
                updateLiveDataRegistration(3, dateLive);
                titleText = dateLive != null ? (String) dateLive.getValue() : null;
            } else {
                titleText = null;
            }
            if ((dirty & 0x2820L) != 0L) {
                LiveData threeLive;
                if (viewModel != null) {
                    threeLive = viewModel.getShowPulse();
                } else {
                    threeLive = null;
                }
                updateLiveDataRegistration(5, threeLive);
                thirdChecked = ViewDataBinding.safeUnbox(threeLive != null ? (Boolean) threeLive.getValue() : null);
            } else {
                thirdChecked = false;
            }
            if ((dirty & 0x2840L) != 0L) {
                LiveData dateBoolLive;
                if (viewModel != null) {
                    dateBoolLive = viewModel.isCurrentPeriod();
                } else {
                    dateBoolLive = null;
                }
                updateLiveDataRegistration(6, dateBoolLive);
                // Kept boxed, so a null value is passed to the date bar unchanged.
                thirdOption = dateBoolLive != null ? (Boolean) dateBoolLive.getValue() : null;
            } else {
                thirdOption = null;
            }
            if ((dirty & 0x2880L) != 0L) {
                LiveData dualLive;
                if (viewModel != null) {
                    dualLive = viewModel.getShowHeartRate();
                } else {
                    dualLive = null;
                }
                updateLiveDataRegistration(7, dualLive);
                secondChecked = ViewDataBinding.safeUnbox(dualLive != null ? (Boolean) dualLive.getValue() : null);
            } else {
                secondChecked = false;
            }

            // The radio selection comes from a plain method, not LiveData, so it has no observer
            // slot. It is re-read only when the view model changes or on a full refresh; a change
            // inside the view model alone does not rebind it.
            long toggleDirty = dirty & 0x2800L;
            if (toggleDirty != 0L) {
                if (viewModel != null) {
                    secondRadioSelected = viewModel.isSecondRadioSelected();
                } else {
                    secondRadioSelected = false;
                }
                if (toggleDirty != 0L) {
                    if (secondRadioSelected) {
                        dirty |= 0x2000000L | 0x20000000L | 34359738368L;
                    } else {
                        dirty |= 0x1000000L | 0x10000000L | 17179869184L;
                    }
                }
                // The two radios are exclusive. The first is checked exactly when the second is
                // not, and the header group is visible only with the second.
                firstRadioChecked = !secondRadioSelected;
                headerVisibility = secondRadioSelected ? View.VISIBLE : View.GONE;
            } else {
                firstRadioChecked = false;
                headerVisibility = 0;
                secondRadioSelected = false;
            }

            if ((dirty & 0x2a00L) != 0L) {
                LiveData oneDotLive;
                if (viewModel != null) {
                    oneDotLive = viewModel.getPulsePressureText();
                } else {
                    oneDotLive = null;
                }
                updateLiveDataRegistration(9, oneDotLive);
                fourthLabelText = oneDotLive != null ? (String) oneDotLive.getValue() : null;
            } else {
                fourthLabelText = null;
            }
            if ((dirty & 0x2c00L) != 0L) {
                LiveData twoLive;
                if (viewModel != null) {
                    twoLive = viewModel.getShowDia();
                } else {
                    twoLive = null;
                }
                updateLiveDataRegistration(10, twoLive);
                firstChecked = ViewDataBinding.safeUnbox(twoLive != null ? (Boolean) twoLive.getValue() : null);
            } else {
                firstChecked = false;
            }
        } else {
            // Only the date bar or the click listener changed; none of these values is written
            // below in that case.
            fourthCheckText = null;
            firstLabelDrawable = null;
            subtitleText = null;
            pulseGroupVisibility = 0;
            thirdLabelText = null;
            chartGroupVisibility = 0;
            firstLabelText = null;
            headerVisibility = 0;
            firstCheckText = null;
            bottomLabelVisibility = 0;
            firstRadioChecked = false;
            secondRadioSelected = false;
            titleText = null;
            fourthLabelText = null;
            firstTintColor = 0;
            firstChecked = false;
            thirdOption = null;
            dateText = null;
            toggleText = null;
            radioTintColor = 0;
            rightTintColor = 0;
            toggleDrawable = null;
            secondChecked = false;
            measureType = 0;
            displayMode = 0;
            thirdChecked = false;
            fourthChecked = false;
        }

        // 0x3000 means a full refresh or a new click listener.
        long clickDirty = dirty & 0x3000L;
        OnClickListenerImpl clickHandler;
        // The wrapper is created lazily and reused, and setListener only swaps its target. When
        // click is null the handler stays null, so the toggle label's listener is cleared.
        if (clickDirty != 0L && click != null) {
            OnClickListenerImpl impl = this.mOnClickListenerImpl;
            if (impl == null) {
                impl = new OnClickListenerImpl();
                this.mOnClickListenerImpl = impl;
            }
            clickHandler = impl.setListener(click);
        } else {
            clickHandler = null;
        }

        // Each update block uses the same mask as the block that computed its values, so
        // placeholder values are never written.
        if ((dirty & 0x2800L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(firstRadio, firstRadioChecked);
            CompoundButtonBindingAdapter.setChecked(secondRadio, secondRadioSelected);
            headerGroup.setVisibility(headerVisibility);
        }
        if ((dirty & 0x2900L) != 0L) {
            ViewBindingAdapter.setBackground(firstTintView, Converters.convertColorToDrawable(firstTintColor));
            TextViewBindingAdapter.setText(firstCheckBox, firstCheckText);
            TextViewBindingAdapter.setText(thirdLabel, thirdLabelText);
            ViewBindingAdapter.setBackground(radioTintView, Converters.convertColorToDrawable(radioTintColor));
            ViewBindingAdapter.setBackground(rightTintView, Converters.convertColorToDrawable(rightTintColor));
            TextViewBindingAdapter.setText(subtitleLabel, subtitleText);
            bottomLabel.setVisibility(bottomLabelVisibility);
            TextViewBindingAdapter.setText(fourthCheckBox, fourthCheckText);
        }
        if ((dirty & 0x2801L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(firstLabel, firstLabelDrawable);
            TextViewBindingAdapter.setText(firstLabel, firstLabelText);
            chartGroup.setVisibility(chartGroupVisibility);
            pulseGroup.setVisibility(pulseGroupVisibility);
            TextViewBindingAdapter.setDrawableStart(toggleLabel, toggleDrawable);
            TextViewBindingAdapter.setText(toggleLabel, toggleText);
        }
        if (clickDirty != 0L) {
            // The date bar gets the raw listener, while the toggle label gets the reusable
            // wrapper.
            dateBar.setDateBarClick(click);
            toggleLabel.setOnClickListener(clickHandler);
        }
        if ((dirty & 0x2802L) != 0L) {
            dateBar.bindDateText(dateText);
        }
        // Runs only on a full refresh, that is at construction or after invalidateAll. The fixed
        // date-bar options and the inverse listeners are not reinstalled on ordinary passes.
        if ((dirty & 0x2000L) != 0L) {
            dateBar.bindFirstOption(Boolean.FALSE);
            dateBar.bindSecondOption(Boolean.TRUE);
            // The null second argument adds no extra change callback. The inverse listener pushes
            // the user's check state back to the view model.
            CompoundButtonBindingAdapter.setListeners(firstCheckBox, null, mCheckedListenerOne);
            CompoundButtonBindingAdapter.setListeners(secondCheckBox, null, mCheckedListenerTwo);
            CompoundButtonBindingAdapter.setListeners(thirdCheckBox, null, mCheckedListenerThree);
            CompoundButtonBindingAdapter.setListeners(fourthCheckBox, null, mCheckedListenerFour);
        }
        if ((dirty & 0x2840L) != 0L) {
            dateBar.bindThirdOption(thirdOption);
        }
        if ((dirty & 0x2c00L) != 0L) {
            // CompoundButtonBindingAdapter.setChecked changes the box only when the state differs.
            // A write-back from the inverse listener therefore ends here instead of looping.
            CompoundButtonBindingAdapter.setChecked(firstCheckBox, firstChecked);
        }
        if ((dirty & 0x2880L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(secondCheckBox, secondChecked);
        }
        if ((dirty & 0x2901L) != 0L) {
            // Visibility depends on both type and mode, which is why this block uses 0x2901 rather
            // than a mode-only or type-only mask.
            ViewBindingsKt.setCheckBoxVisibleForType(secondCheckBox, measureType, displayMode);
            ViewBindingsKt.setTextVisibleForType(secondLabel, measureType, displayMode);
            ViewBindingsKt.setCheckBoxVisibleForType(thirdCheckBox, measureType, displayMode);
        }
        if ((dirty & 0x2a00L) != 0L) {
            TextViewBindingAdapter.setText(fourthLabel, fourthLabelText);
        }
        if ((dirty & 0x2820L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(thirdCheckBox, thirdChecked);
        }
        if ((dirty & 0x2808L) != 0L) {
            TextViewBindingAdapter.setText(titleLabel, titleText);
        }
        if ((dirty & 0x2804L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(fourthCheckBox, fourthChecked);
        }

        // Runs the date bar's own pending bindings after this pass has pushed its values, so they
        // take effect in the same frame.
        ViewDataBinding.executeBindingsOn(dateBar);
    }

    /**
     * Show-dia LiveData in slot 10; bit 0x400 rebinds the first checkbox.
     */
    public final boolean onChangeFlag(ObservableValue<Boolean> observable, int bindingIndex) {
        if (bindingIndex == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Show-heart-rate LiveData in slot 7; bit 0x80 rebinds the second checkbox.
     */
    public final boolean onChangeVisible(ObservableValue<Boolean> observable, int bindingIndex) {
        if (bindingIndex == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Show-pulse LiveData in slot 5; bit 0x20 rebinds the third checkbox.
     */
    public final boolean onChangeToggle(ObservableValue<Boolean> observable, int bindingIndex) {
        if (bindingIndex == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Show-sys LiveData in slot 2; bit 0x4 rebinds the fourth checkbox.
     */
    public final boolean onChangeChecked(ObservableValue<Boolean> observable, int bindingIndex) {
        if (bindingIndex == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Current-period LiveData in slot 6; bit 0x40 rebinds the date bar's third option.
     */
    public final boolean onChangeLabel(ObservableValue<Boolean> observable, int bindingIndex) {
        if (bindingIndex == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * A new listener sets only 0x1000, which touches just the click block; no view-model value is
     * re-read.
     */
    @Override
    public void setClick(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * View-mode LiveData in slot 0; bit 0x1 recomputes the mode-dependent labels, icons and
     * groups.
     */
    public final boolean onChangeValue(ObservableValue<Integer> observable, int bindingIndex) {
        if (bindingIndex == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pulse-pressure text in slot 9; bit 0x200 rebinds the fourth label.
     */
    public final boolean onChangeSubtitle(ObservableValue<String> observable, int bindingIndex) {
        if (bindingIndex == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sys/dia text in slot 3; bit 0x8 rebinds the title label.
     */
    public final boolean onChangeTitleLabel(ObservableValue<String> observable, int bindingIndex) {
        if (bindingIndex == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Chart-type LiveData in slot 8; bit 0x100 recomputes tints, type strings and the
     * type-dependent visibility.
     */
    public final boolean onChangeColor(ObservableValue<Integer> observable, int bindingIndex) {
        if (bindingIndex == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    // Two-way binding: write each checkbox state back to the view model.
    public InverseBindingListener mCheckedListenerOne = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the box's current state after the user toggles it and stores it in show-dia.
            // With no view model or no LiveData the change is dropped without error; otherwise the
            // store sets 0x400 and the next pass writes back the same state.
            boolean checked = firstCheckBox.isChecked();
            BloodPressureUiState vm = viewModel;
            if (vm != null) {
                ObservableValue<Boolean> field = vm.getShowDia();
                if (field != null) {
                    field.setValue(checked);
                }
            }
        }
    };

    public InverseBindingListener mCheckedListenerTwo = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back for the second box into show-heart-rate.
            boolean checked = secondCheckBox.isChecked();
            BloodPressureUiState vm = viewModel;
            if (vm != null) {
                ObservableValue<Boolean> field = vm.getShowHeartRate();
                if (field != null) {
                    field.setValue(checked);
                }
            }
        }
    };

    public InverseBindingListener mCheckedListenerThree = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back for the third box into show-pulse.
            boolean checked = thirdCheckBox.isChecked();
            BloodPressureUiState vm = viewModel;
            if (vm != null) {
                ObservableValue<Boolean> field = vm.getShowPulse();
                if (field != null) {
                    field.setValue(checked);
                }
            }
        }
    };

    public InverseBindingListener mCheckedListenerFour = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back for the fourth box into show-sys.
            boolean checked = fourthCheckBox.isChecked();
            BloodPressureUiState vm = viewModel;
            if (vm != null) {
                ObservableValue<Boolean> field = vm.getShowSys();
                if (field != null) {
                    field.setValue(checked);
                }
            }
        }
    };

    /**
     * One wrapper per binding, so the toggle label keeps the same listener object while its target
     * changes.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public View.OnClickListener mListener;

        public OnClickListenerImpl setListener(View.OnClickListener listener) {
            this.mListener = listener;
            // Returns null for a null listener so the caller can clear the view's listener.
            return listener != null ? this : null;
        }

        @Override
        public void onClick(View view) {
            // In this binding the wrapper is installed only after setListener got a non-null click
            // (guarded by the click != null check), so mListener is set when this runs.
            mListener.onClick(view);
        }
    }

    /**
     * Maps generated variable ids to their setters and returns false for any id this layout does
     * not declare.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((BloodPressureUiState) variable);
            return true;
        }
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
