/*
 * Pushes a TemperatureEntity's LiveData values and a click listener into the measure-detail views
 * and an included date-bar binding. Setters and LiveData observers only OR bits into dirtyFlags
 * and ask for a rebind. executeBindings then snapshots and clears the flags under the lock, reads
 * only the sources whose bits are set and re-registers each LiveData in its slot. It computes
 * texts, icons, visibilities and colors, writes each view group only when that group's mask
 * matches, and finally runs the included binding. The display mode switches between list and chart
 * views, the selected type colors the two dividers, and the temperature-tag and watch flags choose
 * between two radio layouts.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.Converters;

/**
 * Binds the measure-detail layout to a TemperatureEntity. Each bit of dirtyFlags marks one
 * changed input: 1 display mode, 2 date bar, 4 left label, 8 date text, 16 third option, 32
 * selected radio, 64 title text, 128 view model, 256 click, 512 full invalidation.
 */
public class MeasureDetailBinding extends FragmentTemperatureBinding {

    /**
     * 23 binding slots, with slot 0 as the root. The date-bar layout included in the root is
     * mapped to slot 14, which the constructor casts to DateBarBinding.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(23);
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES.setIncludes(0, new String[]{"layout_date_bar"}, new int[]{14}, new int[]{com.galnoren.docter.R.layout.layout_date_bar});
        // Views that have IDs but no bound expressions are placed in slots 15 to 22, so
        // mapBindings fills those array positions too.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.galnoren.docter.R.id.radio_group, 15);
        VIEWS_WITH_IDS.put(com.galnoren.docter.R.id.radio_bottom_layout, 16);
        VIEWS_WITH_IDS.put(com.galnoren.docter.R.id.list_time_title, 17);
        VIEWS_WITH_IDS.put(com.galnoren.docter.R.id.recycler, 18);
        VIEWS_WITH_IDS.put(com.galnoren.docter.R.id.chart, 19);
        VIEWS_WITH_IDS.put(com.galnoren.docter.R.id.info_layout, 20);
        VIEWS_WITH_IDS.put(com.galnoren.docter.R.id.space, 21);
        VIEWS_WITH_IDS.put(com.galnoren.docter.R.id.average_temperature_title, 22);
    }

    /**
     * Created on the first pass that has a click listener, then reused and re-pointed at each new
     * listener.
     */
    public MeasureDetailBinding.DateBarClickHandler dateBarClickHandler;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 512. Bits
     * above 512 are only ever set on executeBindings' local copy.
     */
    public long dirtyFlags = -1L;

