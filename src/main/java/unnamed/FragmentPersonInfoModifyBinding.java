/*
 * Defines the abstract data-binding type for the fragment_person_info_modify layout and holds a
 * final, non-null reference to each view it binds. A concrete subclass supplies those views
 * through the constructor. The constructor first hands the binding component, root view and local
 * field count to ViewDataBinding, then stores every view. Three layout variables are kept in
 * public fields and set through abstract setters that the subclass implements: a
 * PersonInfoModifyEntity view model, a PersonInfoEntity and a click listener. Instances come from
 * the static inflate methods, which inflate the layout resource and return the binding for it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.galnoren.docter.R;
import com.galnoren.docter.data.entities.view.PersonInfoEntity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentPersonInfoModifyBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView textView1;

    @NonNull
    public final AppCompatTextView textView2;

    @NonNull
    public final View view1;

    @NonNull
    public final AppCompatEditText editText1;

    @NonNull
    public final AppCompatEditText editText2;

    @NonNull
    public final AppCompatTextView textView3;

    @NonNull
    public final View view2;

    @NonNull
    public final AppCompatEditText editText3;

    @NonNull
    public final AppCompatEditText editText4;

    @NonNull
    public final AppCompatTextView textView4;

    @NonNull
    public final View view3;

    @NonNull
    public final AppCompatTextView textView5;

    @NonNull
    public final AppCompatTextView textView6;

    @NonNull
    public final AppCompatEditText editText5;

    @NonNull
    public final AppCompatEditText editText6;

    @NonNull
    public final AppCompatTextView textView7;

    @NonNull
    public final View view4;

    @NonNull
    public final AppCompatTextView textView8;

    @NonNull
    public final ConstraintLayout constraintLayout1;

    @NonNull
    public final AppCompatEditText editText7;

    @NonNull
    public final AppCompatEditText editText8;

    @NonNull
    public final AppCompatTextView textView9;

    @NonNull
    public final View view5;

    @NonNull
    public final View view6;

    @NonNull
    public final AppCompatEditText editText9;

    @NonNull
    public final AppCompatEditText editText10;

    @NonNull
    public final AppCompatTextView textView10;

    @NonNull
    public final View view7;

    @NonNull
    public final AppCompatEditText editText11;

    @NonNull
    public final AppCompatEditText editText12;

    @NonNull
    public final AppCompatTextView textView11;

    @NonNull
    public final View view8;

    @NonNull
    public final AppCompatTextView textView12;

    @NonNull
    public final AppCompatTextView textView13;

    @NonNull
    public final AppCompatEditText editText13;

    @NonNull
    public final AppCompatEditText editText14;

    @NonNull
    public final AppCompatTextView textView14;

    @NonNull
    public final View view9;

    @NonNull
    public final AppCompatTextView textView15;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final AppCompatEditText editText15;

    @NonNull
    public final AppCompatEditText editText16;

    @NonNull
    public final AppCompatTextView textView16;

    @NonNull
    public final AppCompatImageButton imageButton1;

    @NonNull
    public final AppCompatTextView textView17;

    @NonNull
    public final MaterialButton materialButton1;

    @NonNull
    public final AppCompatTextView textView18;

    @NonNull
    public final MaterialRadioButton materialRadioButton1;

    /**
     * The checked choice can be read from radioGroup1 with getCheckedRadioButtonId, which returns
     * -1 while nothing in the group is checked.
     */
    @NonNull
    public final RadioGroup radioGroup1;

    @NonNull
    public final AppCompatEditText editText17;

    @NonNull
    public final AppCompatTextView textView19;

    @NonNull
    public final MaterialRadioButton materialRadioButton2;

    @NonNull
    public final AppCompatEditText editText18;

    @NonNull
    public final AppCompatTextView textView20;

    @NonNull
    public final AppCompatImageView imageView1;

    /**
     * CircleImageView comes from the hdodenhof library; it is an ImageView subclass that draws its
     * image clipped to a circle.
     */
    @NonNull
    public final CircleImageView circleImageView1;

    @NonNull
    public final NestedScrollView nestedScrollView1;

    @NonNull
    public final View view10;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final AppCompatTextView textView21;

    @NonNull
    public final AppCompatEditText editText19;

    @NonNull
    public final AppCompatTextView textView22;

    @NonNull
    public final AppCompatEditText editText20;

    @NonNull
    public final AppCompatTextView textView23;

    @NonNull
    public final AppCompatTextView textView24;

    @NonNull
    public final View view11;

    @NonNull
    public final AppCompatEditText editText21;

    @NonNull
    public final AppCompatTextView textView25;

    public PersonInfoModifyEntity mViewModel;

    /**
     * Same rules as mViewModel: mutable, null by default, and only as current as the last call
     * that assigned it.
     */
    public PersonInfoEntity mPersonInfo;

    /**
     * Holds one View.OnClickListener; a single handler receives the clicked View and can branch on
     * its id, and the field is null until a listener is supplied.
     */
    public View.OnClickListener mClick;

    /**
     * Parameters arrive in the same order as the fields are declared and each is stored unchanged.
     * The order of arguments in the subclass's super call therefore decides which view lands in
     * which field.
     */
    public FragmentPersonInfoModifyBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView textView1, AppCompatTextView textView2,
            View view1, AppCompatEditText editText1, AppCompatEditText editText2,
            AppCompatTextView textView3, View view2, AppCompatEditText editText3,
            AppCompatEditText editText4, AppCompatTextView textView4, View view3,
            AppCompatTextView textView5, AppCompatTextView textView6, AppCompatEditText editText5,
            AppCompatEditText editText6, AppCompatTextView textView7, View view4,
            AppCompatTextView textView8, ConstraintLayout constraintLayout1,
            AppCompatEditText editText7, AppCompatEditText editText8, AppCompatTextView textView9,
            View view5, View view6, AppCompatEditText editText9, AppCompatEditText editText10,
            AppCompatTextView textView10, View view7, AppCompatEditText editText11,
            AppCompatEditText editText12, AppCompatTextView textView11, View view8,
            AppCompatTextView textView12, AppCompatTextView textView13,
            AppCompatEditText editText13, AppCompatEditText editText14,
            AppCompatTextView textView14, View view9, AppCompatTextView textView15,
            ConstraintLayout constraintLayout2, AppCompatEditText editText15,
            AppCompatEditText editText16, AppCompatTextView textView16,
            AppCompatImageButton imageButton1, AppCompatTextView textView17,
            MaterialButton materialButton1, AppCompatTextView textView18,
            MaterialRadioButton materialRadioButton1, RadioGroup radioGroup1,
            AppCompatEditText editText17, AppCompatTextView textView19,
            MaterialRadioButton materialRadioButton2, AppCompatEditText editText18,
            AppCompatTextView textView20, AppCompatImageView imageView1,
            CircleImageView circleImageView1, NestedScrollView nestedScrollView1, View view10,
            ConstraintLayout constraintLayout3, AppCompatTextView textView21,
            AppCompatEditText editText19, AppCompatTextView textView22,
            AppCompatEditText editText20, AppCompatTextView textView23,
            AppCompatTextView textView24, View view11, AppCompatEditText editText21,
            AppCompatTextView textView25) {
        // Java requires the super call first. ViewDataBinding keeps the component and root view
        // and uses _localFieldCount to size its tracking of observable local fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Many neighbours share a type, such as editText1 and editText2. Swapping two of them
        // still compiles but points the fields at the wrong views, so keep each assignment matched
        // by name.
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.view1 = view1;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.textView3 = textView3;
        this.view2 = view2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.textView4 = textView4;
        this.view3 = view3;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.textView7 = textView7;
        this.view4 = view4;
        this.textView8 = textView8;
        this.constraintLayout1 = constraintLayout1;
        this.editText7 = editText7;
        this.editText8 = editText8;
        this.textView9 = textView9;
        this.view5 = view5;
        this.view6 = view6;
        this.editText9 = editText9;
        this.editText10 = editText10;
        this.textView10 = textView10;
        this.view7 = view7;
        this.editText11 = editText11;
        this.editText12 = editText12;
        this.textView11 = textView11;
        this.view8 = view8;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.editText13 = editText13;
        this.editText14 = editText14;
        this.textView14 = textView14;
        this.view9 = view9;
        this.textView15 = textView15;
        this.constraintLayout2 = constraintLayout2;
        this.editText15 = editText15;
        this.editText16 = editText16;
        this.textView16 = textView16;
        this.imageButton1 = imageButton1;
        this.textView17 = textView17;
        this.materialButton1 = materialButton1;
        this.textView18 = textView18;
        this.materialRadioButton1 = materialRadioButton1;
        // radioGroup1 is stored like any other view; nothing in this class links it to the two
        // MaterialRadioButton fields.
        this.radioGroup1 = radioGroup1;
        this.editText17 = editText17;
        this.textView19 = textView19;
        this.materialRadioButton2 = materialRadioButton2;
        this.editText18 = editText18;
        this.textView20 = textView20;
        this.imageView1 = imageView1;
        this.circleImageView1 = circleImageView1;
        this.nestedScrollView1 = nestedScrollView1;
        this.view10 = view10;
        this.constraintLayout3 = constraintLayout3;
        this.textView21 = textView21;
        this.editText19 = editText19;
        this.textView22 = textView22;
        this.editText20 = editText20;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.view11 = view11;
        this.editText21 = editText21;
        // Adding a view to the layout means adding a field, a constructor parameter and an
        // assignment in matching positions, or the subclass's super call will no longer line up.
        this.textView25 = textView25;
    }

    public abstract void setViewModel(@Nullable PersonInfoModifyEntity viewModel);

    /**
     * Same contract for the PersonInfoEntity variable: null is an allowed argument and must be
     * handled by the implementation.
     */
    public abstract void setPersonInfo(@Nullable PersonInfoEntity personInfo);

    /**
     * Implementations receive either a listener or null and must handle both.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    /**
     * Convenience overload that forwards to the four-argument form, passing DataBindingUtil.getDefaultComponent() as the
     * component.
     */
    @NonNull
    public static FragmentPersonInfoModifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Unless a default component was set with DataBindingUtil.setDefaultComponent,
        // getDefaultComponent returns null and the binding is built without a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated in favour of the three-argument overload; the component argument may be null.
     */
    @NonNull
    @Deprecated
    public static FragmentPersonInfoModifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_person_info_modify and returns it as this
        // binding type. With a null root, attachToRoot has no effect and the view stays detached.
        // With a non-null root and attachToRoot true, the view is added to root right away.
        return ViewDataBinding.<FragmentPersonInfoModifyBinding>inflateInternal(inflater, R.layout.fragment_person_info_modify, root, attachToRoot, component);
    }
}
