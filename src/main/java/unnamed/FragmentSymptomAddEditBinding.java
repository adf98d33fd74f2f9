/*
 * Abstract data-binding base for the symptom add/edit layout: a concrete subclass passes every
 * view once through the constructor into final fields, and three variables are declared here, a
 * WoundPresenter, a SymptomContentEntity and a click listener, with their setters left abstract.
 * The static inflate methods hand the layout resource to ViewDataBinding.inflateInternal and cast
 * the result, so whatever binding that layout produces must extend this type. setVariable as
 * written here rejects every variable id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingUtil;

/**
 * {@code fragment_symptom_add_edit} 布局的 DataBinding 绑定类，持有布局中的各子 View 与绑定变量。
 */
public abstract class FragmentSymptomAddEditBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so it refers to the same view
     * for the binding's whole life.
     */
    public final MaterialButton saveButton;

    public final MaterialButton deleteButton;

    public final AppCompatEditText noteEditText;

    public final AppCompatTextView labelText;

    public final View dividerTop;

    public final View dividerMiddle;

    public final View dividerBottom;

    public final ConstraintLayout rootLayout;

    /**
     * A ConstraintLayout Group: visibility set on it applies to every view it references.
     */
    public final Group headerGroup;

    public final AppCompatTextView titleText;

    public final AppCompatTextView countText;

    public final AppCompatSpinner periodSpinner;

    public final AppCompatTextView footerText;

    public final AppCompatTextView emptyText;

    public final AppCompatSpinner typeSpinner;

    public final RecyclerView historyList;

    public final RecyclerView recentList;

    public final NestedScrollView scrollView;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView unitText;

    public final AppCompatTextView hintText;

    public final AppCompatTextView captionText;

    public final AppCompatTextView summaryText;

    public final AppCompatTextView statusText;

    public final AppCompatTextView errorText;

    public final Group emptyGroup;

    public final AppCompatTextView footerNote;

    public final AppCompatSpinner frequencySpinner;

    /**
     * Backs getDataModel; it stays null until something assigns it.
     */
    public WoundPresenter mDataModel;

    public SymptomContentEntity viewModel;

    public View.OnClickListener clickListener;

    /**
     * The int goes to ViewDataBinding's constructor as the number of observable fields the binding
     * tracks. The view parameters come in a different order from the field declarations, so a
     * subclass must pass views in this parameter order, not the field order.
     */
    public FragmentSymptomAddEditBinding(Object component, View rootView, int maxChildren,
            AppCompatTextView titleText,
            MaterialButton saveButton,
            AppCompatTextView subtitleText,
            AppCompatSpinner typeSpinner,
            MaterialButton deleteButton,
            AppCompatEditText noteEditText,
            AppCompatTextView labelText,
            AppCompatTextView captionText,
            AppCompatTextView unitText,
            AppCompatTextView hintText,
            View dividerTop,
            View dividerMiddle,
            View dividerBottom,
            ConstraintLayout rootLayout,
            Group headerGroup,
            AppCompatTextView countText,
            AppCompatSpinner periodSpinner,
            AppCompatTextView footerText,
            AppCompatTextView emptyText,
            RecyclerView historyList,
            RecyclerView recentList,
            NestedScrollView scrollView,
            AppCompatTextView summaryText,
            AppCompatTextView statusText,
            AppCompatTextView errorText,
            Group emptyGroup,
            AppCompatTextView footerNote,
            AppCompatSpinner frequencySpinner) {
        super(component, rootView, maxChildren);
        this.titleText = titleText;
        this.saveButton = saveButton;
        this.subtitleText = subtitleText;
        this.typeSpinner = typeSpinner;
        this.deleteButton = deleteButton;
        this.noteEditText = noteEditText;
        this.labelText = labelText;
        this.captionText = captionText;
        this.unitText = unitText;
        this.hintText = hintText;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.rootLayout = rootLayout;
        this.headerGroup = headerGroup;
        this.countText = countText;
        this.periodSpinner = periodSpinner;
        this.footerText = footerText;
        this.emptyText = emptyText;
        this.historyList = historyList;
        this.recentList = recentList;
        this.scrollView = scrollView;
        this.summaryText = summaryText;
        this.statusText = statusText;
        this.errorText = errorText;
        this.emptyGroup = emptyGroup;
        this.footerNote = footerNote;
        this.frequencySpinner = frequencySpinner;
    }

    /**
     * Inflates fragment_symptom_add_edit with the component from
     * DataBindingUtil.getDefaultComponent(). attachToRoot has the usual LayoutInflater meaning.
     */
    public static FragmentSymptomAddEditBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSymptomAddEditBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The cast assumes inflateInternal returns a binding of this type for
        // fragment_symptom_add_edit; any other binding class for that layout would throw
        // ClassCastException here.
        return (FragmentSymptomAddEditBinding) ViewDataBinding.inflateInternal(inflater,
                com.galnoren.docter.R.layout.fragment_symptom_add_edit, root, attachToRoot,
                component);
    }

    public WoundPresenter getDataModel() {
        return mDataModel;
    }

    public abstract void setViewModel(SymptomContentEntity viewModel);

    public abstract void setDataModel(WoundPresenter dataModel);

    public abstract void setClick(View.OnClickListener click);

    /**
     * Returning false tells the caller the id is not a variable of this binding; with no override,
     * none of the three variables can be set through this generic entry point.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
