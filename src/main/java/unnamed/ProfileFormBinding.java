/*
 * Binds a profile form's views to a PersonInfoModifyEntity view model and a click listener, in
 * both directions. Setters and observed-field callbacks set bits in the dirtyFlags mask and
 * request a rebind. executeBindings later snapshots and clears that mask and pushes only the
 * values whose bits are set into the views. Three values (diabetes type position, gender,
 * birthday) are observed as LiveData through local field ids 0 to 2, and the other texts are read
 * with plain getters. In the reverse direction, one InverseBindingListener per edit box copies
 * typed text back into the view model, and ClickDelegate forwards clicks from four views to the
 * current listener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.galnoren.docter.R;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class ProfileFormBinding extends FragmentRegisterInfoBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the resource id of each view that has an id but no binding expression to its slot in
     * the bindings array. The lower slots are left for views that mapBindings finds through their
     * binding tags.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slots run consecutively from 28 to 66, so the array that mapBindings builds needs 67
        // entries.
        viewsWithIds.put(R.id.photo, 28);
        viewsWithIds.put(R.id.name_title, 29);
        viewsWithIds.put(R.id.gender_group, 30);
        viewsWithIds.put(R.id.height_title, 31);
        viewsWithIds.put(R.id.weight_title, 32);
        viewsWithIds.put(R.id.birthday_title, 33);
        viewsWithIds.put(R.id.correct_blood_pressure_title, 34);
        viewsWithIds.put(R.id.blood_pressure_warning_value_title_layout, 35);
        viewsWithIds.put(R.id.blood_pressure_warning_value_title, 36);
        viewsWithIds.put(R.id.blood_pressure_warning_value_high, 37);
        viewsWithIds.put(R.id.blood_pressure_warning_value_low, 38);
        viewsWithIds.put(R.id.blood_pressure_warning_value_dash, 39);
        viewsWithIds.put(R.id.blood_pressure_warning_value_sys_title, 40);
        viewsWithIds.put(R.id.blood_pressure_warning_value_sys_underline, 41);
        viewsWithIds.put(R.id.blood_pressure_warning_value_dia_title, 42);
        viewsWithIds.put(R.id.blood_pressure_warning_value_dia_underline, 43);
        viewsWithIds.put(R.id.blood_pressure_warning_value_heart_rate_title, 44);
        viewsWithIds.put(R.id.blood_pressure_warning_value_heart_rate_underline, 45);
        viewsWithIds.put(R.id.blood_sugar_warning_value_title_layout, 46);
        viewsWithIds.put(R.id.blood_sugar_warning_value_title, 47);
        viewsWithIds.put(R.id.blood_sugar_warning_value_high, 48);
        viewsWithIds.put(R.id.blood_sugar_warning_value_low, 49);
        viewsWithIds.put(R.id.blood_sugar_warning_value_dash, 50);
        viewsWithIds.put(R.id.diabetes_title, 51);
        viewsWithIds.put(R.id.blood_sugar_warning_value_glu_title, 52);
        viewsWithIds.put(R.id.blood_sugar_warning_value_glu_underline, 53);
        viewsWithIds.put(R.id.blood_sugar_warning_value_fpg_title, 54);
        viewsWithIds.put(R.id.blood_sugar_warning_value_fpg_underline, 55);
        viewsWithIds.put(R.id.blood_sugar_warning_value_ppg_title, 56);
        viewsWithIds.put(R.id.blood_sugar_warning_value_ppg_underline, 57);
        viewsWithIds.put(R.id.blood_sugar_warning_value_bbg_title, 58);
        viewsWithIds.put(R.id.blood_sugar_warning_value_bbg_underline, 59);
        viewsWithIds.put(R.id.temperature_warning_value_head_layout, 60);
        viewsWithIds.put(R.id.temperature_warning_value_head_title, 61);
        viewsWithIds.put(R.id.temperature_warning_value_high_title, 62);
        viewsWithIds.put(R.id.temperature_warning_value_low_title, 63);
        viewsWithIds.put(R.id.temperature_warning_value_dash, 64);
        viewsWithIds.put(R.id.temperature_warning_value_title, 65);
        viewsWithIds.put(R.id.temperature_warning_value_underline, 66);
    }
    // views
    public final ConstraintLayout rootLayout;
    // shared click delegate, created lazily in executeBindings
    public ClickDelegate clickDelegate;
    // Inverse Binding Event Handlers
    public InverseBindingListener birthdayTextWatcher = new InverseBindingListener() {
        // Unlike the other watchers, birthday is written through a holder object rather than a
        // setter on the view model, which is why two null checks guard this path.
        @Override
        public void onChange() {
            // Inverse binding: text back into viewModel.birthday
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textLabel1);
            // viewModel.birthday != null
            boolean viewModelBirthdayJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PersonInfoModifyEntity viewModel = ProfileFormBinding.this.mViewModel;
            // viewModel.birthday
            ObservableValue<java.lang.String> viewModelBirthday = null;

            // With no view model set, the typed text is dropped and nothing is kept for a later
            // view model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBirthday = viewModel.getBirthday();

                // This holder is the same object that executeBindings registers under local field
                // 2, so a write here can come back as a rebind of textLabel1.
                // TextViewBindingAdapter.setText skips unchanged text, which ends that round trip.
                viewModelBirthdayJavaLangObjectNull = (viewModelBirthday) != (null);
                if (viewModelBirthdayJavaLangObjectNull) {

                    viewModelBirthday.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * diaHigh is a plain String property written through a setter, and executeBindings reads it
     * only when the view model is replaced or everything is invalidated. This write therefore does
     * not by itself start a rebind of this binding.
     */
    public InverseBindingListener diaHighTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: text back into viewModel.diaHigh
            String callbackArg_0 = TextViewBindingAdapter.getTextString(input1);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PersonInfoModifyEntity viewModel = ProfileFormBinding.this.mViewModel;

            // An edit made while no view model is set is discarded.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setDiaHigh(callbackArg_0);
            }
        }
    };
    /**
     * input2 is filled from getDiaLow in executeBindings and writes back through setDiaLow here,
     * so the shown text and the stored text share one property.
     */
    public InverseBindingListener diaLowTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: text back into viewModel.diaLow
            String callbackArg_0 = TextViewBindingAdapter.getTextString(input2);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PersonInfoModifyEntity viewModel = ProfileFormBinding.this.mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setDiaLow(callbackArg_0);
            }
        }
    };
    /**
     * This watcher and each one after it repeats diaHighTextWatcher's steps for one input and one
     * String setter. input3 is the view that executeBindings fills from getHeartRateHigh.
     */
    public InverseBindingListener heartRateHighTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: text back into viewModel.heartRateHigh
            String callbackArg_0 = TextViewBindingAdapter.getTextString(input3);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PersonInfoModifyEntity viewModel = ProfileFormBinding.this.mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setHeartRateHigh(callbackArg_0);
            }
        }
    };
    /**
     * input4 pairs with getHeartRateLow on the way in and setHeartRateLow on the way out.
     */
    public InverseBindingListener heartRateLowTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: text back into viewModel.heartRateLow
            String callbackArg_0 = TextViewBindingAdapter.getTextString(input4);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PersonInfoModifyEntity viewModel = ProfileFormBinding.this.mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setHeartRateLow(callbackArg_0);
            }
        }
    };
    /**
     * input5 pairs with getSysHigh and setSysHigh.
     */
    public InverseBindingListener sysHighTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: text back into viewModel.sysHigh
            String callbackArg_0 = TextViewBindingAdapter.getTextString(input5);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PersonInfoModifyEntity viewModel = ProfileFormBinding.this.mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setSysHigh(callbackArg_0);
            }
        }
    };
    /**
     * input6 pairs with getSysLow and setSysLow.
     */
    public InverseBindingListener sysLowTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: text back into viewModel.sysLow
            String callbackArg_0 = TextViewBindingAdapter.getTextString(input6);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PersonInfoModifyEntity viewModel = ProfileFormBinding.this.mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setSysLow(callbackArg_0);
            }
        }
    };
    /**
     * input7 pairs with getBbgHigh and setBbgHigh.
     */
    public InverseBindingListener bbgHighTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: text back into viewModel.bbgHigh
            String callbackArg_0 = TextViewBindingAdapter.getTextString(input7);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PersonInfoModifyEntity viewModel = ProfileFormBinding.this.mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setBbgHigh(callbackArg_0);
            }
        }
    };
    /**
     * input8 pairs with getBbgLow and setBbgLow.
     */
    public InverseBindingListener bbgLowTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: text back into viewModel.bbgLow
            String callbackArg_0 = TextViewBindingAdapter.getTextString(input8);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PersonInfoModifyEntity viewModel = ProfileFormBinding.this.mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setBbgLow(callbackArg_0);
            }
        }
    };
    /**
     * input9 pairs with getFpgHigh and setFpgHigh.
     */
    public InverseBindingListener fpgHighTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: text back into viewModel.fpgHigh
            String callbackArg_0 = TextViewBindingAdapter.getTextString(input9);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PersonInfoModifyEntity viewModel = ProfileFormBinding.this.mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setFpgHigh(callbackArg_0);
            }
        }
    };
    /**
     * input10 pairs with getFpgLow and setFpgLow.
     */
    public InverseBindingListener fpgLowTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: text back into viewModel.fpgLow
            String callbackArg_0 = TextViewBindingAdapter.getTextString(input10);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PersonInfoModifyEntity viewModel = ProfileFormBinding.this.mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setFpgLow(callbackArg_0);
            }
        }
    };
    /**
     * input11 pairs with getGluHigh and setGluHigh.
     */
    public InverseBindingListener gluHighTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: text back into viewModel.gluHigh
            String callbackArg_0 = TextViewBindingAdapter.getTextString(input11);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PersonInfoModifyEntity viewModel = ProfileFormBinding.this.mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setGluHigh(callbackArg_0);
            }
        }
    };
    /**
     * input12 pairs with getGluLow and setGluLow.
     */
    public InverseBindingListener gluLowTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: text back into viewModel.gluLow
            String callbackArg_0 = TextViewBindingAdapter.getTextString(input12);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PersonInfoModifyEntity viewModel = ProfileFormBinding.this.mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setGluLow(callbackArg_0);
            }
        }
    };
    /**
     * input13 pairs with getPpgHigh and setPpgHigh.
     */
    public InverseBindingListener ppgHighTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: text back into viewModel.ppgHigh
            String callbackArg_0 = TextViewBindingAdapter.getTextString(input13);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PersonInfoModifyEntity viewModel = ProfileFormBinding.this.mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setPpgHigh(callbackArg_0);
            }
        }
    };
    /**
     * input14 pairs with getPpgLow and setPpgLow.
     */
    public InverseBindingListener ppgLowTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: text back into viewModel.ppgLow
            String callbackArg_0 = TextViewBindingAdapter.getTextString(input14);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PersonInfoModifyEntity viewModel = ProfileFormBinding.this.mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setPpgLow(callbackArg_0);
            }
        }
    };
    /**
     * input15 pairs with getDia and setDia.
     */
    public InverseBindingListener diaTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: text back into viewModel.dia
            String callbackArg_0 = TextViewBindingAdapter.getTextString(input15);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PersonInfoModifyEntity viewModel = ProfileFormBinding.this.mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setDia(callbackArg_0);
            }
        }
    };
    /**
     * input16 pairs with getSys and setSys.
     */
    public InverseBindingListener sysTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: text back into viewModel.sys
            String callbackArg_0 = TextViewBindingAdapter.getTextString(input16);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PersonInfoModifyEntity viewModel = ProfileFormBinding.this.mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setSys(callbackArg_0);
            }
        }
    };
    /**
     * input17 pairs with getHeight and setHeight.
     */
    public InverseBindingListener heightTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: text back into viewModel.height
            String callbackArg_0 = TextViewBindingAdapter.getTextString(input17);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PersonInfoModifyEntity viewModel = ProfileFormBinding.this.mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setHeight(callbackArg_0);
            }
        }
    };
    /**
     * input18 pairs with getName and setName.
     */
    public InverseBindingListener nameTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: text back into viewModel.name
            String callbackArg_0 = TextViewBindingAdapter.getTextString(input18);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PersonInfoModifyEntity viewModel = ProfileFormBinding.this.mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setName(callbackArg_0);
            }
        }
    };
    /**
     * input19 pairs with getTemperatureHigh and setTemperatureHigh.
     */
    public InverseBindingListener temperatureHighTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: text back into viewModel.temperatureHigh
            String callbackArg_0 = TextViewBindingAdapter.getTextString(input19);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PersonInfoModifyEntity viewModel = ProfileFormBinding.this.mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setTemperatureHigh(callbackArg_0);
            }
        }
    };
    /**
     * input20 pairs with getTemperatureLow and setTemperatureLow.
     */
    public InverseBindingListener temperatureLowTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: text back into viewModel.temperatureLow
            String callbackArg_0 = TextViewBindingAdapter.getTextString(input20);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PersonInfoModifyEntity viewModel = ProfileFormBinding.this.mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setTemperatureLow(callbackArg_0);
            }
        }
    };
    /**
     * input21 pairs with getWeight and setWeight, the last of the inputs whose text goes back into
     * the view model.
     */
    public InverseBindingListener weightTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: text back into viewModel.weight
            String callbackArg_0 = TextViewBindingAdapter.getTextString(input21);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PersonInfoModifyEntity viewModel = ProfileFormBinding.this.mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setWeight(callbackArg_0);
            }
        }
    };

    /**
     * Entry point for an already inflated root: it collects the views into an array and hands that
     * array to the three-argument constructor.
     */
    public ProfileFormBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count 67 must stay one more than the highest slot in viewsWithIds, which is 66.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, includes, viewsWithIds));
    }
    /**
     * Expects bindings to be the array from mapBindings, with slot 0 holding the NestedScrollView
     * and slot 1 the ConstraintLayout kept in rootLayout.
     */
    public ProfileFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields. It matches localFieldId 0 to 2 in
        // onFieldChange and the updateLiveDataRegistration slots in executeBindings, so adding an
        // observed value means raising it. The remaining arguments are views cast from their
        // slots, in the order the superclass expects.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.view.View) bindings[39]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (android.view.View) bindings[43]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (android.view.View) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (android.view.View) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[50]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (android.view.View) bindings[55]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (android.view.View) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (android.view.View) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[30]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.view.View) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (android.view.View) bindings[66]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            );
        // mapBindings has already used these binding tags to locate the views, so they are cleared
        // from each bound view.
        this.textLabel1.setTag(null);
        this.input1.setTag(null);
        this.input2.setTag(null);
        this.input3.setTag(null);
        this.input4.setTag(null);
        this.input5.setTag(null);
        this.input6.setTag(null);
        this.input7.setTag(null);
        this.input8.setTag(null);
        this.input9.setTag(null);
        this.input10.setTag(null);
        this.input11.setTag(null);
        this.input12.setTag(null);
        this.input13.setTag(null);
        this.input14.setTag(null);
        this.input15.setTag(null);
        this.input16.setTag(null);
        this.submitButton.setTag(null);
        this.radioOption1.setTag(null);
        this.input17.setTag(null);
        this.radioOption2.setTag(null);
        // rootLayout is the one bound view this class keeps in its own field, which the click
        // section of executeBindings uses.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.input18.setTag(null);
        this.avatarImage.setTag(null);
        this.scrollContainer.setTag(null);
        this.input19.setTag(null);
        this.input20.setTag(null);
        this.input21.setTag(null);
        // setRootTag records this binding on the root view so the binding can later be found from
        // that view.
        setRootTag(root);
        // The field initializer has left dirtyFlags all ones by this point. invalidateAll replaces
        // that with the single bit 0x20 and schedules the first executeBindings, which reads every
        // value and attaches all text watchers.
        invalidateAll();
    }

    /**
     * Any set bit, including one that a setter has just added, means executeBindings still has
     * work. Reading under the lock pairs with every writer of the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites rather than ORs the mask. 0x20 alone already makes every section of
     * executeBindings run, because each mask it tests includes 0x20.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Bit 0x8 makes the next pass reread every view-model value and move the three LiveData
     * registrations to the new model's holders. A null view model leaves the texts null, the
     * numbers 0 and the flags false.
     */
    @Override
    public void setViewModel(PersonInfoModifyEntity viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // Lets callbacks registered on this binding learn that the variable changed, before the
        // rebind actually runs.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x10 reruns only the click section. Setting a null listener leaves the four clickable
     * views with no click handler after the next pass.
     */
    @Override
    public void setClick(View.OnClickListener click) {
        this.mClick = click;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData holder changes. localFieldId is the slot that was given to
     * updateLiveDataRegistration: 0 is the diabetes type position, 1 is gender and 2 is birthday.
     * Any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstIntegerFieldChange((ObservableValue<Integer>) object, fieldId);
            case 1 :
                return onSecondIntegerFieldChange((ObservableValue<Integer>) object, fieldId);
            case 2 :
                return onStringFieldChange((ObservableValue<String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0. Only then is bit 0x1 set, so the next pass rereads
     * the position and relabels submitButton. Returning true tells the base class that a rebind is
     * needed.
     */
    public final boolean onFirstIntegerFieldChange(ObservableValue<Integer> viewModelDiabetesTypePosit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for gender: bit 0x2 makes the next pass recheck both radio options.
     */
    public final boolean onSecondIntegerFieldChange(ObservableValue<Integer> viewModelGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for birthday: bit 0x4 makes the next pass reset textLabel1's text.
     */
    public final boolean onStringFieldChange(ObservableValue<String> viewModelBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies only what the snapshot of dirty bits asks for. Each block tests a mask made of its
     * own bit, the view-model bit 0x8 where the value comes from the view model, and 0x20, so
     * invalidateAll reaches every block. Values are gathered into locals first and then pushed
     * into the views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that lands while this pass runs
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every local starts at null, 0 or false. A skipped read leaves its defaults in place, but
        // the matching view update is skipped too, because each update tests the same mask as its
        // read.
        java.lang.String viewModelHeight = null;
        java.lang.String viewModelBbgHigh = null;
        int viewModelDiabetesTypePositOverrideErrors = 0;
        boolean viewModelGenderEquals0 = false;
        java.lang.String viewModelBirthday = null;
        java.lang.String viewModelBbgLow = null;
        java.lang.String viewModelWeight = null;
        boolean viewModelGenderEquals1 = false;
        java.lang.String viewModelHeartRateHigh = null;
        java.lang.String viewModelDiaLow = null;
        java.lang.String viewModelPpgHigh = null;
        java.lang.String viewModelPpgLow = null;
        java.lang.String viewModelGluLow = null;
        java.lang.String viewModelName = null;
        // The view model and the click listener are each read once into locals, so a setter that
        // runs during this pass takes effect only in the next one.
        PersonInfoModifyEntity viewModel = this.mViewModel;
        java.lang.String viewModelGluHigh = null;
        java.lang.String viewModelTemperatureLow = null;
        java.lang.String viewModelSysHigh = null;
        java.lang.String viewModelSys = null;
        java.lang.String viewModelTemperatureHigh = null;
        java.lang.String viewModelDiaHigh = null;
        java.lang.String viewModelHeartRateLow = null;
        LiveData<java.lang.String> viewModelBirthdayViewModel = null;
        java.lang.String viewModelDia = null;
        java.lang.String viewModelFpgLow = null;
        LiveData<java.lang.Integer> viewModelDiabetesTypePosit = null;
        java.lang.String viewModelSysLow = null;
        java.lang.String viewModelFpgHigh = null;
        LiveData<java.lang.Integer> viewModelGender = null;
        int viewModelGenderOverrideErrors = 0;
        android.view.View.OnClickListener clickListener = this.mClick;
        ClickDelegate clickDelegateListener = null;

        // 0x2f covers bits 0 to 3 plus 0x20, which are all the reasons to read from the view
        // model. A change to the click listener alone (0x10) skips every view-model read.
        if ((dirtyFlags & 0x2fL) != 0) {

            // Only a replaced view model or an invalidate-all reaches this block. These String
            // properties are not observed, so changing one on the view model from elsewhere does
            // not refresh its input until the view model is set again.
            if ((dirtyFlags & 0x28L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.height
                        viewModelHeight = viewModel.getHeight();
                        // read viewModel.bbgHigh
                        viewModelBbgHigh = viewModel.getBbgHigh();
                        // read viewModel.bbgLow
                        viewModelBbgLow = viewModel.getBbgLow();
                        // read viewModel.weight
                        viewModelWeight = viewModel.getWeight();
                        // read viewModel.heartRateHigh
                        viewModelHeartRateHigh = viewModel.getHeartRateHigh();
                        // read viewModel.diaLow
                        viewModelDiaLow = viewModel.getDiaLow();
                        // read viewModel.ppgHigh
                        viewModelPpgHigh = viewModel.getPpgHigh();
                        // read viewModel.ppgLow
                        viewModelPpgLow = viewModel.getPpgLow();
                        // read viewModel.gluLow
                        viewModelGluLow = viewModel.getGluLow();
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                        // read viewModel.gluHigh
                        viewModelGluHigh = viewModel.getGluHigh();
                        // read viewModel.temperatureLow
                        viewModelTemperatureLow = viewModel.getTemperatureLow();
                        // read viewModel.sysHigh
                        viewModelSysHigh = viewModel.getSysHigh();
                        // read viewModel.sys
                        viewModelSys = viewModel.getSys();
                        // read viewModel.temperatureHigh
                        viewModelTemperatureHigh = viewModel.getTemperatureHigh();
                        // read viewModel.diaHigh
                        viewModelDiaHigh = viewModel.getDiaHigh();
                        // read viewModel.heartRateLow
                        viewModelHeartRateLow = viewModel.getHeartRateLow();
                        // read viewModel.dia
                        viewModelDia = viewModel.getDia();
                        // read viewModel.fpgLow
                        viewModelFpgLow = viewModel.getFpgLow();
                        // read viewModel.sysLow
                        viewModelSysLow = viewModel.getSysLow();
                        // read viewModel.fpgHigh
                        viewModelFpgHigh = viewModel.getFpgHigh();
                    }
            }
            // Runs for a replaced view model, an invalidate-all or a change in the position holder
            // (0x1).
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.diabetesTypePosit
                        viewModelDiabetesTypePosit = viewModel.getDiabetesTypePosition();
                    }
                    // Called even when the holder is null, so slot 0 always follows the current
                    // view model, and a null holder means the previous one is no longer observed.
                    updateLiveDataRegistration(0, viewModelDiabetesTypePosit);

                    // safeUnbox turns a null value into 0, so a missing position is passed on as
                    // 0.
                    if (viewModelDiabetesTypePosit != null) {
                        // read viewModel.diabetesTypePosit.getValue()
                        viewModelDiabetesTypePositOverrideErrors = safeUnbox(viewModelDiabetesTypePosit.getValue());
                    }
            }
            // Runs for a replaced view model, an invalidate-all or a gender change (0x2).
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gender
                        viewModelGender = viewModel.getGender();
                    }
                    // Slot 1 follows the gender holder in the same way.
                    updateLiveDataRegistration(1, viewModelGender);

                    // A null holder or a null value both count as gender 0, so radioOption2 ends
                    // up checked and radioOption1 unchecked.
                    if (viewModelGender != null) {
                        // read viewModel.gender.getValue()
                        viewModelGenderOverrideErrors = safeUnbox(viewModelGender.getValue());
                    }

                    // read viewModel.gender.getValue() == 0
                    viewModelGenderEquals0 = (viewModelGenderOverrideErrors) == (0);
                    // read viewModel.gender.getValue() == 1
                    viewModelGenderEquals1 = (viewModelGenderOverrideErrors) == (1);
                // These bits are ORed into the local copy only. this.dirtyFlags was already
                // cleared, so they do not carry over to a later pass.
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelGenderEquals0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelGenderEquals1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // Runs for a replaced view model, an invalidate-all or a birthday change (0x4).
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthday
                        viewModelBirthdayViewModel = viewModel.getBirthday();
                    }
                    // Slot 2 follows the birthday holder, the same object that birthdayTextWatcher
                    // writes into.
                    updateLiveDataRegistration(2, viewModelBirthdayViewModel);

                    // A missing holder leaves the birthday null, which reaches setText as null.
                    if (viewModelBirthdayViewModel != null) {
                        // read viewModel.birthday.getValue()
                        viewModelBirthday = viewModelBirthdayViewModel.getValue();
                    }
            }
        }
        // The delegate is created once and kept across passes. Only its listener is swapped, so
        // the views are handed the same delegate while the click target changes.
        if ((dirtyFlags & 0x30L) != 0 && clickListener != null) {
            ClickDelegate clickDelegate = this.clickDelegate;
            if (clickDelegate == null) {
                clickDelegate = new ClickDelegate();
                this.clickDelegate = clickDelegate;
            }
            clickDelegateListener = clickDelegate.setListener(clickListener);
        }
        // When clickListener is null, the local delegate stays null and all four views get a null
        // listener, which removes their click handling.
        if ((dirtyFlags & 0x30L) != 0) {

            this.textLabel1.setOnClickListener(clickDelegateListener);
            this.submitButton.setOnClickListener(clickDelegateListener);
            this.rootLayout.setOnClickListener(clickDelegateListener);
            this.avatarImage.setOnClickListener(clickDelegateListener);
        }
        // Uses the same mask as the birthday read, so the text is set only on passes that read it.
        if ((dirtyFlags & 0x2cL) != 0) {

            TextViewBindingAdapter.setText(this.textLabel1, viewModelBirthday);
        }
        // Only an invalidate-all pass attaches the watchers. On a repeat invalidate-all,
        // TextViewBindingAdapter.setTextWatcher replaces the watcher it attached before. The
        // watchers are attached before the texts below are set in this same pass, so those first
        // setText calls can already fire them and write the shown text back into the view model.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.textLabel1, null, null, null, birthdayTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.input1, null, null, null, diaHighTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.input2, null, null, null, diaLowTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.input3, null, null, null, heartRateHighTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.input4, null, null, null, heartRateLowTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.input5, null, null, null, sysHighTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.input6, null, null, null, sysLowTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.input7, null, null, null, bbgHighTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.input8, null, null, null, bbgLowTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.input9, null, null, null, fpgHighTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.input10, null, null, null, fpgLowTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.input11, null, null, null, gluHighTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.input12, null, null, null, gluLowTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.input13, null, null, null, ppgHighTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.input14, null, null, null, ppgLowTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.input15, null, null, null, diaTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.input16, null, null, null, sysTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.input17, null, null, null, heightTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.input18, null, null, null, nameTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.input19, null, null, null, temperatureHighTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.input20, null, null, null, temperatureLowTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.input21, null, null, null, weightTextWatcher);
        }
        // Each input gets the value read from its paired getter. setText returns early when the
        // text is unchanged, which also ends the loop started by a watcher writing the same value
        // back.
        if ((dirtyFlags & 0x28L) != 0) {

            TextViewBindingAdapter.setText(this.input1, viewModelDiaHigh);
            TextViewBindingAdapter.setText(this.input2, viewModelDiaLow);
            TextViewBindingAdapter.setText(this.input3, viewModelHeartRateHigh);
            TextViewBindingAdapter.setText(this.input4, viewModelHeartRateLow);
            TextViewBindingAdapter.setText(this.input5, viewModelSysHigh);
            TextViewBindingAdapter.setText(this.input6, viewModelSysLow);
            TextViewBindingAdapter.setText(this.input7, viewModelBbgHigh);
            TextViewBindingAdapter.setText(this.input8, viewModelBbgLow);
            TextViewBindingAdapter.setText(this.input9, viewModelFpgHigh);
            TextViewBindingAdapter.setText(this.input10, viewModelFpgLow);
            TextViewBindingAdapter.setText(this.input11, viewModelGluHigh);
            TextViewBindingAdapter.setText(this.input12, viewModelGluLow);
            TextViewBindingAdapter.setText(this.input13, viewModelPpgHigh);
            TextViewBindingAdapter.setText(this.input14, viewModelPpgLow);
            TextViewBindingAdapter.setText(this.input15, viewModelDia);
            TextViewBindingAdapter.setText(this.input16, viewModelSys);
            TextViewBindingAdapter.setText(this.input17, viewModelHeight);
            TextViewBindingAdapter.setText(this.input18, viewModelName);
            TextViewBindingAdapter.setText(this.input19, viewModelTemperatureHigh);
            TextViewBindingAdapter.setText(this.input20, viewModelTemperatureLow);
            TextViewBindingAdapter.setText(this.input21, viewModelWeight);
        }
        // submitButton's label is recomputed from the position, with 0 standing in when the holder
        // or its value is missing.
        if ((dirtyFlags & 0x29L) != 0) {

            ViewBindingsKt.setDiabetesTypeButtonText(this.submitButton, viewModelDiabetesTypePositOverrideErrors);
        }
        // radioOption1 follows gender == 1 and radioOption2 follows gender == 0. For example,
        // gender 1 checks option 1 and unchecks option 2, and any value other than 0 or 1 (say 2)
        // leaves both unchecked.
        if ((dirtyFlags & 0x2aL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.radioOption1, viewModelGenderEquals1);
            CompoundButtonBindingAdapter.setChecked(this.radioOption2, viewModelGenderEquals0);
        }
    }
    // Listener Stub Implementations
    public static class ClickDelegate implements View.OnClickListener {
        /**
         * The current click target. The views hold the delegate rather than this listener, so
         * replacing it redirects their clicks without touching the views again.
         */
        public View.OnClickListener listener;

        // returns null when there is no listener, so the views get no click handler
        public ClickDelegate setListener(View.OnClickListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        /**
         * This delegate reaches a view only when setListener has returned it, which requires a
         * non-null listener at that moment.
         */
        @Override
        public void onClick(View view) {
            listener.onClick(view);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.diabetesTypePosit
        flag 1 (0x2L): viewModel.gender
        flag 2 (0x4L): viewModel.birthday
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): click
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.gender != 0
        flag 7 (0x80L): viewModel.gender == 0
        flag 8 (0x100L): viewModel.gender != 1
        flag 9 (0x200L): viewModel.gender == 1
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Generic entry point keyed by BR ids. It routes to the typed setters, so the same dirty
        // bits and rebind apply, and returns false for any id this layout does not declare,
        // leaving the value unused.
        if (com.galnoren.docter.BR.viewModel == variableId) {
            // A null view model passes the cast. An object of another type throws
            // ClassCastException before anything is stored.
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
