/*
 * Holds the fragment_uric_acid layout's views, handed in once through the constructor: an included
 * date bar binding, two list column titles, a recycler view and the root. It also holds a click
 * listener and a view model. The setters are abstract, while the getters only return the
 * m-prefixed fields that a subclass's setters fill. The static inflate and bind methods create
 * instances through ViewDataBinding with the layout id and, unless told otherwise, the default
 * component.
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
 * Base binding for fragment_uric_acid.xml; FragmentSugarAnalysisBindingImpl implements the variable setters.
 */
public abstract class AbstractSugarAnalysisBinding extends ViewDataBinding {
    @NonNull
    public final DateBarBinding dateBarBinding;
    @NonNull
    public final AppCompatTextView listTimeTitle;
    @NonNull
    public final AppCompatTextView listUricAcidTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Stays null until a subclass's setClick stores a listener, so getClick can return null.
     */
    @Nullable
    public View.OnClickListener mClickListener;
    /**
     * Stays null until setViewModel runs in a subclass, so getViewModel can return null.
     */
    @Nullable
    public SugarAnalysisViewModel mViewModel;

    protected AbstractSugarAnalysisBinding(Object component, View root, int localFieldCount, DateBarBinding dateBarBinding, AppCompatTextView listTimeTitle, AppCompatTextView listUricAcidTitle, RecyclerView recyclerView, ConstraintLayout rootLayout) {
        super(component, root, localFieldCount);
        this.dateBarBinding = dateBarBinding;
        this.listTimeTitle = listTimeTitle;
        this.listUricAcidTitle = listUricAcidTitle;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public abstract void setViewModel(@Nullable SugarAnalysisViewModel viewModel);

    @Nullable
    public View.OnClickListener getClick() {
        return mClickListener;
    }

    @Nullable
    public SugarAnalysisViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AbstractSugarAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so callers that have no component of their
        // own get the app-wide one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractSugarAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding inflates fragment_uric_acid under root (attached only if attachToRoot is
        // true) and returns the binding class registered for that layout.
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_uric_acid, root, attachToRoot, component);
    }

    public static AbstractSugarAnalysisBinding bind(@NonNull View view) {
        // Binds an already inflated view to fragment_uric_acid with the default component and
        // casts the result, so the view must come from that layout.
        return (AbstractSugarAnalysisBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.galnoren.docter.R.layout.fragment_uric_acid);
    }
}
