/*
 * Abstract data-binding holder for the add-pain symptom layout. It keeps final references to that
 * layout's views: twenty toggle buttons in a horizontal scroll view, three toggle groups with
 * their titles, two dividers, two layouts, and save and cancel buttons. A subclass passes the
 * views in through the constructor and implements setClick. Callers get an instance from inflate,
 * which inflates fragment_symptom_add_pain with the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nl.bryanderidder.themedtogglebuttongroup.ThemedButton;
import nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentSymptomAddPainBinding extends ViewDataBinding {
    public final MaterialButton cancelButton;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout dateBarLayout;
    public final View dividerBottom;
    public final View dividerTop;
    /**
     * Click listener for the layout; it is not final because setClick in a subclass may replace
     * it, and it stays null until then.
     */
    public View.OnClickListener mClick;
    public final HorizontalScrollView painScroll;
    /**
     * One field per pain button, painButton1 to painButton20, each filled from the parameter of
     * the same position in the constructor.
     */
    public final ThemedButton painButton1, painButton2, painButton3, painButton4, painButton5,
            painButton6, painButton7, painButton8, painButton9, painButton10,
            painButton11, painButton12, painButton13, painButton14, painButton15,
            painButton16, painButton17, painButton18, painButton19, painButton20;
    public final AppCompatTextView painLabel;
    public final ThemedToggleButtonGroup painToggleGroup;
    public final AppCompatTextView painTitle;
    public final MaterialButton saveButton;
    public final ThemedToggleButtonGroup severityToggleGroup;
    public final AppCompatTextView severityTitle;
    public final ThemedToggleButtonGroup locationToggleGroup;
    public final AppCompatTextView locationTitle;

    public abstract void setClick(View.OnClickListener onClickListener);

    /**
     * The parameter order is fixed by the subclass call, not by the field grouping. After the
     * twenty buttons come saveButton, the top and bottom dividers, the two layouts, the scroll
     * view, the pain group with its title and label, then the severity and location groups with
     * their titles, and cancelButton last.
     */
    public FragmentSymptomAddPainBinding(Object obj, View view, int i, ThemedButton themedButton, ThemedButton themedButton2, ThemedButton themedButton3, ThemedButton themedButton4, ThemedButton themedButton5, ThemedButton themedButton6, ThemedButton themedButton7, ThemedButton themedButton8, ThemedButton themedButton9, ThemedButton themedButton10, ThemedButton themedButton11, ThemedButton themedButton12, ThemedButton themedButton13, ThemedButton themedButton14, ThemedButton themedButton15, ThemedButton themedButton16, ThemedButton themedButton17, ThemedButton themedButton18, ThemedButton themedButton19, ThemedButton themedButton20, MaterialButton materialButton, View view2, View view3, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, HorizontalScrollView horizontalScrollView, ThemedToggleButtonGroup toggleButtonGroup, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ThemedToggleButtonGroup themedToggleButtonGroup2, AppCompatTextView appCompatTextView3, ThemedToggleButtonGroup themedToggleButtonGroup3, AppCompatTextView appCompatTextView4, MaterialButton materialButton2) {
        // i goes to ViewDataBinding as the number of observed local fields.
        super(obj, view, i);
        this.painButton1 = themedButton;
        this.painButton2 = themedButton2;
        this.painButton3 = themedButton3;
        this.painButton4 = themedButton4;
        this.painButton5 = themedButton5;
        this.painButton6 = themedButton6;
        this.painButton7 = themedButton7;
        this.painButton8 = themedButton8;
        this.painButton9 = themedButton9;
        this.painButton10 = themedButton10;
        this.painButton11 = themedButton11;
        this.painButton12 = themedButton12;
        this.painButton13 = themedButton13;
        this.painButton14 = themedButton14;
        this.painButton15 = themedButton15;
        this.painButton16 = themedButton16;
        this.painButton17 = themedButton17;
        this.painButton18 = themedButton18;
        this.painButton19 = themedButton19;
        this.painButton20 = themedButton20;
        this.saveButton = materialButton;
        this.dividerTop = view2;
        this.dividerBottom = view3;
        this.dateBarLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.painScroll = horizontalScrollView;
        this.painToggleGroup = toggleButtonGroup;
        this.painTitle = appCompatTextView;
        this.painLabel = appCompatTextView2;
        this.severityToggleGroup = themedToggleButtonGroup2;
        this.severityTitle = appCompatTextView3;
        this.locationToggleGroup = themedToggleButtonGroup3;
        this.locationTitle = appCompatTextView4;
        this.cancelButton = materialButton2;
    }

    public static FragmentSymptomAddPainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses the app-wide default DataBindingComponent; z says whether the inflated root is
        // attached to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSymptomAddPainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // inflateInternal inflates the layout and returns the binding made for it. The cast holds
        // only if that binding is this class or a subclass; otherwise it throws
        // ClassCastException.
        return (FragmentSymptomAddPainBinding) ViewDataBinding.inflateInternal(layoutInflater, com.galnoren.docter.R.layout.fragment_symptom_add_pain, viewGroup, z, obj);
    }
}
