/*
 * Holds the views of fragment_ecg_content by id, together with the HeartRateViewModel they show. A
 * concrete subclass supplies the setter that stores the model and writes it into the views. The
 * static factories inflate or bind the layout through the data binding runtime with the default
 * component, so callers get that subclass typed as this base.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * Base binding for fragment_ecg_content.xml; HeartRateBinding implements the variable setters.
 */
public abstract class EcgContentBinding extends ViewDataBinding {
    @NonNull
    public final View div1;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView heartRateTitle;
    /**
     * This is a SubsamplingScaleImageView, which loads large images in tiles and can be zoomed,
     * rather than a plain ImageView.
     */
    @NonNull
    public final SubsamplingScaleImageView image;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final AppCompatTextView typeText;
    @NonNull
    public final AppCompatTextView typeTitle;
    /**
     * Holds the last model the setter stored and is read back by getViewModel. It is null until
     * one is set.
     */
    @Nullable
    public HeartRateViewModel viewModel;

    /**
     * localFieldCount is how many observable fields the subclass watches. The view arguments must
     * come in this order, and most share the type AppCompatTextView, so swapping two compiles but
     * fills the wrong view.
     */
    protected EcgContentBinding(Object component, View root, int localFieldCount, View div1, AppCompatTextView valueText, AppCompatTextView heartRateTitle, SubsamplingScaleImageView image, AppCompatTextView statusText, NestedScrollView scrollView, AppCompatTextView timeText, AppCompatTextView typeText, AppCompatTextView typeTitle) {
        super(component, root, localFieldCount);
        this.div1 = div1;
        this.valueText = valueText;
        this.heartRateTitle = heartRateTitle;
        this.image = image;
        this.statusText = statusText;
        this.scrollView = scrollView;
        this.timeText = timeText;
        this.typeText = typeText;
        this.typeTitle = typeTitle;
    }

    /**
     * getViewModel reads the viewModel field, so an implementation must store the model there for
     * the getter to return it.
     */
    public abstract void setViewModel(@Nullable HeartRateViewModel viewModel);

    @Nullable
    public HeartRateViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static EcgContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the four-argument form with the default DataBindingComponent filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EcgContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal creates the concrete binding registered for fragment_ecg_content and
        // returns it as this type.
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_ecg_content, root, attachToRoot, component);
    }

    @NonNull
    public static EcgContentBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_ecg_content, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static EcgContentBinding bind(@NonNull View view) {
        // Finds or creates the binding for a view already inflated from fragment_ecg_content,
        // using the default component.
        return (EcgContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.galnoren.docter.R.layout.fragment_ecg_content);
    }
}
