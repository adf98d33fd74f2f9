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
 * Binding for the person-info edit layout. Text fields are two-way bound to view-model strings,
 * and hints come from personInfo. Gender radios, diabetes type and birthday follow LiveData, and
 * one click listener serves five views. Pending work is tracked as bits in dirtyFlags.
 */
public class PersonInfoEditBinding extends FragmentPersonInfoModifyBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts.
        sIncludes = null;
        // Views that have ids but no binding expressions, mapped to slots 29..68 of the bindings
        // array. Each value must be a distinct slot below the 69 passed to mapBindings.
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

    public PersonInfoEditedViewEventDelegatingClickListener clickListenerWrapper;

    /**
     * The title view shows the birthday LiveData (see the text set under mask 0x4c), so edits to
     * its text are written back into that LiveData, making it two-way. Each listener looks up the
     * view model when the text changes, so it follows later setViewModel calls. With no view
     * model, the edit is dropped.
     */
    public InverseBindingListener titleAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(title);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.viewModel;
            if (viewModel != null) {
                ObservableValue<String> birthday = viewModel.getBirthday();
                if (birthday != null) {
                    birthday.setValue(text);
                }
            }
        }
    };
    /**
     * The remaining listeners write straight to view-model setters. None of these fields is
     * observed, so the view is not refreshed from them until the next 0x8 or 0x40 pass.
     */
    public InverseBindingListener nicknameAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(nickname);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setNickname(text);
            }
        }
    };
    public InverseBindingListener phoneAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(phone);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setPhone(text);
            }
        }
    };
    public InverseBindingListener heightAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(height);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setHeight(text);
            }
        }
    };
    public InverseBindingListener weightAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(weight);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setWeight(text);
            }
        }
    };
    public InverseBindingListener birthdayAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(birthday);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setBirthdayText(text);
            }
        }
    };
    public InverseBindingListener bloodPressureAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(bloodPressure);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setBloodPressure(text);
            }
        }
    };
    public InverseBindingListener bloodPressureHighAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(bloodPressureHigh);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setBloodPressureHigh(text);
            }
        }
    };
    public InverseBindingListener bloodPressureLowAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(bloodPressureLow);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setBloodPressureLow(text);
            }
        }
    };
    public InverseBindingListener bloodSugarAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(bloodSugar);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setBloodSugar(text);
            }
        }
    };
    public InverseBindingListener bloodSugarFpgAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(bloodSugarFpg);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setBloodSugarFpg(text);
            }
        }
    };
    public InverseBindingListener temperatureAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(temperature);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setTemperature(text);
            }
        }
    };
    public InverseBindingListener temperatureHighAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(temperatureHigh);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setTemperatureHigh(text);
            }
        }
    };
    public InverseBindingListener diabetesAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(diabetes);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setDiabetes(text);
            }
        }
    };
    public InverseBindingListener heartRateAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(heartRate);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setHeartRate(text);
            }
        }
    };
    public InverseBindingListener bloodSugarGluAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(bloodSugarGlu);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setBloodSugarGlu(text);
            }
        }
    };
    public InverseBindingListener bloodSugarPpgAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(bloodSugarPpg);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setBloodSugarPpg(text);
            }
        }
    };
    public InverseBindingListener bloodSugarBbgAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(bloodSugarBbg);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setBloodSugarBbg(text);
            }
        }
    };
    public InverseBindingListener temperatureLowAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(temperatureLow);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setTemperatureLow(text);
            }
        }
    };
    public InverseBindingListener bloodSugarFpgUnderlineAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(bloodSugarFpgUnderline);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setBloodSugarFpgUnderline(text);
            }
        }
    };
    public InverseBindingListener bloodSugarPpgUnderlineAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(bloodSugarPpgUnderline);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setBloodSugarPpgUnderline(text);
            }
        }
    };
    public InverseBindingListener temperatureUnderlineAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(temperatureUnderline);
            PersonInfoModifyEntity viewModel = PersonInfoEditBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setTemperatureUnderline(text);
            }
        }
    };

    // Bits: 0x1 diabetes type, 0x2 gender, 0x4 birthday, 0x8 view model,
    // 0x10 click listener, 0x20 person info, 0x40 full rebind.
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    public PersonInfoEditBinding(DataBindingComponent bindingComponent, View root) {
        // 69 is the size of the bindings array, slots 0..68. Slots 0..28 hold bound views, and
        // sViewsWithIds supplies 29..68.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    public PersonInfoEditBinding(DataBindingComponent bindingComponent, View root
    , Object[] bindings
    ) {
        // 3 is the number of observed LiveData slots, matching local ids 0..2 in onFieldChange and
        // updateLiveDataRegistration. The casts must follow the parent constructor's parameter
        // order.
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
        // Once mapBindings has located these views, their layout tags are no longer needed and are
        // cleared.
        this.title.setTag(null);
        this.nickname.setTag(null);
        this.phone.setTag(null);
        this.height.setTag(null);
        this.weight.setTag(null);
        this.birthday.setTag(null);
        this.bloodPressure.setTag(null);
        this.bloodPressureHigh.setTag(null);
        this.bloodPressureLow.setTag(null);
        this.bloodSugar.setTag(null);
        this.bloodSugarFpg.setTag(null);
        this.temperature.setTag(null);
        this.temperatureHigh.setTag(null);
        this.diabetes.setTag(null);
        this.heartRate.setTag(null);
        this.bloodSugarGlu.setTag(null);
        this.bloodSugarPpg.setTag(null);
        this.birthdayButton.setTag(null);
        this.diabetesTypeButton.setTag(null);
        this.maleRadio.setTag(null);
        this.bloodSugarBbg.setTag(null);
        this.femaleRadio.setTag(null);
        // Slot 1 is held by this class rather than the parent. It also receives the shared click
        // listener.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.temperatureLow.setTag(null);
        this.weightButton.setTag(null);
        this.pressureLayout.setTag(null);
        this.bloodSugarFpgUnderline.setTag(null);
        this.bloodSugarPpgUnderline.setTag(null);
        this.temperatureUnderline.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full pass, so every view is filled on first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including right after construction, because the
            // constructor calls invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This is an assignment, not an OR. 0x40 is part of every mask executeBindings
                // tests (0x4f, 0x48, 0x49, 0x4a, 0x4c, 0x50, 0x60), so it alone makes every
                // section run and any older bits add nothing.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given at registration. An unknown id returns false, so no rebind
        // is requested.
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
     * Local id 0 is the diabetes-type LiveData, so this sets 0x1. Only fieldId 0 marks the binding
     * dirty.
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
     * Local id 1 is the gender LiveData registered in executeBindings, so this sets 0x2, the
     * gender bit.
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
     * Local id 2 is the birthday LiveData, so this sets 0x4.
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

    @Override
    public void setViewModel(PersonInfoModifyEntity ViewModel) {
        // The field is stored before the bit is set, so the pass that requestRebind schedules
        // reads the new view model. Bit 0x8 falls in every view-model mask, so all fields and all
        // three LiveData registrations are redone.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setClick(View.OnClickListener Click) {
        // Bit 0x10 reaches only the click section (mask 0x50). Text and hints are left alone.
        this.clickListener = Click;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setPersonInfo(PersonInfoEntity PersonInfo) {
        // Bit 0x20 reaches only the hint section (mask 0x60).
        this.personInfo = PersonInfo;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Runs the sections whose masks intersect the snapshot. Each mask combines one source bit with
     * 0x40, so a full rebind runs everything. For example, after a birthday change alone (0x4),
     * only the birthday lookup and the title text run.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot the bits and clear them under the lock. A change that arrives while binding
            // runs sets fresh bits and schedules another pass instead of being wiped by a late
            // reset.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PersonInfoModifyEntity viewModel = this.viewModel;
        View.OnClickListener clickListener = this.clickListener;
        PersonInfoEntity personInfo = this.personInfo;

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

        // 0x4f is the union of the three LiveData bits with 0x8 (view model) and 0x40 (full
        // rebind). If none is set, no view-model value is read at all. For example, a
        // click-listener change alone (dirtyFlags 0x10) skips this whole block.
        if ((dirtyFlags & 0x4fL) != 0) {
                if ((dirtyFlags & 0x48L) != 0) {
                        if (viewModel != null) {
                            viewModelBloodSugarBbg = viewModel.getBloodSugarBbg();
                            viewModelBloodPressureHigh = viewModel.getBloodPressureHigh();
                            viewModelBloodPressureLow = viewModel.getBloodPressureLow();
                            viewModelTemperatureUnderline = viewModel.getTemperatureUnderline();
                            viewModelHeight = viewModel.getHeight();
                            viewModelPhone = viewModel.getPhone();
                            viewModelDiabetes = viewModel.getDiabetes();
                            viewModelHeartRate = viewModel.getHeartRate();
                            viewModelTemperatureHigh = viewModel.getTemperatureHigh();
                            viewModelTemperatureLow = viewModel.getTemperatureLow();
                            viewModelTemperature = viewModel.getTemperature();
                            viewModelBloodSugarPpgUnderline = viewModel.getBloodSugarPpgUnderline();
                            viewModelBirthdayText = viewModel.getBirthdayText();
                            viewModelBloodSugarPpg = viewModel.getBloodSugarPpg();
                            viewModelBloodSugarFpgUnderline = viewModel.getBloodSugarFpgUnderline();
                            viewModelNickname = viewModel.getNickname();
                            viewModelWeight = viewModel.getWeight();
                            viewModelBloodSugarGlu = viewModel.getBloodSugarGlu();
                            viewModelBloodSugarFpg = viewModel.getBloodSugarFpg();
                            viewModelBloodPressure = viewModel.getBloodPressure();
                            viewModelBloodSugar = viewModel.getBloodSugar();
                        }
                }
                // 0x49 means diabetes type, view model or full rebind.
                if ((dirtyFlags & 0x49L) != 0) {
                        LiveData viewModelDiabetesType = null;
                        if (viewModel != null) {
                            viewModelDiabetesType = viewModel.getDiabetesType();
                        }

                    // Registering under local id 0 routes this LiveData to onFieldChange case 0,
                    // which sets bit 0x1. Passing null drops the previous registration, so
                    // swapping the view model stops observing the old LiveData.
                    updateLiveDataRegistration(0, viewModelDiabetesType);

                        // safeUnbox turns a missing LiveData or a null value into 0, so the
                        // diabetes-type button receives 0 instead of failing on unboxing.
                        viewModelDiabetesTypeInt = ViewDataBinding.safeUnbox(viewModelDiabetesType != null ? (Integer) viewModelDiabetesType.getValue() : null);
                }
                // 0x4a means gender, view model or full rebind. The same mask later decides
                // whether the radios are updated.
                long genderFlags = dirtyFlags & 0x4aL;
                if (genderFlags != 0) {
                        LiveData viewModelGender1 = null;
                        if (viewModel != null) {
                            viewModelGender1 = viewModel.getGender();
                        }

                    // Local id 1 routes gender changes to onFieldChange case 1. That handler sets
                    // 0x2, the bit tested by the 0x4a mask here.
                    updateLiveDataRegistration(1, viewModelGender1);

                        // A missing gender LiveData or a null value unboxes to 0, which checks
                        // femaleRadio below. Any value other than 0 or 1 leaves both radios
                        // unchecked.
                        int viewModelGender = ViewDataBinding.safeUnbox(viewModelGender1 != null ? (Integer) viewModelGender1.getValue() : null);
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
                // 0x4c means birthday, view model or full rebind.
                if ((dirtyFlags & 0x4cL) != 0) {
                        LiveData viewModelBirthday = null;
                        if (viewModel != null) {
                            viewModelBirthday = viewModel.getBirthday();
                        }

                    // Local id 2 routes birthday changes to case 2, which sets 0x4, the bit tested
                    // by the 0x4c mask.
                    updateLiveDataRegistration(2, viewModelBirthday);

                        if (viewModelBirthday != null) {
                            viewModelBirthdayValue = (String) viewModelBirthday.getValue();
                        }
                }
        }
        // 0x50 means click listener or full rebind.
        long clickFlags = dirtyFlags & 0x50L;
        PersonInfoEditedViewEventDelegatingClickListener wrappedClickListener = null;
        // One wrapper is kept and reused across rebinds instead of allocating a new one each pass.
        // With a null listener, wrappedClickListener stays null and the five views below lose
        // their click listener.
        if (clickFlags != 0 && clickListener != null) {
                PersonInfoEditedViewEventDelegatingClickListener wrapper = this.clickListenerWrapper;
                if (wrapper == null) {
                    wrapper = new PersonInfoEditedViewEventDelegatingClickListener();
                    this.clickListenerWrapper = wrapper;
                }
                wrappedClickListener = wrapper.setListener(clickListener);
        }
        // 0x60 means personInfo or full rebind.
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
        // With the bit set but no personInfo, every hint stays null, and the block below clears
        // all hints.
        if (personInfoFlags != 0 && personInfo != null) {
                personInfoBloodSugarBbgHint = personInfo.getBloodSugarBbgHint();
                personInfoTemperatureUnderlineHint = personInfo.getTemperatureUnderlineHint();
                personInfoPhoneHint = personInfo.getPhoneHint();
                personInfoBloodSugarFpgUnderlineHint = personInfo.getBloodSugarFpgUnderlineHint();
                personInfoBloodSugarFpgHint = personInfo.getBloodSugarFpgHint();
                personInfoBirthdayHint = personInfo.getBirthdayHint();
                personInfoBloodSugarHint = personInfo.getBloodSugarHint();
                personInfoHeightHint = personInfo.getHeightHint();
                personInfoBloodPressureHint = personInfo.getBloodPressureHint();
                personInfoTitleHint = personInfo.getTitleHint();
                personInfoTemperatureLowHint = personInfo.getTemperatureLowHint();
                personInfoHeartRateHint = personInfo.getHeartRateHint();
                personInfoBloodSugarPpgHint = personInfo.getBloodSugarPpgHint();
                personInfoBloodSugarGluHint = personInfo.getBloodSugarGluHint();
                personInfoDiabetesHint = personInfo.getDiabetesHint();
                personInfoBloodSugarPpgUnderlineHint = personInfo.getBloodSugarPpgUnderlineHint();
                personInfoTemperatureHighHint = personInfo.getTemperatureHighHint();
                personInfoBloodPressureHighHint = personInfo.getBloodPressureHighHint();
                personInfoTemperatureHint = personInfo.getTemperatureHint();
                personInfoWeightHint = personInfo.getWeightHint();
                personInfoBloodPressureLowHint = personInfo.getBloodPressureLowHint();
                personInfoNicknameHint = personInfo.getNicknameHint();
        }
        if (personInfoFlags != 0) {
            this.title.setHint(personInfoTitleHint);
            this.nickname.setHint(personInfoNicknameHint);
            this.phone.setHint(personInfoPhoneHint);
            this.height.setHint(personInfoHeightHint);
            this.weight.setHint(personInfoWeightHint);
            this.birthday.setHint(personInfoBirthdayHint);
            this.bloodPressure.setHint(personInfoBloodPressureHint);
            this.bloodPressureHigh.setHint(personInfoBloodPressureHighHint);
            this.bloodPressureLow.setHint(personInfoBloodPressureLowHint);
            this.bloodSugar.setHint(personInfoBloodSugarHint);
            this.bloodSugarFpg.setHint(personInfoBloodSugarFpgHint);
            this.temperature.setHint(personInfoTemperatureHint);
            this.temperatureHigh.setHint(personInfoTemperatureHighHint);
            this.diabetes.setHint(personInfoDiabetesHint);
            this.heartRate.setHint(personInfoHeartRateHint);
            this.bloodSugarGlu.setHint(personInfoBloodSugarGluHint);
            this.bloodSugarPpg.setHint(personInfoBloodSugarPpgHint);
            this.bloodSugarBbg.setHint(personInfoBloodSugarBbgHint);
            this.temperatureLow.setHint(personInfoTemperatureLowHint);
            this.bloodSugarFpgUnderline.setHint(personInfoBloodSugarFpgUnderlineHint);
            this.bloodSugarPpgUnderline.setHint(personInfoBloodSugarPpgUnderlineHint);
            this.temperatureUnderline.setHint(personInfoTemperatureUnderlineHint);
        }
        // The five views share one listener, so it has to tell them apart by the View passed to
        // onClick.
        if (clickFlags != 0) {
                this.title.setOnClickListener(wrappedClickListener);
                this.birthdayButton.setOnClickListener(wrappedClickListener);
                this.diabetesTypeButton.setOnClickListener(wrappedClickListener);
                this.rootLayout.setOnClickListener(wrappedClickListener);
                this.weightButton.setOnClickListener(wrappedClickListener);
        }
        // title takes the birthday LiveData value, while the birthday field below takes
        // getBirthdayText. A missing LiveData leaves the value null and clears the title text.
        if ((dirtyFlags & 0x4cL) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelBirthdayValue);
        }
        // Watchers are installed only on a full rebind. The listener objects are fixed fields that
        // read the view model at change time, so they never need replacing when the view model
        // changes.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.title, null, null, null, titleAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nickname, null, null, null, nicknameAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phone, null, null, null, phoneAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.height, null, null, null, heightAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.weight, null, null, null, weightAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.birthday, null, null, null, birthdayAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.bloodPressure, null, null, null, bloodPressureAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.bloodPressureHigh, null, null, null, bloodPressureHighAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.bloodPressureLow, null, null, null, bloodPressureLowAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.bloodSugar, null, null, null, bloodSugarAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.bloodSugarFpg, null, null, null, bloodSugarFpgAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.temperature, null, null, null, temperatureAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.temperatureHigh, null, null, null, temperatureHighAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.diabetes, null, null, null, diabetesAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.heartRate, null, null, null, heartRateAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.bloodSugarGlu, null, null, null, bloodSugarGluAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.bloodSugarPpg, null, null, null, bloodSugarPpgAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.bloodSugarBbg, null, null, null, bloodSugarBbgAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.temperatureLow, null, null, null, temperatureLowAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.bloodSugarFpgUnderline, null, null, null, bloodSugarFpgUnderlineAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.bloodSugarPpgUnderline, null, null, null, bloodSugarPpgUnderlineAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.temperatureUnderline, null, null, null, temperatureUnderlineAndroidTextAttrChanged);
        }
        // These fields are refreshed only when the view model is replaced or everything is
        // invalidated. A value changed inside the same view model shows up only after one of
        // those.
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.nickname, viewModelNickname);
            TextViewBindingAdapter.setText(this.phone, viewModelPhone);
            TextViewBindingAdapter.setText(this.height, viewModelHeight);
            TextViewBindingAdapter.setText(this.weight, viewModelWeight);
            TextViewBindingAdapter.setText(this.birthday, viewModelBirthdayText);
            TextViewBindingAdapter.setText(this.bloodPressure, viewModelBloodPressure);
            TextViewBindingAdapter.setText(this.bloodPressureHigh, viewModelBloodPressureHigh);
            TextViewBindingAdapter.setText(this.bloodPressureLow, viewModelBloodPressureLow);
            TextViewBindingAdapter.setText(this.bloodSugar, viewModelBloodSugar);
            TextViewBindingAdapter.setText(this.bloodSugarFpg, viewModelBloodSugarFpg);
            TextViewBindingAdapter.setText(this.temperature, viewModelTemperature);
            TextViewBindingAdapter.setText(this.temperatureHigh, viewModelTemperatureHigh);
            TextViewBindingAdapter.setText(this.diabetes, viewModelDiabetes);
            TextViewBindingAdapter.setText(this.heartRate, viewModelHeartRate);
            TextViewBindingAdapter.setText(this.bloodSugarGlu, viewModelBloodSugarGlu);
            TextViewBindingAdapter.setText(this.bloodSugarPpg, viewModelBloodSugarPpg);
            TextViewBindingAdapter.setText(this.bloodSugarBbg, viewModelBloodSugarBbg);
            TextViewBindingAdapter.setText(this.temperatureLow, viewModelTemperatureLow);
            TextViewBindingAdapter.setText(this.bloodSugarFpgUnderline, viewModelBloodSugarFpgUnderline);
            TextViewBindingAdapter.setText(this.bloodSugarPpgUnderline, viewModelBloodSugarPpgUnderline);
            TextViewBindingAdapter.setText(this.temperatureUnderline, viewModelTemperatureUnderline);
        }
        // Called even when the view model is missing, with 0 in that case.
        if ((dirtyFlags & 0x49L) != 0) {
            CustomBindingAdapters.setDiabetesType(this.diabetesTypeButton, viewModelDiabetesTypeInt);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // Gender 1 checks maleRadio and gender 0 checks femaleRadio. Both calls run together
            // so the pair always reflects one value.
            CompoundButtonBindingAdapter.setChecked(this.maleRadio, viewModelGender1i);
            CompoundButtonBindingAdapter.setChecked(this.femaleRadio, viewModelGender0);
        }
    }

    /**
     * Adapter that forwards clicks to the current listener. Keeping one instance lets the views'
     * listener be replaced by swapping its target.
     */
    public static class PersonInfoEditedViewEventDelegatingClickListener implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;

        /**
         * Returns null for a null listener, so callers attach no listener at all instead of a
         * wrapper that would call through null.
         */
        public PersonInfoEditedViewEventDelegatingClickListener setListener(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // setListener hands this wrapper out only for a non-null value.
            this.value.onClick(arg0);
        }
    }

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
