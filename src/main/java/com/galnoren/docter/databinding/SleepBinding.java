/*
 * Base class for the binding of the fragment_sleep layout, holding its views as final fields.
 * These are a date bar and day and week sections held as their own binding objects, a radio group
 * with the day and trend buttons and two indicator views, and an exception block with a title and
 * six content lines. It also holds the viewModel and click variables, whose setters subclass code
 * implements. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding.
 */
package com.galnoren.docter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.galnoren.docter.R;
import unnamed.DateBarBinding;
import unnamed.SleepDayBinding;
import unnamed.SleepEntity;
import unnamed.SleepTrendBinding;

/**
 * Base binding for fragment_sleep.xml; SleepBindingImpl implements the variable setters.
 */
public abstract class SleepBinding extends ViewDataBinding {
    /**
     * dateBar, day and week are bindings of their own, so their inner views are reached through
     * those objects' fields, not through this class.
     */
    @NonNull
    public final DateBarBinding dateBar;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton dayData;
    @NonNull
    public final SleepDayBinding day;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutSleepException;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat radioBottomLayout;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sleepContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sleepExceptionContent1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sleepExceptionContent2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sleepExceptionContent3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sleepExceptionContent4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sleepExceptionContent5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sleepExceptionContent6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sleepExceptionTitle;
    @NonNull
    public final android.view.View indicator1;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton trend;
    @NonNull
    public final SleepTrendBinding week;
    @NonNull
    public final android.view.View indicator2;
    /**
     * Public so subclass code can write it. getViewModel returns it unchanged, so it is null until
     * setViewModel stores a value.
     */
    @Nullable
    public SleepEntity viewModel;
    /**
     * getClick reads this field, so a setClick implementation has to store the listener here for
     * the getter to see it.
     */
    @Nullable
    public View.OnClickListener clickListener;

    /**
     * Receives every view already found; localFieldCount goes to ViewDataBinding to size field
     * tracking. The parameters must be passed in this exact order. Many share a type, such as the
     * six content text views, so a swap would still compile but bind the wrong view.
     */
    protected SleepBinding(Object component, View root, int localFieldCount, DateBarBinding dateBar, com.google.android.material.radiobutton.MaterialRadioButton dayData, SleepDayBinding day, androidx.appcompat.widget.LinearLayoutCompat layoutSleepException, androidx.appcompat.widget.LinearLayoutCompat radioBottomLayout, android.widget.RadioGroup radioGroup, androidx.constraintlayout.widget.ConstraintLayout sleepContainer, androidx.appcompat.widget.AppCompatTextView sleepExceptionContent1, androidx.appcompat.widget.AppCompatTextView sleepExceptionContent2, androidx.appcompat.widget.AppCompatTextView sleepExceptionContent3, androidx.appcompat.widget.AppCompatTextView sleepExceptionContent4, androidx.appcompat.widget.AppCompatTextView sleepExceptionContent5, androidx.appcompat.widget.AppCompatTextView sleepExceptionContent6, androidx.appcompat.widget.AppCompatTextView sleepExceptionTitle, android.view.View indicator1, com.google.android.material.radiobutton.MaterialRadioButton trend, SleepTrendBinding week, android.view.View indicator2) {
        super(component, root, localFieldCount);
        this.dateBar = dateBar;
        this.dayData = dayData;
        this.day = day;
        this.layoutSleepException = layoutSleepException;
        this.radioBottomLayout = radioBottomLayout;
        this.radioGroup = radioGroup;
        this.sleepContainer = sleepContainer;
        this.sleepExceptionContent1 = sleepExceptionContent1;
        this.sleepExceptionContent2 = sleepExceptionContent2;
        this.sleepExceptionContent3 = sleepExceptionContent3;
        this.sleepExceptionContent4 = sleepExceptionContent4;
        this.sleepExceptionContent5 = sleepExceptionContent5;
        this.sleepExceptionContent6 = sleepExceptionContent6;
        this.sleepExceptionTitle = sleepExceptionTitle;
        this.indicator1 = indicator1;
        this.trend = trend;
        this.week = week;
        this.indicator2 = indicator2;
    }

    public abstract void setViewModel(@Nullable SleepEntity ViewModel);

    @Nullable
    public SleepEntity getViewModel() {
        return viewModel;
    }

    public abstract void setClick(@Nullable View.OnClickListener Click);

    @Nullable
    public View.OnClickListener getClick() {
        return clickListener;
    }

    @NonNull
    public static SleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent held by DataBindingUtil, which is null unless
        // one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This overload is kept for callers with their own component. The root joins the parent
        // only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_sleep, root, attachToRoot, component);
    }

    @NonNull
    public static SleepBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller adds the returned root itself.
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_sleep, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SleepBinding bind(@NonNull View view) {
        // Attaches to an already inflated view. The layout id passed selects this class, which
        // makes the cast hold.
        return (SleepBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.galnoren.docter.R.layout.fragment_sleep);
    }
}
