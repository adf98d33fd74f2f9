/*
 * Abstract data-binding base for the fragment_heart_health layout: it keeps final references to a
 * header bar binding, two line charts, a radio group with two buttons, dividers, label and hint
 * texts. It exposes a view model and a click listener through abstract setters and plain getters.
 * Instances come from inflate, which routes through ViewDataBinding.inflateInternal, and the
 * generated subclass decides how setViewModel and setClick fill mViewModel and mClickListener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.radiobutton.MaterialRadioButton;
import androidx.databinding.DataBindingUtil;

public abstract class HeartHealthBinding extends ViewDataBinding {

    public final DateBarBinding headerView;
    public final MaterialRadioButton firstRadioButton;
    public final View firstDivider;
    public final LineChart firstChart;
    public final AppCompatTextView firstLabelText;
    public final AppCompatTextView secondLabelText;
    public final AppCompatTextView thirdLabelText;
    public final MaterialRadioButton secondRadioButton;
    public final View secondDivider;
    public final LinearLayoutCompat contentLayout;
    public final RadioGroup optionGroup;
    public final ConstraintLayout rootLayout;
    public final LineChart secondChart;
    public final AppCompatTextView hintText;
    /**
     * Returned by getClick; nothing in this class assigns it, so it reads null until something
     * else writes it.
     */
    public View.OnClickListener mClickListener;
    /**
     * Returned by getViewModel; likewise unassigned here, so it reads null until something else
     * writes it.
     */
    public HeartHealthEntity mViewModel;

    public HeartHealthBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final DateBarBinding headerView,
            final MaterialRadioButton firstRadioButton,
            final View firstDivider,
            final LineChart firstChart,
            final AppCompatTextView firstLabelText,
            final AppCompatTextView secondLabelText,
            final AppCompatTextView thirdLabelText,
            final MaterialRadioButton secondRadioButton,
            final View secondDivider,
            final LinearLayoutCompat contentLayout,
            final RadioGroup optionGroup,
            final ConstraintLayout rootLayout,
            final LineChart secondChart,
            final AppCompatTextView hintText
    ) {
        // Base construction comes first; each view reference is then stored once, since every one
        // is final.
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.firstRadioButton = firstRadioButton;
        this.firstDivider = firstDivider;
        this.firstChart = firstChart;
        this.firstLabelText = firstLabelText;
        this.secondLabelText = secondLabelText;
        this.thirdLabelText = thirdLabelText;
        this.secondRadioButton = secondRadioButton;
        this.secondDivider = secondDivider;
        this.contentLayout = contentLayout;
        this.optionGroup = optionGroup;
        this.rootLayout = rootLayout;
        this.secondChart = secondChart;
        this.hintText = hintText;
    }

    /**
     * Implemented by the generated subclass; getViewModel only returns the field and triggers no
     * rebinding.
     */
    public abstract void setViewModel(final HeartHealthEntity viewModel);

    public HeartHealthEntity getViewModel() {
        return mViewModel;
    }

    public abstract void setClick(View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClickListener;
    }

    /**
     * Uses the default component from DataBindingUtil.getDefaultComponent() and delegates to the four-argument overload.
     */
    public static HeartHealthBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form taking an explicit component; the three-argument inflate delegates here, so
     * both paths end in inflateInternal.
     */
    @Deprecated
    public static HeartHealthBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        // Inflates fragment_heart_health and returns it typed as HeartHealthBinding via the
        // explicit type argument; attachToRoot is forwarded unchanged.
        return ViewDataBinding.<HeartHealthBinding>inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_heart_health, root, attachToRoot, component);
    }
}