    public MeasureDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and returns the 23-element array that the second
        // constructor unpacks by slot index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, INCLUDES, VIEWS_WITH_IDS));
    }

    public MeasureDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed up is the number of observed slots, which are the ids 0 to 6 handled in
        // onFieldChange.
        super(bindingComponent, root, 7, (AppCompatTextView)bindings[11], (AppCompatTextView)bindings[22], (AppCompatTextView)bindings[13], (LineChart)bindings[19], (Group)bindings[8], (DateBarBinding)bindings[14], (ConstraintLayout)bindings[20], (Group)bindings[6], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[17], (LinearLayoutCompat)bindings[16], (RadioGroup)bindings[15], (RecyclerView)bindings[18], (ConstraintLayout)bindings[0], (Group)bindings[1], (View)bindings[21], (MaterialRadioButton)bindings[2], (MaterialRadioButton)bindings[3], (View)bindings[5], (View)bindings[4], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[12]);
        // Tags are cleared once each view is held in a field.
        this.labelLeft.setTag((Object)null);
        this.labelCenter.setTag((Object)null);
        this.groupChart.setTag((Object)null);
        // Links the included date-bar binding to this one, so its rebinds are driven through this
        // binding.
        this.setContainedBinding(this.includedBinding);
        this.groupTop.setTag((Object)null);
        this.valueTop.setTag((Object)null);
        this.footerLayout.setTag((Object)null);
        this.groupFooter.setTag((Object)null);
        this.radioFirst.setTag((Object)null);
        this.radioSecond.setTag((Object)null);
        this.dividerTop.setTag((Object)null);
        this.dividerBottom.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        this.captionView.setTag((Object)null);
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeDisplayMode((ObservableValue)object, fieldId);
            case 1:
                return this.onChangeDateBar((DateBarBinding)object, fieldId);
            case 2:
                return this.onChangeLeftLabel((ObservableValue)object, fieldId);
            case 3:
                return this.onChangeDateText((ObservableValue)object, fieldId);
            case 4:
                return this.onChangeThirdOption((ObservableValue)object, fieldId);
            case 5:
                return this.onChangeSelectedRadio((ObservableValue)object, fieldId);
            case 6:
                return this.onChangeTitleText((ObservableValue)object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeDateBar(DateBarBinding dateBar, int fieldId) {
        // Only fieldId 0 counts as a change here and in the handlers below. Any other id returns
        // false and leaves the flags alone.
        if (fieldId == 0) {
            // This is the lock executeBindings holds while it reads and clears the flags, so a bit
            // set here is either seen by the current pass or kept for the next one.
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeDisplayMode(ObservableValue<Integer> displayMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeLeftLabel(ObservableValue<String> leftLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeDateText(ObservableValue<String> dateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeThirdOption(ObservableValue<Boolean> thirdOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeSelectedRadio(ObservableValue<Integer> selectedRadio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeTitleText(ObservableValue<String> titleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock is released before the included binding is asked, so only this binding's
            // own flags are read under it.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.includedBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs. Bit 512 appears in every mask executeBindings tests on the
            // stored flags, so this one bit makes every section run.
            this.dirtyFlags = 512L;
        }

        this.includedBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset happen together. A change arriving during the rest of this method
            // sets the field again and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once so every section of this pass sees the same view model and listener.
        TemperatureEntity viewModel = this.mViewModel;
        View.OnClickListener click = this.mClick;
        // 8 is View.GONE. The literal 0 used for visibilities below is View.VISIBLE.
        int gone = 8;
        String titleText;
        int dividerTopColor;
        String dateText;
        String leftLabelText;
        Drawable captionDrawable;
        int groupListVisibility;
        Boolean thirdOption;
        int groupChartVisibility;
        boolean secondChecked;
        int dividerBottomColor;
        Drawable labelCenterDrawable;
        String labelCenterText;
        String captionText;
        boolean radioSecondChecked;
        boolean radioFirstChecked;
        // 0x2fd covers bits 1, 4, 8, 16, 32, 64, 128 and 512, which is every view-model input. A
        // change to only the click (256) or the date bar (2) skips this whole block.
        if ((dirtyFlags & 0x2fdL) != 0L) {
            // 0x281 means the display mode, the view model or a full invalidation.
            long modeFlags = dirtyFlags & 0x281L;
            if (modeFlags != 0L) {
                LiveData modeData;
                if (viewModel != null) {
                    modeData = viewModel.getNowContent();
                } else {
                    modeData = null;
                }

                // Observes this LiveData in slot 0, so its later changes come back through
                // onFieldChange case 0. With a null view model the slot is registered with null.
                this.updateLiveDataRegistration(0, modeData);
                // safeUnbox turns a null value into 0. A missing view model or an empty LiveData
                // therefore counts as list mode.
                int mode = ViewDataBinding.safeUnbox(modeData != null ? (Integer)modeData.getValue() : null);
                boolean listMode = mode == 0;
                boolean chartMode = mode == 1;
                if (modeFlags != 0L) {
                    if (listMode) {
                        // These high bits, and those set further down, exist only on the local
                        // copy. Of them, only 0x40000000 is tested later, at the watch lookup.
                        dirtyFlags = dirtyFlags | 0x80000L | 0x200000L | 0x2000000L | 0x800000000L | 549755813888L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x100000L | 0x1000000L | 0x400000000L | 274877906944L;
                    }
                }

                if ((dirtyFlags & 0x281L) != 0L) {
                    if (chartMode) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }

                // labelCenter names the current mode, while captionView gets the other mode's text
                // and icon.
                Resources resources = this.labelCenter.getResources();
                if (listMode) {
                    labelCenterText = resources.getString(com.galnoren.docter.R.string.list);
                } else {
                    labelCenterText = resources.getString(com.galnoren.docter.R.string.chart);
                }

                if (listMode) {
                    captionText = this.captionView.getResources().getString(com.galnoren.docter.R.string.chart);
                } else {
                    captionText = this.captionView.getResources().getString(com.galnoren.docter.R.string.list);
                }

                Context context = this.labelCenter.getContext();
                if (listMode) {
                    labelCenterDrawable = AppCompatResources.getDrawable(context, com.galnoren.docter.R.drawable.icon_measure_list);
                } else {
                    labelCenterDrawable = AppCompatResources.getDrawable(context, com.galnoren.docter.R.drawable.icon_measure_chart);
                }

                if (listMode) {
                    captionDrawable = AppCompatResources.getDrawable(this.captionView.getContext(), com.galnoren.docter.R.drawable.icon_measure_chart);
                } else {
                    captionDrawable = AppCompatResources.getDrawable(this.captionView.getContext(), com.galnoren.docter.R.drawable.icon_measure_list);
                }

                // groupTop shows only in mode 0 and groupChart only in mode 1. Any other mode
                // value, such as 2, hides both.
                if (listMode) {
                    groupListVisibility = 0;
                } else {
                    groupListVisibility = 8;
                }

                if (chartMode) {
                    groupChartVisibility = 0;
                } else {
                    groupChartVisibility = 8;
                }
            } else {
                // These defaults are never written, because the view writes below use the same
                // 0x281 mask.
                captionText = null;
                captionDrawable = null;
                labelCenterText = null;
                labelCenterDrawable = null;
                groupChartVisibility = 0;
                groupListVisibility = 0;
            }

            // 0x284 means the left label source, the view model or a full invalidation.
            if ((dirtyFlags & 0x284L) != 0L) {
                LiveData leftLabelData;
                if (viewModel != null) {
                    leftLabelData = viewModel.getAverageTemperature();
                } else {
                    leftLabelData = null;
                }

                this.updateLiveDataRegistration(2, leftLabelData);
                if (leftLabelData != null) {
                    leftLabelText = (String)leftLabelData.getValue();
                } else {
                    leftLabelText = null;
                }
            } else {
                leftLabelText = null;
            }

            if ((dirtyFlags & 0x288L) != 0L) {
                LiveData dateTextData;
                if (viewModel != null) {
                    dateTextData = viewModel.getDateString();
                } else {
                    dateTextData = null;
                }

                this.updateLiveDataRegistration(3, dateTextData);
                if (dateTextData != null) {
                    dateText = (String)dateTextData.getValue();
                } else {
                    dateText = null;
                }
            } else {
                dateText = null;
            }

            // The Boolean is passed to the date bar as-is and may be null when there is no view
            // model or no value yet.
            if ((dirtyFlags & 0x290L) != 0L) {
                LiveData thirdOptionData;
                if (viewModel != null) {
                    thirdOptionData = viewModel.getNextDateIsDisable();
                } else {
                    thirdOptionData = null;
                }

                this.updateLiveDataRegistration(4, thirdOptionData);
                if (thirdOptionData != null) {
                    thirdOption = (Boolean)thirdOptionData.getValue();
                } else {
                    thirdOption = null;
                }
            } else {
                thirdOption = null;
            }

            // 0x2a0 means the selected type, the view model or a full invalidation.
            long radioFlags = dirtyFlags & 0x2a0L;
            if (radioFlags != 0L) {
                LiveData selectedRadioData;
                if (viewModel != null) {
                    selectedRadioData = viewModel.getType();
                } else {
                    selectedRadioData = null;
                }

                this.updateLiveDataRegistration(5, selectedRadioData);
                // A null type unboxes to 0, so the first option counts as selected.
                int selectedRadio = ViewDataBinding.safeUnbox(selectedRadioData != null ? (Integer)selectedRadioData.getValue() : null);
                boolean firstSelected = selectedRadio == 0;
                boolean secondSelected = selectedRadio == 1;
                if (radioFlags != 0L) {
                    if (firstSelected) {
                        dirtyFlags |= 137438953472L;
                    } else {
                        dirtyFlags |= 68719476736L;
                    }
                }

                if ((dirtyFlags & 0x2a0L) != 0L) {
                    if (secondSelected) {
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }

                // The bottom divider uses colorPrimaryDark only for type 0 and the top divider
                // only for type 1; otherwise each uses hintColor. For example, type 1 gives a
                // hint-colored bottom and a primary-dark top, and type 2 gives hintColor on both.
                View bottomDivider = this.dividerBottom;
                int topColorRes;
                if (firstSelected) {
                    dividerBottomColor = ViewDataBinding.getColorFromResource(bottomDivider, com.galnoren.docter.R.color.colorPrimaryDark);
                    topColorRes = com.galnoren.docter.R.color.hintColor;
                } else {
                    topColorRes = com.galnoren.docter.R.color.hintColor;
                    dividerBottomColor = ViewDataBinding.getColorFromResource(bottomDivider, com.galnoren.docter.R.color.hintColor);
                }

                View topDivider;
                if (secondSelected) {
                    topDivider = this.dividerTop;
                    topColorRes = com.galnoren.docter.R.color.colorPrimaryDark;
                } else {
                    topDivider = this.dividerTop;
                }

                dividerTopColor = ViewDataBinding.getColorFromResource(topDivider, topColorRes);
            } else {
                dividerTopColor = 0;
                dividerBottomColor = 0;
            }

            // 0x280 means only the view model or a full invalidation. getHasTemperatureTag is a
            // plain getter with no observation slot, so a change to it shows only after
            // setViewModel or invalidateAll.
            long checkFlags = dirtyFlags & 0x280L;
            if (checkFlags != 0L) {
                if (viewModel != null) {
                    secondChecked = viewModel.getHasTemperatureTag();
                } else {
                    secondChecked = false;
                }

                if (checkFlags != 0L) {
                    if (secondChecked) {
                        dirtyFlags = dirtyFlags | 0x800000L | 0x80000000L | 8589934592L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400000L | 0x40000000L | 4294967296L;
                    }
                }

                // Exactly one of the two radios is checked.
                radioFirstChecked = !secondChecked;
                radioSecondChecked = secondChecked;
            } else {
                radioFirstChecked = false;
                secondChecked = false;
                radioSecondChecked = false;
            }

            if ((dirtyFlags & 0x2c0L) != 0L) {
                LiveData titleData;
                if (viewModel != null) {
                    titleData = viewModel.getTemperature();
                } else {
                    titleData = null;
                }

                this.updateLiveDataRegistration(6, titleData);
                if (titleData != null) {
                    titleText = (String)titleData.getValue();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
        } else {
            dateText = null;
            thirdOption = null;
            captionText = null;
            captionDrawable = null;
            labelCenterText = null;
            leftLabelText = null;
            labelCenterDrawable = null;
            titleText = null;
            radioSecondChecked = false;
            radioFirstChecked = false;
            groupChartVisibility = 0;
            groupListVisibility = 0;
            dividerBottomColor = 0;
            secondChecked = false;
            dividerTopColor = 0;
        }

        MeasureDetailBinding.DateBarClickHandler clickListener;
        // 0x300 means a click change or a full invalidation. A null click leaves clickListener
        // null, which clears captionView's listener at the write below.
        if ((dirtyFlags & 0x300L) != 0L && click != null) {
            MeasureDetailBinding.DateBarClickHandler handler = this.dateBarClickHandler;
            if (handler == null) {
                handler = new MeasureDetailBinding.DateBarClickHandler();
                this.dateBarClickHandler = handler;
            }

            // setListener returns the handler itself for a non-null listener, so one handler
            // object is reused across passes.
            clickListener = handler.setListener(click);
        } else {
            clickListener = null;
        }

        boolean twentyFourHour;
        // 0x40000000 is set only when the tag check ran and found secondChecked false. The watch
        // flag is read only in that case, since a checked tag already forces 24-hour mode.
        if ((dirtyFlags & 0x40000000L) != 0L && viewModel != null) {
            twentyFourHour = viewModel.getHasWatch();
        } else {
            twentyFourHour = false;
        }

        long textFlags = dirtyFlags & 0x280L;
        String subtitleText;
        String valueTopText;
        int secondVisibility;
        int firstVisibility;
        if (textFlags != 0L) {
            // A checked second option forces 24-hour mode, so the result is secondChecked ||
            // viewModel.getHasWatch().
            if (secondChecked) {
                twentyFourHour = true;
            }

            if (textFlags != 0L) {
                // 0x280 again, so this layout is recomputed only with the view model or a full
                // invalidation.
                if (twentyFourHour) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x20000L | 0x8000000L | 536870912L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x10000L | 0x4000000L | 268435456L;
                }
            }

            // In 24-hour mode the subtitle and valueTop show temperature_24_text; otherwise they
            // show temperature.
            subtitleText = this.subtitleView.getResources().getString(!twentyFourHour ? com.galnoren.docter.R.string.temperature : com.galnoren.docter.R.string.temperature_24_text);
            // In 24-hour mode radioFirst and dividerBottom are hidden while groupFooter,
            // radioSecond and dividerTop are shown. Outside it the reverse holds.
            firstVisibility = twentyFourHour ? 8 : 0;
            Resources resources;
            int textRes;
            if (twentyFourHour) {
                resources = this.valueTop.getResources();
                textRes = com.galnoren.docter.R.string.temperature_24_text;
            } else {
                resources = this.valueTop.getResources();
                textRes = com.galnoren.docter.R.string.temperature;
            }

            valueTopText = resources.getString(textRes);
            secondVisibility = twentyFourHour ? 0 : gone;
        } else {
            valueTopText = null;
            subtitleText = null;
            secondVisibility = 0;
            firstVisibility = 0;
        }

        // Each write below runs only when its own mask matches, so views whose inputs did not
        // change keep their current state.
        if ((dirtyFlags & 0x284L) != 0L) {
            TextViewBindingAdapter.setText(this.labelLeft, leftLabelText);
        }

        if ((dirtyFlags & 0x281L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(this.labelCenter, labelCenterDrawable);
            TextViewBindingAdapter.setText(this.labelCenter, labelCenterText);
            this.groupChart.setVisibility(groupChartVisibility);
            this.groupTop.setVisibility(groupListVisibility);
            TextViewBindingAdapter.setDrawableStart(this.captionView, captionDrawable);
            TextViewBindingAdapter.setText(this.captionView, captionText);
        }

        if ((dirtyFlags & 0x300L) != 0L) {
            // The raw listener goes to the date bar, while captionView gets the reusable handler
            // that forwards to it.
            this.includedBinding.setDateBarClick(click);
            this.captionView.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0x288L) != 0L) {
            this.includedBinding.bindDateText(dateText);
        }

        // Runs only on a full invalidation. The date bar's first and second options are fixed at
        // false and true.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.includedBinding.bindFirstOption(Boolean.FALSE);
            this.includedBinding.bindSecondOption(Boolean.TRUE);
        }

        if ((dirtyFlags & 0x290L) != 0L) {
            this.includedBinding.bindThirdOption(thirdOption);
        }

        if ((dirtyFlags & 0x280L) != 0L) {
            TextViewBindingAdapter.setText(this.valueTop, valueTopText);
            this.groupFooter.setVisibility(secondVisibility);
            CompoundButtonBindingAdapter.setChecked(this.radioFirst, radioFirstChecked);
            this.radioFirst.setVisibility(firstVisibility);
            CompoundButtonBindingAdapter.setChecked(this.radioSecond, radioSecondChecked);
            this.radioSecond.setVisibility(secondVisibility);
            this.dividerTop.setVisibility(secondVisibility);
            this.dividerBottom.setVisibility(firstVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }

        if ((dirtyFlags & 0x2a0L) != 0L) {
            // The resolved color ints become color drawables used as the dividers' backgrounds.
            ViewBindingAdapter.setBackground(this.dividerTop, Converters.convertColorToDrawable(dividerTopColor));
            ViewBindingAdapter.setBackground(this.dividerBottom, Converters.convertColorToDrawable(dividerBottomColor));
        }

        if ((dirtyFlags & 0x2c0L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }

        // Runs the included date bar's own pending bindings after the values above have been
        // handed to it, so it applies them in this same pass.
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }

    @Override
    public void setClick(View.OnClickListener click) {
        this.mClick = click;
        synchronized(this) {
            this.dirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(com.galnoren.docter.BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding's LiveData observations use the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(TemperatureEntity viewModel) {
        // Bit 128 is in every view-model mask, so a new view model re-reads all its sources and
        // moves each observation slot to the new LiveData.
        this.mViewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(com.galnoren.docter.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards clicks to whichever listener was last stored, so a new click listener needs no new
     * handler.
     */
    public static class DateBarClickHandler implements View.OnClickListener {
        public View.OnClickListener listener;

        public MeasureDetailBinding.DateBarClickHandler setListener(View.OnClickListener listener) {
            this.listener = listener;
            // Returns null for a null listener, so no handler gets attached in that case.
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // In executeBindings the handler is attached only after setListener received a
            // non-null listener.
            this.listener.onClick(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((TemperatureEntity) variable);
            return true;
        }
        return false;
    }
}
