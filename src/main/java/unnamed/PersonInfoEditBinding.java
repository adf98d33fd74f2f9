/*
 * Binds a person-info edit screen to three inputs: a PersonInfoModifyEntity view model, a click
 * listener and a PersonInfoEntity. From the view model it fills twenty-one edit fields and a
 * birthday text view, sets the text of a diabetes type button, and checks one of two gender radio
 * buttons. The PersonInfoEntity supplies each field's hint, and the click listener goes to five
 * views. Setters and LiveData callbacks OR bits into dirtyFlags under the object lock and ask for
 * a rebind; executeBindings then takes and clears those bits and runs only the sections whose
 * masks they hit. Three LiveData values are observed under local ids 0, 1 and 2, while the plain
 * string properties are read only when bit 0x8 or 0x40 is set. Text watchers attached on a full
 * rebind copy each user edit back into the view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.galnoren.docter.R;
import com.galnoren.docter.data.entities.view.PersonInfoEntity;

/**
 * Fills the view fields and the mViewModel, mClick and mPersonInfo variables that it inherits from
 * FragmentPersonInfoModifyBinding, and adds the dirty-bit bookkeeping and all the binding logic
 * for them.
 */
public class PersonInfoEditBinding extends FragmentPersonInfoModifyBinding {


    /**
     * Null because the layout passes no included layouts to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array.
     * mapBindings finds these views by id, while slots 0 to 28 are found through the binding tags
     * those views carry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The puts cover slots 29 to 68, each used once. The array that mapBindings allocates has
        // 69 slots, so 68 is the highest index it can hold.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo, 29);
        sViewsWithIds.put(R.id.name_title, 30);
        sViewsWithIds.put(R.id.gender_group, 31);
        sViewsWithIds.put(R.id.delete_title, 32);
        sViewsWithIds.put(R.id.height_title, 33);
        sViewsWithIds.put(R.id.weight_title, 34);
        sViewsWithIds.put(R.id.birthday_title, 35);
        sViewsWithIds.put(R.id.correct_blood_pressure_title, 36);
        sViewsWithIds.put(R.id.blood_pressure_warning_value_title_layout, 37);
        sViewsWithIds.put(R.id.blood_pressure_warning_value_title, 38);
        sViewsWithIds.put(R.id.blood_pressure_warning_value_high, 39);
        sViewsWithIds.put(R.id.blood_pressure_warning_value_low, 40);
        sViewsWithIds.put(R.id.blood_pressure_warning_value_dash, 41);
        sViewsWithIds.put(R.id.blood_pressure_warning_value_sys_title, 42);
        sViewsWithIds.put(R.id.blood_pressure_warning_value_sys_underline, 43);
        sViewsWithIds.put(R.id.blood_pressure_warning_value_dia_title, 44);
        sViewsWithIds.put(R.id.blood_pressure_warning_value_dia_underline, 45);
        sViewsWithIds.put(R.id.blood_pressure_warning_value_heart_rate_title, 46);
        sViewsWithIds.put(R.id.blood_pressure_warning_value_heart_rate_underline, 47);
        sViewsWithIds.put(R.id.blood_sugar_warning_value_title_layout, 48);
        sViewsWithIds.put(R.id.blood_sugar_warning_value_title, 49);
        sViewsWithIds.put(R.id.blood_sugar_warning_value_high, 50);
        sViewsWithIds.put(R.id.blood_sugar_warning_value_low, 51);
        sViewsWithIds.put(R.id.blood_sugar_warning_value_dash, 52);
        sViewsWithIds.put(R.id.diabetes_title, 53);
        sViewsWithIds.put(R.id.blood_sugar_warning_value_glu_title, 54);
        sViewsWithIds.put(R.id.blood_sugar_warning_value_glu_underline, 55);
        sViewsWithIds.put(R.id.blood_sugar_warning_value_fpg_title, 56);
        sViewsWithIds.put(R.id.blood_sugar_warning_value_fpg_underline, 57);
        sViewsWithIds.put(R.id.blood_sugar_warning_value_ppg_title, 58);
        sViewsWithIds.put(R.id.blood_sugar_warning_value_ppg_underline, 59);
        sViewsWithIds.put(R.id.blood_sugar_warning_value_bbg_title, 60);
        sViewsWithIds.put(R.id.blood_sugar_warning_value_bbg_underline, 61);
        sViewsWithIds.put(R.id.temperature_warning_value_head_layout, 62);
        sViewsWithIds.put(R.id.temperature_warning_value_head_title, 63);
        sViewsWithIds.put(R.id.temperature_warning_value_high_title, 64);
        sViewsWithIds.put(R.id.temperature_warning_value_low_title, 65);
        sViewsWithIds.put(R.id.temperature_warning_value_dash, 66);
        sViewsWithIds.put(R.id.temperature_warning_value_title, 67);
        sViewsWithIds.put(R.id.temperature_warning_value_underline, 68);
    }

    /**
     * Starts as null. executeBindings creates it the first time it binds a non-null click listener
     * and reuses it after that, swapping only the target it forwards to.
     */
    public PersonInfoEditedViewEventDelegatingClickListener clickListenerWrapper;

