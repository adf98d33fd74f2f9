package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.galnoren.docter.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Base binding for fragment_heart_health.xml; HeartHealthBinding2 implements the variable setters.
 */
public abstract class HeartHealthBindingBase extends ViewDataBinding {
    @NonNull
    public final DateBarBinding dateBar;
    @NonNull
    public final MaterialRadioButton heartEcg;
    @NonNull
    public final View heartEcgLine;
    @NonNull
    public final LineChart heartHealthChart;
    @NonNull
    public final AppCompatTextView heartHealthExceptionContent;
    @NonNull
    public final AppCompatTextView heartHealthExceptionTitle;
    @NonNull
    public final AppCompatTextView heartHealthTitle;
    @NonNull
    public final MaterialRadioButton heartPpg;
    @NonNull
    public final View heartPpgLine;
    @NonNull
    public final LinearLayoutCompat radioBottomLayout;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LineChart vascularElasticityChart;
    @NonNull
    public final AppCompatTextView vascularElasticityTitle;
    @Nullable
    public HeartHealthEntity viewModel;
    @Nullable
    public View.OnClickListener clickListener;

    protected HeartHealthBindingBase(Object component, View root, int localFieldCount, DateBarBinding dateBar, MaterialRadioButton heartEcg, View heartEcgLine, LineChart heartHealthChart, AppCompatTextView heartHealthExceptionContent, AppCompatTextView heartHealthExceptionTitle, AppCompatTextView heartHealthTitle, MaterialRadioButton heartPpg, View heartPpgLine, LinearLayoutCompat radioBottomLayout, RadioGroup radioGroup, ConstraintLayout rootLayout, LineChart vascularElasticityChart, AppCompatTextView vascularElasticityTitle) {
        super(component, root, localFieldCount);
        this.dateBar = dateBar;
        this.heartEcg = heartEcg;
        this.heartEcgLine = heartEcgLine;
        this.heartHealthChart = heartHealthChart;
        this.heartHealthExceptionContent = heartHealthExceptionContent;
        this.heartHealthExceptionTitle = heartHealthExceptionTitle;
        this.heartHealthTitle = heartHealthTitle;
        this.heartPpg = heartPpg;
        this.heartPpgLine = heartPpgLine;
        this.radioBottomLayout = radioBottomLayout;
        this.radioGroup = radioGroup;
        this.rootLayout = rootLayout;
        this.vascularElasticityChart = vascularElasticityChart;
        this.vascularElasticityTitle = vascularElasticityTitle;
    }

    public abstract void setViewModel(@Nullable HeartHealthEntity heartHealthViewModel);

    @Nullable
    public HeartHealthEntity getViewModel() {
        return viewModel;
    }

    public abstract void setClick(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getClick() {
        return clickListener;
    }

    @NonNull
    public static HeartHealthBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeartHealthBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_heart_health, root, attachToRoot, component);
    }

    @NonNull
    public static HeartHealthBindingBase inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_heart_health, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static HeartHealthBindingBase bind(@NonNull View view) {
        return (HeartHealthBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, com.galnoren.docter.R.layout.fragment_heart_health);
    }
}
