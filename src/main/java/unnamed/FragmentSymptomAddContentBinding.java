/*
 * Abstract data-binding class for the symptom-add screen. It holds references to the layout's text
 * views, input field, save button, divider views, groups, two lists and scroll container. It also
 * has slots for a SymptomContentEntity view model and a click listener. The static inflate methods
 * build an instance by inflating R.layout.fragment_symptom_add_content through
 * ViewDataBinding.inflateInternal and casting the result to this type. Applying the view model and
 * click listener is left to a concrete subclass through the two abstract setters.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentSymptomAddContentBinding extends ViewDataBinding {

    public final AppCompatTextView symptomTitle;

    public final AppCompatTextView symptomSubtitle;

    public final AppCompatTextView symptomDescription;

    public final MaterialButton saveButton;

    public final AppCompatEditText symptomInput;

    public final AppCompatTextView symptomLabel;

    public final AppCompatTextView symptomHint;

    public final AppCompatTextView symptomSubhint;

    public final AppCompatTextView symptomError;

    /**
     * Plain View references rather than text views, kept for the divider and separator lines.
     */
    public final View symptomDivider;

    public final View symptomSeparator;

    public final View symptomFooterDivider;

    public final ConstraintLayout symptomRootLayout;

    /**
     * A ConstraintLayout Group sets the visibility of all the views it references at once;
     * symptomExtraGroup works the same way.
     */
    public final Group symptomGroup;

    public final AppCompatTextView symptomHeader;

    public final AppCompatTextView symptomFooter;

    public final AppCompatTextView symptomMemo;

    public final AppCompatTextView symptomCounter;

    /**
     * Two separate RecyclerViews; the binding keeps only the references and sets no adapter on
     * them.
     */
    public final RecyclerView symptomChips;

    public final RecyclerView symptomList;

    public final NestedScrollView symptomScroll;

    public final AppCompatTextView symptomTagOne;

    public final AppCompatTextView symptomTagTwo;

    public final AppCompatTextView symptomTagThree;

    public final Group symptomExtraGroup;

    public final AppCompatTextView symptomExtraLabel;

    public final AppCompatTextView symptomExtraValue;

    /**
     * View model for the layout; null until assigned.
     */
    public SymptomContentEntity mViewModel;

    /**
     * Click listener for the layout, held apart from the view model.
     */
    public View.OnClickListener mClick;

    /**
     * Callers must pass the views in exactly this parameter order, since each is stored in the
     * field of the same name. _localFieldCount tells ViewDataBinding how many observable fields
     * this binding tracks.
     */
    public FragmentSymptomAddContentBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                                            final AppCompatTextView symptomTitle, final AppCompatTextView symptomSubtitle,
                                            final AppCompatTextView symptomDescription, final MaterialButton saveButton,
                                            final AppCompatEditText symptomInput, final AppCompatTextView symptomLabel,
                                            final AppCompatTextView symptomHint, final AppCompatTextView symptomSubhint,
                                            final AppCompatTextView symptomError, final View symptomDivider,
                                            final View symptomSeparator, final View symptomFooterDivider,
                                            final ConstraintLayout symptomRootLayout, final Group symptomGroup,
                                            final AppCompatTextView symptomHeader, final AppCompatTextView symptomFooter,
                                            final AppCompatTextView symptomMemo, final AppCompatTextView symptomCounter,
                                            final RecyclerView symptomChips, final RecyclerView symptomList,
                                            final NestedScrollView symptomScroll, final AppCompatTextView symptomTagOne,
                                            final AppCompatTextView symptomTagTwo, final AppCompatTextView symptomTagThree,
                                            final Group symptomExtraGroup, final AppCompatTextView symptomExtraLabel,
                                            final AppCompatTextView symptomExtraValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.symptomTitle = symptomTitle;
        this.symptomSubtitle = symptomSubtitle;
        this.symptomDescription = symptomDescription;
        this.saveButton = saveButton;
        this.symptomInput = symptomInput;
        this.symptomLabel = symptomLabel;
        this.symptomHint = symptomHint;
        this.symptomSubhint = symptomSubhint;
        this.symptomError = symptomError;
        this.symptomDivider = symptomDivider;
        this.symptomSeparator = symptomSeparator;
        this.symptomFooterDivider = symptomFooterDivider;
        this.symptomRootLayout = symptomRootLayout;
        this.symptomGroup = symptomGroup;
        this.symptomHeader = symptomHeader;
        this.symptomFooter = symptomFooter;
        this.symptomMemo = symptomMemo;
        this.symptomCounter = symptomCounter;
        this.symptomChips = symptomChips;
        this.symptomList = symptomList;
        this.symptomScroll = symptomScroll;
        this.symptomTagOne = symptomTagOne;
        this.symptomTagTwo = symptomTagTwo;
        this.symptomTagThree = symptomTagThree;
        this.symptomExtraGroup = symptomExtraGroup;
        this.symptomExtraLabel = symptomExtraLabel;
        this.symptomExtraValue = symptomExtraValue;
    }

    public abstract void setViewModel(SymptomContentEntity viewModel);

    public abstract void setClick(View.OnClickListener click);

    /**
     * Uses the default binding component from DataBindingUtil. With attachToParent true the
     * inflated root is added to parent; with false, parent only supplies layout parameters.
     */
    public static FragmentSymptomAddContentBinding inflate(final LayoutInflater inflater,
                                                           final ViewGroup parent, final boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form, but takes an explicit binding component instead of the
     * default one.
     */
    @Deprecated
    public static FragmentSymptomAddContentBinding inflate(final LayoutInflater inflater,
                                                           final ViewGroup parent, final boolean attachToParent,
                                                           final Object component) {
        // The result is cast to this abstract type, so the binding created for this layout must
        // extend it or a ClassCastException follows.
        return (FragmentSymptomAddContentBinding) ViewDataBinding.inflateInternal(inflater,
                com.galnoren.docter.R.layout.fragment_symptom_add_content, parent, attachToParent, component);
    }
}
