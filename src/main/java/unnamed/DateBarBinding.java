/*
 * Holds the views of the layout_date_bar layout and five data-binding variables: a click listener,
 * the date text and three optional booleans. setDateBarClick, bindDateText and the three
 * bind...Option methods are abstract. Only the click listener has a getter here; the other values
 * sit in the public m-prefixed fields. The static inflate and bind methods create the binding
 * through ViewDataBinding and return it as this type.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Base binding for layout_date_bar.xml; DateBarBinding2 implements the variable setters.
 */
public abstract class DateBarBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dateBarLayout;
    /**
     * day, week, month and extraOptionButton are MaterialRadioButtons, and rangeGroup is a
     * RadioGroup, which keeps at most one of its direct child radio buttons checked.
     */
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton day;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton month;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView startDateView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView endDateView;
    @NonNull
    public final android.widget.RadioGroup rangeGroup;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton extraOptionButton;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton week;
    /**
     * Returned by getDateBarClick; it stays null until something assigns it.
     */
    @Nullable
    public android.view.View.OnClickListener mDateBarClick;
    /**
     * Holds the date text; it stays null until something assigns it.
     */
    @Nullable
    public String mDateText;
    /**
     * A boxed Boolean, like the other two options, so each option has three states: true, false,
     * or null while unset.
     */
    @Nullable
    public Boolean mFirstOption;
    @Nullable
    public Boolean mSecondOption;
    @Nullable
    public Boolean mThirdOption;

    /**
     * Views arrive in field order, and component and localFieldCount go straight to
     * ViewDataBinding.
     */
    protected DateBarBinding(Object component, View root, int localFieldCount, androidx.appcompat.widget.AppCompatTextView titleView, androidx.constraintlayout.widget.ConstraintLayout dateBarLayout, com.google.android.material.radiobutton.MaterialRadioButton day, com.google.android.material.radiobutton.MaterialRadioButton month, androidx.appcompat.widget.AppCompatTextView startDateView, androidx.appcompat.widget.AppCompatTextView endDateView, android.widget.RadioGroup rangeGroup, androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.google.android.material.radiobutton.MaterialRadioButton extraOptionButton, com.google.android.material.radiobutton.MaterialRadioButton week) {
        super(component, root, localFieldCount);
        this.titleView = titleView;
        this.dateBarLayout = dateBarLayout;
        this.day = day;
        this.month = month;
        this.startDateView = startDateView;
        this.endDateView = endDateView;
        this.rangeGroup = rangeGroup;
        this.rootLayout = rootLayout;
        this.extraOptionButton = extraOptionButton;
        this.week = week;
    }

    /**
     * Each of the five variable setters is abstract, and only the click listener is read back
     * through a getter.
     */
    public abstract void setDateBarClick(@Nullable android.view.View.OnClickListener DateBarClick);

    public abstract void bindDateText(@Nullable String DateText);

    public abstract void bindFirstOption(@Nullable Boolean FirstOption);

    public abstract void bindSecondOption(@Nullable Boolean SecondOption);

    public abstract void bindThirdOption(@Nullable Boolean ThirdOption);

    @Nullable
    public android.view.View.OnClickListener getDateBarClick() {
        return mDateBarClick;
    }

    /**
     * Uses the default DataBindingComponent, then defers to the four-argument overload.
     */
    @NonNull
    public static DateBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates layout_date_bar under root, attaching it only when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static DateBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.layout_date_bar, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the view itself.
     */
    @NonNull
    public static DateBarBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.layout_date_bar, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from layout_date_bar and casts the result to this type.
     */
    public static DateBarBinding bind(@NonNull View view) {
        return (DateBarBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.galnoren.docter.R.layout.layout_date_bar);
    }
}
