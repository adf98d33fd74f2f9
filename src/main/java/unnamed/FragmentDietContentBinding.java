/*
 * Declares the view fields and variable accessors shared by bindings of the diet-content layout,
 * and leaves the two variable setters abstract. The constructor only stores the views it is
 * handed. The static inflate and bind methods create a binding for the layout through the data
 * binding library's default component and return it as this type.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for fragment_diet_content.xml; DietPeriodBindingImpl implements the variable setters.
 */
public abstract class FragmentDietContentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView summaryText;
    @NonNull
    public final AppCompatTextView calorieText;
    @NonNull
    public final AppCompatTextView dateTitle;
    @NonNull
    public final RecyclerView dietPeriodRecycler;
    @NonNull
    public final View div1;
    @NonNull
    public final ConstraintLayout layoutDate;
    @NonNull
    public final ConstraintLayout layoutDietPeriod;
    @NonNull
    public final RecyclerView photoRecycler;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * getViewModel returns whatever a subclass setter last stored here; nothing in this class
     * writes it.
     */
    @Nullable
    public DietEditState viewModel;
    /**
     * getClick returns this field, so it holds a listener only once a subclass setter has stored
     * one here.
     */
    @Nullable
    public View.OnClickListener clickListener;

    protected FragmentDietContentBinding(Object component, View root, int localFieldCount, AppCompatTextView summaryText, AppCompatTextView calorieText, AppCompatTextView dateTitle, RecyclerView dietPeriodRecycler, View div1, ConstraintLayout layoutDate, ConstraintLayout layoutDietPeriod, RecyclerView photoRecycler, NestedScrollView scrollView) {
        // localFieldCount is the number of observed values the subclass registers.
        super(component, root, localFieldCount);
        this.summaryText = summaryText;
        this.calorieText = calorieText;
        this.dateTitle = dateTitle;
        this.dietPeriodRecycler = dietPeriodRecycler;
        this.div1 = div1;
        this.layoutDate = layoutDate;
        this.layoutDietPeriod = layoutDietPeriod;
        this.photoRecycler = photoRecycler;
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(@Nullable DietEditState ViewModel);

    @Nullable
    public DietEditState getViewModel() {
        return viewModel;
    }

    public abstract void setClick(@Nullable View.OnClickListener Click);

    @Nullable
    public View.OnClickListener getClick() {
        return clickListener;
    }

    @NonNull
    public static FragmentDietContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app installed one with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDietContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal creates the binding class registered for this layout and inflates the
        // view under the given parent.
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_diet_content, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDietContentBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_diet_content, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDietContentBinding bind(@NonNull View view) {
        // Fails with ClassCastException if the view's layout is bound to a class that is not a
        // FragmentDietContentBinding.
        return (FragmentDietContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.galnoren.docter.R.layout.fragment_diet_content);
    }
}
