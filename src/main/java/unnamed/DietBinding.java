/*
 * Declares typed access to the fragment_diet views, namely a nested DateBarBinding, a RecyclerView
 * and two title texts, along with two layout variables: a DietFilterState and a click listener.
 * The getters read public fields, while the setters are abstract, so a concrete subclass decides
 * how a new value is stored and rebound. Static inflate and bind methods build the binding with
 * the default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for fragment_diet.xml; ReportFragmentBinding implements the variable setters.
 */
public abstract class DietBinding extends ViewDataBinding {
    /**
     * The binding of an included layout, so the date bar's own views are reached through this
     * object.
     */
    @NonNull
    public final DateBarBinding dateBar;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView timeTitle;
    @NonNull
    public final AppCompatTextView valueTitle;
    /**
     * Null until a value is written here; getViewModel returns this field as it stands.
     */
    @Nullable
    public DietFilterState viewModel;
    @Nullable
    public View.OnClickListener click;

    protected DietBinding(Object component, View root, int localFieldCount, DateBarBinding dateBar, RecyclerView recycler, ConstraintLayout rootLayout, AppCompatTextView timeTitle, AppCompatTextView valueTitle) {
        super(component, root, localFieldCount);
        this.dateBar = dateBar;
        this.recycler = recycler;
        this.rootLayout = rootLayout;
        this.timeTitle = timeTitle;
        this.valueTitle = valueTitle;
    }

    /**
     * getViewModel returns the viewModel field, so an implementation has to write that field for
     * the getter to see the new value.
     */
    public abstract void setViewModel(@Nullable DietFilterState viewModel);

    @Nullable
    public DietFilterState getViewModel() {
        return viewModel;
    }

    /**
     * The same holds for click: getClick reads the click field, not any value kept elsewhere.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return click;
    }

    @NonNull
    public static DietBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DietBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_diet, root, attachToRoot, component);
    }

    @NonNull
    public static DietBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_diet, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DietBinding bind(@NonNull View view) {
        // The cast relies on the view being the root of a fragment_diet layout.
        return (DietBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.galnoren.docter.R.layout.fragment_diet);
    }
}
