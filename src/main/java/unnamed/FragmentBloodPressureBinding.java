/*
 * Declares the shape of the blood pressure screen's binding, with one final field per view of the
 * layout, including the included dateBar binding, each filled once by the protected constructor.
 * The two variables, viewModel and clickListener, are public fields that the getters here only
 * read back, while setting them is left to the abstract setters. The static inflate and bind
 * methods return this base type, with the concrete instance chosen by the data binding runtime for
 * the layout.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.galnoren.docter.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Base binding for fragment_blood_pressure.xml; MeasureBinding implements the variable setters.
 */
public abstract class FragmentBloodPressureBinding extends ViewDataBinding {
    @NonNull
    public final MaterialRadioButton firstRadio;
    @NonNull
    public final View firstTintView;
    @NonNull
    public final AppCompatTextView firstLabel;
    @NonNull
    public final LineChart chart;
    @NonNull
    public final Group chartGroup;
    /**
     * A binding rather than a view: the date bar's own views and variables are reached through
     * this object.
     */
    @NonNull
    public final DateBarBinding dateBar;
    @NonNull
    public final MaterialCheckBox firstCheckBox;
    @NonNull
    public final MaterialCheckBox secondCheckBox;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final Group pulseGroup;
    @NonNull
    public final AppCompatTextView secondLabel;
    @NonNull
    public final AppCompatTextView thirdLabel;
    @NonNull
    public final AppCompatTextView listTimeTitle;
    @NonNull
    public final AppCompatTextView fourthLabel;
    @NonNull
    public final MaterialCheckBox thirdCheckBox;
    @NonNull
    public final AppCompatTextView pulsePressureTitle;
    @NonNull
    public final MaterialRadioButton pulseTransitTime;
    @NonNull
    public final MaterialRadioButton secondRadio;
    @NonNull
    public final View radioTintView;
    @NonNull
    public final View rightTintView;
    @NonNull
    public final LinearLayoutCompat radioBottomLayout;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Group headerGroup;
    @NonNull
    public final AppCompatTextView titleLabel;
    @NonNull
    public final AppCompatTextView subtitleLabel;
    @NonNull
    public final AppCompatTextView bottomLabel;
    @NonNull
    public final MaterialCheckBox fourthCheckBox;
    @NonNull
    public final AppCompatTextView toggleLabel;
    /**
     * Read by getViewModel; nothing in this class writes it, so it stays null until an
     * implementation of setViewModel assigns it.
     */
    @Nullable
    public BloodPressureUiState viewModel;
    /**
     * Returned by getClick; the abstract setClick leaves storing the listener here to the
     * implementing class.
     */
    @Nullable
    public View.OnClickListener clickListener;

    /**
     * View arguments come in the layout's field order and are stored as given; localFieldCount
     * tells the base class how many observable slots the implementing class will register.
     */
    protected FragmentBloodPressureBinding(Object component, View root, int localFieldCount, MaterialRadioButton firstRadio, View firstTintView, AppCompatTextView firstLabel, LineChart chart, Group chartGroup, DateBarBinding dateBar, MaterialCheckBox firstCheckBox, MaterialCheckBox secondCheckBox, ConstraintLayout infoLayout, Group pulseGroup, AppCompatTextView secondLabel, AppCompatTextView thirdLabel, AppCompatTextView listTimeTitle, AppCompatTextView fourthLabel, MaterialCheckBox thirdCheckBox, AppCompatTextView pulsePressureTitle, MaterialRadioButton pulseTransitTime, MaterialRadioButton secondRadio, View radioTintView, View rightTintView, LinearLayoutCompat radioBottomLayout, RadioGroup radioGroup, RecyclerView recycler, ConstraintLayout rootLayout, Group headerGroup, AppCompatTextView titleLabel, AppCompatTextView subtitleLabel, AppCompatTextView bottomLabel, MaterialCheckBox fourthCheckBox, AppCompatTextView toggleLabel) {
        // ViewDataBinding sizes its observer slots from localFieldCount, so the value passed must
        // match the number of local fields the implementing class registers.
        super(component, root, localFieldCount);
        this.firstRadio = firstRadio;
        this.firstTintView = firstTintView;
        this.firstLabel = firstLabel;
        this.chart = chart;
        this.chartGroup = chartGroup;
        this.dateBar = dateBar;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.infoLayout = infoLayout;
        this.pulseGroup = pulseGroup;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.listTimeTitle = listTimeTitle;
        this.fourthLabel = fourthLabel;
        this.thirdCheckBox = thirdCheckBox;
        this.pulsePressureTitle = pulsePressureTitle;
        this.pulseTransitTime = pulseTransitTime;
        this.secondRadio = secondRadio;
        this.radioTintView = radioTintView;
        this.rightTintView = rightTintView;
        this.radioBottomLayout = radioBottomLayout;
        this.radioGroup = radioGroup;
        this.recycler = recycler;
        this.rootLayout = rootLayout;
        this.headerGroup = headerGroup;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.bottomLabel = bottomLabel;
        this.fourthCheckBox = fourthCheckBox;
        this.toggleLabel = toggleLabel;
    }

    /**
     * Only declared here; which dirty bits a new view model sets is decided by the implementing
     * class.
     */
    public abstract void setViewModel(@Nullable BloodPressureUiState viewModel);

    @Nullable
    public BloodPressureUiState getViewModel() {
        return viewModel;
    }

    /**
     * Declared here so callers holding the base type can set the listener; how it reaches the
     * views is up to the implementing class.
     */
    public abstract void setClick(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getClick() {
        return clickListener;
    }

    @NonNull
    public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated component parameter is passed through as an Object; inflateInternal
        // returns whichever binding class the runtime maps to fragment_blood_pressure.
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_blood_pressure, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false) with the default component: the view is created
        // with no parent and not attached, so the caller adds binding.getRoot() itself.
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_blood_pressure, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBloodPressureBinding bind(@NonNull View view) {
        // Binds to an already inflated view of fragment_blood_pressure; the cast assumes the view
        // came from that layout.
        return (FragmentBloodPressureBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.galnoren.docter.R.layout.fragment_blood_pressure);
    }
}