    /**
     * The birthday view (textView1) shows the birthday LiveData (see the text set under mask 0x4c), so edits to
     * its text are written back into that LiveData, making it two-way. Each listener looks up the
     * view model when the text changes, so it follows later setViewModel calls. With no view
     * model, the edit is dropped.
     */
    public InverseBindingListener titleAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every text change of textView1, which gets this listener as its after-change
            // watcher on each full rebind.
            String text = TextViewBindingAdapter.getTextString(textView1);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.mViewModel;
            if (viewModel != null) {
                ObservableValue<String> birthday = viewModel.getBirthday();
                if (birthday != null) {
                    // getBirthday is stored in a LiveData variable in executeBindings, so this is
                    // the LiveData setter. Its observer under local id 2 marks 0x4, and the rebind
                    // writes the same string back into textView1. TextViewBindingAdapter.setText
                    // returns early when the text is unchanged, so the round trip stops there.
                    birthday.setValue(text);
                }
            }
        }
    };
    /**
     * Copies editText1's text into setDiaHigh, the property that executeBindings reads back into
     * editText1 with getDiaHigh under mask 0x48. Here and in every listener below, a null view
     * model drops the edit. No dirty bit is set either, because this binding observes none of the
     * plain string properties.
     */
    public InverseBindingListener nicknameAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editText1);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.mViewModel;
            if (viewModel != null) {
                viewModel.setDiaHigh(text);
            }
        }
    };
    /**
     * Pairs editText2 with the view model's DiaLow property: setDiaLow here, getDiaLow on rebind.
     */
    public InverseBindingListener phoneAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editText2);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.mViewModel;
            if (viewModel != null) {
                viewModel.setDiaLow(text);
            }
        }
    };
    /**
     * Pairs editText3 with HeartRateHigh; the value read back under mask 0x48 comes from
     * getHeartRateHigh.
     */
    public InverseBindingListener heightAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editText3);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.mViewModel;
            if (viewModel != null) {
                viewModel.setHeartRateHigh(text);
            }
        }
    };
    /**
     * Pairs editText4 with HeartRateLow; setHeartRateLow here and getHeartRateLow on rebind.
     */
    public InverseBindingListener weightAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editText4);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.mViewModel;
            if (viewModel != null) {
                viewModel.setHeartRateLow(text);
            }
        }
    };
    /**
     * Pairs editText5 with SysHigh; the same property fills editText5 under mask 0x48.
     */
    public InverseBindingListener birthdayAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editText5);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.mViewModel;
            if (viewModel != null) {
                viewModel.setSysHigh(text);
            }
        }
    };
    /**
     * Pairs editText6 with SysLow, read back into editText6 through getSysLow.
     */
    public InverseBindingListener bloodPressureAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editText6);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.mViewModel;
            if (viewModel != null) {
                viewModel.setSysLow(text);
            }
        }
    };
    /**
     * Pairs editText7 with BbgHigh, read back through getBbgHigh.
     */
    public InverseBindingListener bloodPressureHighAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editText7);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.mViewModel;
            if (viewModel != null) {
                viewModel.setBbgHigh(text);
            }
        }
    };
    /**
     * Pairs editText8 with BbgLow, read back through getBbgLow.
     */
    public InverseBindingListener bloodPressureLowAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editText8);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.mViewModel;
            if (viewModel != null) {
                viewModel.setBbgLow(text);
            }
        }
    };
    /**
     * Pairs editText9 with FpgHigh, read back through getFpgHigh.
     */
    public InverseBindingListener bloodSugarAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editText9);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.mViewModel;
            if (viewModel != null) {
                viewModel.setFpgHigh(text);
            }
        }
    };
    /**
     * Pairs editText10 with FpgLow, read back through getFpgLow.
     */
    public InverseBindingListener bloodSugarFpgAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editText10);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.mViewModel;
            if (viewModel != null) {
                viewModel.setFpgLow(text);
            }
        }
    };
    /**
     * Pairs editText11 with GluHigh, read back through getGluHigh.
     */
    public InverseBindingListener temperatureAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editText11);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.mViewModel;
            if (viewModel != null) {
                viewModel.setGluHigh(text);
            }
        }
    };
    /**
     * Pairs editText12 with GluLow, read back through getGluLow.
     */
    public InverseBindingListener temperatureHighAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editText12);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.mViewModel;
            if (viewModel != null) {
                viewModel.setGluLow(text);
            }
        }
    };
    /**
     * Pairs editText13 with PpgHigh, read back through getPpgHigh.
     */
    public InverseBindingListener diabetesAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editText13);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.mViewModel;
            if (viewModel != null) {
                viewModel.setPpgHigh(text);
            }
        }
    };
    /**
     * Pairs editText14 with PpgLow, read back through getPpgLow.
     */
    public InverseBindingListener heartRateAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editText14);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.mViewModel;
            if (viewModel != null) {
                viewModel.setPpgLow(text);
            }
        }
    };
    /**
     * Pairs editText15 with the Dia property, read back through getDia.
     */
    public InverseBindingListener bloodSugarGluAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editText15);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.mViewModel;
            if (viewModel != null) {
                viewModel.setDia(text);
            }
        }
    };
    /**
     * Pairs editText16 with the Sys property, read back through getSys.
     */
    public InverseBindingListener bloodSugarPpgAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editText16);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.mViewModel;
            if (viewModel != null) {
                viewModel.setSys(text);
            }
        }
    };
    /**
     * Pairs editText17 with Height, read back through getHeight.
     */
    public InverseBindingListener bloodSugarBbgAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editText17);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.mViewModel;
            if (viewModel != null) {
                viewModel.setHeight(text);
            }
        }
    };
    /**
     * Pairs editText18 with Name, read back through getName.
     */
    public InverseBindingListener temperatureLowAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editText18);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.mViewModel;
            if (viewModel != null) {
                viewModel.setName(text);
            }
        }
    };
    /**
     * Pairs editText19 with TemperatureHigh, read back through getTemperatureHigh.
     */
    public InverseBindingListener bloodSugarFpgUnderlineAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editText19);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.mViewModel;
            if (viewModel != null) {
                viewModel.setTemperatureHigh(text);
            }
        }
    };
    /**
     * Pairs editText20 with TemperatureLow, read back through getTemperatureLow.
     */
    public InverseBindingListener bloodSugarPpgUnderlineAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editText20);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.mViewModel;
            if (viewModel != null) {
                viewModel.setTemperatureLow(text);
            }
        }
    };
    /**
     * Pairs editText21 with Weight, read back through getWeight. A changed view model property
     * shows in the field only after the next rebind with bit 0x8 or 0x40.
     */
    public InverseBindingListener temperatureUnderlineAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editText21);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.mViewModel;
            if (viewModel != null) {
                viewModel.setWeight(text);
            }
        }
    };

    // Bits: 0x1 diabetes type, 0x2 gender, 0x4 birthday, 0x8 view model,
    // 0x10 click listener, 0x20 person info, 0x40 full rebind.
    public long dirtyFlags = -1;

    /**
     * Declared here rather than in the superclass. It is taken from slot 1 and is one of the five
     * views that receive the click listener.
     */
    public final ConstraintLayout rootLayout;

    /**
     * mapBindings walks the root view and fills a 69-slot array: slots 0 to 28 come from binding
     * tags and slots 29 to 68 from sViewsWithIds. The array is then handed to the other
     * constructor.
     */
    public PersonInfoEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of local observable slots, matching ids 0, 1 and 2 in
     * updateLiveDataRegistration. The casts must follow the superclass constructor's parameter
     * order, and each index must match the slot that mapBindings filled for that view.
     */
    public PersonInfoEditBinding(DataBindingComponent bindingComponent, View root
    , Object[] bindings
    ) {
        super(bindingComponent, root, 3
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
        , (android.view.View) bindings[41]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
        , (android.view.View) bindings[45]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
        , (android.view.View) bindings[47]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
        , (android.view.View) bindings[43]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
        , (android.view.View) bindings[61]
        , (android.view.View) bindings[52]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
        , (android.view.View) bindings[57]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
        , (android.view.View) bindings[55]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
        , (android.view.View) bindings[59]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
        , (com.google.android.material.button.MaterialButton) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5]
        , (android.widget.RadioGroup) bindings[31]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (android.view.View) bindings[66]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
        , (android.view.View) bindings[68]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
        );
        // Clears the binding tags that mapBindings used to find these views. Slots 0 to 28 are
        // each cleared once in the lines that follow.
        this.textView1.setTag(null);
        this.editText1.setTag(null);
        this.editText2.setTag(null);
        this.editText3.setTag(null);
        this.editText4.setTag(null);
        this.editText5.setTag(null);
        this.editText6.setTag(null);
        this.editText7.setTag(null);
        this.editText8.setTag(null);
        this.editText9.setTag(null);
        this.editText10.setTag(null);
        this.editText11.setTag(null);
        this.editText12.setTag(null);
        this.editText13.setTag(null);
        this.editText14.setTag(null);
        this.editText15.setTag(null);
        this.editText16.setTag(null);
        this.imageButton1.setTag(null);
        this.materialButton1.setTag(null);
        this.materialRadioButton1.setTag(null);
        this.editText17.setTag(null);
        this.materialRadioButton2.setTag(null);
        // Slot 1 is not passed to super, so it is only reachable through this field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.editText18.setTag(null);
        this.circleImageView1.setTag(null);
        this.nestedScrollView1.setTag(null);
        this.editText19.setTag(null);
        this.editText20.setTag(null);
        this.editText21.setTag(null);
        // Links the root view to this binding, so DataBindingUtil.getBinding can return it from
        // the view.
        setRootTag(root);
        // Overwrites the initial -1 with 0x40 and schedules the first executeBindings. That first
        // pass fills every view and attaches all the text watchers.
        invalidateAll();
    }

    /**
     * Reads the flags under the same lock that every writer uses. Any bit set since the last
     * executeBindings counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration: 0 is the diabetes type position, 1 is the gender and 2 is the
     * birthday. Returning true makes the base class request a rebind, while an unknown slot
     * returns false and nothing is scheduled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGenderLiveData((ObservableValue<Integer>) object, fieldId);
            case 1 :
                return onChangeHeightLiveData((ObservableValue<Integer>) object, fieldId);
            case 2 :
                return onChangeStringLiveData((ObservableValue<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, the diabetes type position LiveData. Setting 0x1 brings in the 0x49
     * sections, which re-read the position and rewrite the button text. Only fieldId 0, the
     * whole-value change, sets a bit; any other id returns false.
     */
    public final boolean onChangeGenderLiveData(ObservableValue<Integer> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, the gender LiveData. Bit 0x2 hits mask 0x4a, so the next pass re-reads the
     * gender and sets both radio buttons.
     */
    public final boolean onChangeHeightLiveData(ObservableValue<Integer> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, the birthday LiveData. Bit 0x4 hits mask 0x4c, so only the birthday lookup
     * and textView1's text run when nothing else is dirty.
     */
    public final boolean onChangeStringLiveData(ObservableValue<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is part of masks 0x48, 0x49, 0x4a and 0x4c. A new view model therefore re-reads all
     * twenty-one strings and moves each of the three LiveData registrations to the new model's
     * values. The click and hint sections do not run for it.
     */
    @Override
    public void setViewModel(PersonInfoModifyEntity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the variable changed. The rebind itself comes from
        // the requestRebind call after it.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Bit 0x10 falls only in mask 0x50, so a new listener rebinds the five click targets and
     * nothing else.
     */
    @Override
    public void setClick(View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Bit 0x20 falls only in mask 0x60, so a new PersonInfoEntity resets the twenty-two hints and
     * nothing else.
     */
    @Override
    public void setPersonInfo(PersonInfoEntity PersonInfo) {
        this.mPersonInfo = PersonInfo;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Runs the sections whose masks intersect the snapshot. Each mask combines one source bit with
     * 0x40, so a full rebind runs everything. For example, after a birthday change alone (0x4),
     * only the birthday lookup and the birthday text run.
     */
    @Override
    public void executeBindings() {
        // Takes the bits and zeroes the field in one locked step. Bits that a setter or LiveData
        // callback sets during this pass stay in the field and schedule another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads each variable once, so the whole pass works from one consistent set of values even
        // if a setter runs meanwhile.
        PersonInfoModifyEntity viewModel = this.mViewModel;
        View.OnClickListener clickListener = this.mClick;
        PersonInfoEntity personInfo = this.mPersonInfo;

        String viewModelBloodSugarBbg = null;
        String viewModelBloodPressureHigh = null;
        String viewModelBloodPressureLow = null;
        String viewModelTemperatureUnderline = null;
        String viewModelHeight = null;
        String viewModelPhone = null;
        String viewModelDiabetes = null;
        String viewModelHeartRate = null;
        String viewModelTemperatureHigh = null;
        String viewModelTemperatureLow = null;
        String viewModelTemperature = null;
        String viewModelBloodSugarPpgUnderline = null;
        String viewModelBirthdayText = null;
        String viewModelBloodSugarPpg = null;
        String viewModelBloodSugarFpgUnderline = null;
        String viewModelNickname = null;
        String viewModelWeight = null;
        String viewModelBloodSugarGlu = null;
        String viewModelBloodSugarFpg = null;
        String viewModelBloodPressure = null;
        String viewModelBloodSugar = null;
        String viewModelBirthdayValue = null;
        int viewModelDiabetesTypeInt = 0;
        boolean viewModelGender0 = false;
        boolean viewModelGender1i = false;

        // Covers bits 0x1, 0x2, 0x4, 0x8 and 0x40, which are everything the view model sections
        // depend on. After a click-only change (0x10), 0x10 & 0x4f is 0 and this whole block is
        // skipped.
        if ((dirtyFlags & 0x4fL) != 0) {
                if ((dirtyFlags & 0x48L) != 0) {
                        // With no view model, every string stays null, and the 0x48 section below
                        // then clears all twenty-one fields.
                        if (viewModel != null) {
                            viewModelBloodSugarBbg = viewModel.getHeight();
                            viewModelBloodPressureHigh = viewModel.getBbgHigh();
                            viewModelBloodPressureLow = viewModel.getBbgLow();
                            viewModelTemperatureUnderline = viewModel.getWeight();
                            viewModelHeight = viewModel.getHeartRateHigh();
                            viewModelPhone = viewModel.getDiaLow();
                            viewModelDiabetes = viewModel.getPpgHigh();
                            viewModelHeartRate = viewModel.getPpgLow();
                            viewModelTemperatureHigh = viewModel.getGluLow();
                            viewModelTemperatureLow = viewModel.getName();
                            viewModelTemperature = viewModel.getGluHigh();
                            viewModelBloodSugarPpgUnderline = viewModel.getTemperatureLow();
                            viewModelBirthdayText = viewModel.getSysHigh();
                            viewModelBloodSugarPpg = viewModel.getSys();
                            viewModelBloodSugarFpgUnderline = viewModel.getTemperatureHigh();
                            viewModelNickname = viewModel.getDiaHigh();
                            viewModelWeight = viewModel.getHeartRateLow();
                            viewModelBloodSugarGlu = viewModel.getDia();
                            viewModelBloodSugarFpg = viewModel.getFpgLow();
                            viewModelBloodPressure = viewModel.getSysLow();
                            viewModelBloodSugar = viewModel.getFpgHigh();
                        }
                }
                if ((dirtyFlags & 0x49L) != 0) {
                        LiveData viewModelDiabetesType = null;
                        if (viewModel != null) {
                            viewModelDiabetesType = viewModel.getDiabetesTypePosition();
                        }

                    // Stops observing whatever LiveData slot 0 held before and observes the new
                    // one, or observes nothing when it is null. LiveData observation only works
                    // once the binding has a lifecycle owner.
                    updateLiveDataRegistration(0, viewModelDiabetesType);

                        // safeUnbox turns null into 0. A missing LiveData or an unset value
                        // therefore passes position 0 to setDiabetesTypeButtonText.
                        viewModelDiabetesTypeInt = ViewDataBinding.safeUnbox(viewModelDiabetesType != null ? (Integer) viewModelDiabetesType.getValue() : null);
                }
                // Kept in a local so the section can test it again below without recomputing the
                // mask.
                long genderFlags = dirtyFlags & 0x4aL;
                if (genderFlags != 0) {
                        LiveData viewModelGender1 = null;
                        if (viewModel != null) {
                            viewModelGender1 = viewModel.getGender();
                        }

                    // Changes to this LiveData arrive in onFieldChange as slot 1 and mark bit 0x2.
                    updateLiveDataRegistration(1, viewModelGender1);

                        // A missing gender LiveData or a null value unboxes to 0, which checks
                        // materialRadioButton2 below. Any value other than 0 or 1 leaves both radios
                        // unchecked.
                        int viewModelGender = ViewDataBinding.safeUnbox(viewModelGender1 != null ? (Integer) viewModelGender1.getValue() : null);
                        // Worked case: a gender value of 1 gives false here and true on the next
                        // line, so materialRadioButton1 is checked and materialRadioButton2 is
                        // cleared.
                        viewModelGender0 = viewModelGender == 0;
                        viewModelGender1i = viewModelGender == 1;

                        if (genderFlags != 0) {
                            if (viewModelGender0) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                        if ((dirtyFlags & 0x4aL) != 0) {
                            if (viewModelGender1i) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                }
                if ((dirtyFlags & 0x4cL) != 0) {
                        LiveData viewModelBirthday = null;
                        if (viewModel != null) {
                            viewModelBirthday = viewModel.getBirthday();
                        }

                    // Changes to this LiveData arrive as slot 2 and mark bit 0x4.
                    updateLiveDataRegistration(2, viewModelBirthday);

                        if (viewModelBirthday != null) {
                            // An unset value stays null, and setText then empties textView1.
                            viewModelBirthdayValue = (String) viewModelBirthday.getValue();
                        }
                }
        }
        // The listener is bound only when it or a full rebind is dirty; a hint-only change leaves
        // the five views' listeners alone.
        long clickFlags = dirtyFlags & 0x50L;
        PersonInfoEditedViewEventDelegatingClickListener wrappedClickListener = null;
        // With a null listener the wrapper is left as it is and wrappedClickListener stays null,
        // so the five views get a null listener below.
        if (clickFlags != 0 && clickListener != null) {
                PersonInfoEditedViewEventDelegatingClickListener wrapper = this.clickListenerWrapper;
                if (wrapper == null) {
                    wrapper = new PersonInfoEditedViewEventDelegatingClickListener();
                    this.clickListenerWrapper = wrapper;
                }
                // Swaps the target of the shared wrapper and returns the wrapper itself, since the
                // listener passed in is not null.
                wrappedClickListener = wrapper.setListener(clickListener);
        }
        // Hints depend only on the PersonInfoEntity, so this mask is 0x20 plus the full-rebind
        // bit.
        long personInfoFlags = dirtyFlags & 0x60L;
        String personInfoBloodSugarBbgHint = null;
        String personInfoTemperatureUnderlineHint = null;
        String personInfoPhoneHint = null;
        String personInfoBloodSugarFpgUnderlineHint = null;
        String personInfoBloodSugarFpgHint = null;
        String personInfoBirthdayHint = null;
        String personInfoBloodSugarHint = null;
        String personInfoHeightHint = null;
        String personInfoBloodPressureHint = null;
        String personInfoTitleHint = null;
        String personInfoTemperatureLowHint = null;
        String personInfoHeartRateHint = null;
        String personInfoBloodSugarPpgHint = null;
        String personInfoBloodSugarGluHint = null;
        String personInfoDiabetesHint = null;
        String personInfoBloodSugarPpgUnderlineHint = null;
        String personInfoTemperatureHighHint = null;
        String personInfoBloodPressureHighHint = null;
        String personInfoTemperatureHint = null;
        String personInfoWeightHint = null;
        String personInfoBloodPressureLowHint = null;
        String personInfoNicknameHint = null;
        // A null PersonInfoEntity leaves every hint null, so the writes below clear all the hints.
        if (personInfoFlags != 0 && personInfo != null) {
                personInfoBloodSugarBbgHint = personInfo.getHeight();
                personInfoTemperatureUnderlineHint = personInfo.getWeight();
                personInfoPhoneHint = personInfo.getDiaLow();
                personInfoBloodSugarFpgUnderlineHint = personInfo.getTemperatureHigh();
                personInfoBloodSugarFpgHint = personInfo.getFpgLow();
                personInfoBirthdayHint = personInfo.getSysHigh();
                personInfoBloodSugarHint = personInfo.getFpgHigh();
                personInfoHeightHint = personInfo.getHeartRateHigh();
                personInfoBloodPressureHint = personInfo.getSysLow();
                personInfoTitleHint = personInfo.getBirthday();
                personInfoTemperatureLowHint = personInfo.getName();
                personInfoHeartRateHint = personInfo.getPpgLow();
                personInfoBloodSugarPpgHint = personInfo.getSys();
                personInfoBloodSugarGluHint = personInfo.getDia();
                personInfoDiabetesHint = personInfo.getPpgHigh();
                personInfoBloodSugarPpgUnderlineHint = personInfo.getTemperatureLow();
                personInfoTemperatureHighHint = personInfo.getGluLow();
                personInfoBloodPressureHighHint = personInfo.getBbgHigh();
                personInfoTemperatureHint = personInfo.getGluHigh();
                personInfoWeightHint = personInfo.getHeartRateLow();
                personInfoBloodPressureLowHint = personInfo.getBbgLow();
                personInfoNicknameHint = personInfo.getDiaHigh();
        }
        if (personInfoFlags != 0) {
            // Each edit field's hint comes from the PersonInfoEntity getter with the same name as
            // the view model property in its text (editText1 gets getDiaHigh in both), and
            // textView1's hint comes from getBirthday.
            this.textView1.setHint(personInfoTitleHint);
            this.editText1.setHint(personInfoNicknameHint);
            this.editText2.setHint(personInfoPhoneHint);
            this.editText3.setHint(personInfoHeightHint);
            this.editText4.setHint(personInfoWeightHint);
            this.editText5.setHint(personInfoBirthdayHint);
            this.editText6.setHint(personInfoBloodPressureHint);
            this.editText7.setHint(personInfoBloodPressureHighHint);
            this.editText8.setHint(personInfoBloodPressureLowHint);
            this.editText9.setHint(personInfoBloodSugarHint);
            this.editText10.setHint(personInfoBloodSugarFpgHint);
            this.editText11.setHint(personInfoTemperatureHint);
            this.editText12.setHint(personInfoTemperatureHighHint);
            this.editText13.setHint(personInfoDiabetesHint);
            this.editText14.setHint(personInfoHeartRateHint);
            this.editText15.setHint(personInfoBloodSugarGluHint);
            this.editText16.setHint(personInfoBloodSugarPpgHint);
            this.editText17.setHint(personInfoBloodSugarBbgHint);
            this.editText18.setHint(personInfoTemperatureLowHint);
            this.editText19.setHint(personInfoBloodSugarFpgUnderlineHint);
            this.editText20.setHint(personInfoBloodSugarPpgUnderlineHint);
            this.editText21.setHint(personInfoTemperatureUnderlineHint);
        }
        if (clickFlags != 0) {
                // The same wrapper instance goes to all five views, so a later setClick changes
                // what every one of them calls.
                this.textView1.setOnClickListener(wrappedClickListener);
                this.imageButton1.setOnClickListener(wrappedClickListener);
                this.materialButton1.setOnClickListener(wrappedClickListener);
                this.rootLayout.setOnClickListener(wrappedClickListener);
                this.circleImageView1.setOnClickListener(wrappedClickListener);
        }
        // textView1 takes the birthday LiveData value; the edit texts below take their
        // plain strings. A missing LiveData leaves the value null and clears the text.
        if ((dirtyFlags & 0x4cL) != 0) {
            TextViewBindingAdapter.setText(this.textView1, viewModelBirthdayValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full rebind. setTextWatcher removes the watcher it added earlier
            // before adding the new one, so repeated invalidateAll calls do not stack watchers.
            // The three nulls mean only the after-change callback is wired, and it calls the
            // inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.textView1, null, null, null, titleAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editText1, null, null, null, nicknameAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editText2, null, null, null, phoneAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editText3, null, null, null, heightAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editText4, null, null, null, weightAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editText5, null, null, null, birthdayAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editText6, null, null, null, bloodPressureAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editText7, null, null, null, bloodPressureHighAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editText8, null, null, null, bloodPressureLowAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editText9, null, null, null, bloodSugarAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editText10, null, null, null, bloodSugarFpgAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editText11, null, null, null, temperatureAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editText12, null, null, null, temperatureHighAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editText13, null, null, null, diabetesAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editText14, null, null, null, heartRateAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editText15, null, null, null, bloodSugarGluAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editText16, null, null, null, bloodSugarPpgAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editText17, null, null, null, bloodSugarBbgAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editText18, null, null, null, temperatureLowAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editText19, null, null, null, bloodSugarFpgUnderlineAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editText20, null, null, null, bloodSugarPpgUnderlineAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editText21, null, null, null, temperatureUnderlineAndroidTextAttrChanged);
        }
        // On a full rebind these writes come after the watchers above are attached. Any write that
        // actually changes a field's text therefore fires its listener, which stores the same
        // string back into the view model.
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.editText1, viewModelNickname);
            TextViewBindingAdapter.setText(this.editText2, viewModelPhone);
            TextViewBindingAdapter.setText(this.editText3, viewModelHeight);
            TextViewBindingAdapter.setText(this.editText4, viewModelWeight);
            TextViewBindingAdapter.setText(this.editText5, viewModelBirthdayText);
            TextViewBindingAdapter.setText(this.editText6, viewModelBloodPressure);
            TextViewBindingAdapter.setText(this.editText7, viewModelBloodPressureHigh);
            TextViewBindingAdapter.setText(this.editText8, viewModelBloodPressureLow);
            TextViewBindingAdapter.setText(this.editText9, viewModelBloodSugar);
            TextViewBindingAdapter.setText(this.editText10, viewModelBloodSugarFpg);
            TextViewBindingAdapter.setText(this.editText11, viewModelTemperature);
            TextViewBindingAdapter.setText(this.editText12, viewModelTemperatureHigh);
            TextViewBindingAdapter.setText(this.editText13, viewModelDiabetes);
            TextViewBindingAdapter.setText(this.editText14, viewModelHeartRate);
            TextViewBindingAdapter.setText(this.editText15, viewModelBloodSugarGlu);
            TextViewBindingAdapter.setText(this.editText16, viewModelBloodSugarPpg);
            TextViewBindingAdapter.setText(this.editText17, viewModelBloodSugarBbg);
            TextViewBindingAdapter.setText(this.editText18, viewModelTemperatureLow);
            TextViewBindingAdapter.setText(this.editText19, viewModelBloodSugarFpgUnderline);
            TextViewBindingAdapter.setText(this.editText20, viewModelBloodSugarPpgUnderline);
            TextViewBindingAdapter.setText(this.editText21, viewModelTemperatureUnderline);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Receives the unboxed position from the 0x49 section; 0 when the LiveData or its
            // value is missing.
            ViewBindingsKt.setDiabetesTypeButtonText(this.materialButton1, viewModelDiabetesTypeInt);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // Gender 1 checks materialRadioButton1 and gender 0 checks materialRadioButton2. Both calls run together
            // so the pair always reflects one value.
            CompoundButtonBindingAdapter.setChecked(this.materialRadioButton1, viewModelGender1i);
            CompoundButtonBindingAdapter.setChecked(this.materialRadioButton2, viewModelGender0);
        }
    }

    /**
     * Holds one replaceable target, so the views can keep a single listener instance while
     * setClick swaps the real handler.
     */
    public static class PersonInfoEditedViewEventDelegatingClickListener implements android.view.View.OnClickListener{
        /**
         * Set only through setListener; executeBindings calls that only with a non-null listener.
         */
        public android.view.View.OnClickListener value;

        /**
         * Returns this for a non-null listener and null otherwise, so callers can pass the result
         * straight to setOnClickListener.
         */
        public PersonInfoEditedViewEventDelegatingClickListener setListener(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click unchanged to the stored target; executeBindings hands this
            // wrapper to views only after setListener received a non-null listener.
            this.value.onClick(arg0);
        }
    }

    /**
     * Routes only the viewModel and click ids to their setters. Any other id, including the
     * personInfo variable's, returns false, so a PersonInfoEntity has to be passed through
     * setPersonInfo directly.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((PersonInfoModifyEntity) variable);
            return true;
        }
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
