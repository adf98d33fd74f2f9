/*
 * Base class for the binding of the fragment_medication layout. It holds the layout's recycler,
 * constraint layout, tab layout and two tab items as final fields, plus the viewModel and click
 * variables. Subclass code receives the views through the protected constructor and implements
 * both abstract setters. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding, which picks the class registered for this layout.
 */
package com.galnoren.docter.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import unnamed.MedicationEntity;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for fragment_medication.xml; TabsBinding implements the variable setters.
 */
public abstract class FragmentMedicationBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final TabItem tabChinese;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TabItem tabWestern;
    /**
     * Public so subclass code can write it. getViewModel returns this field unchanged, so it stays
     * null until a setViewModel implementation stores a value; click and getClick work the same
     * way.
     */
    @Nullable
    public MedicationEntity viewModel;
    @Nullable
    public View.OnClickListener click;

    /**
     * The views arrive already found, so this constructor only stores them. localFieldCount goes
     * to ViewDataBinding, which sizes its tracking of observed fields from it.
     */
    protected FragmentMedicationBinding(Object component, View root, int localFieldCount, RecyclerView recycler, ConstraintLayout layout, TabItem tabChinese, TabLayout tabLayout, TabItem tabWestern) {
        super(component, root, localFieldCount);
        this.recycler = recycler;
        this.layout = layout;
        this.tabChinese = tabChinese;
        this.tabLayout = tabLayout;
        this.tabWestern = tabWestern;
    }

    public abstract void setViewModel(@Nullable MedicationEntity ViewModel);

    @Nullable
    public MedicationEntity getViewModel() {
        return viewModel;
    }

    public abstract void setClick(@Nullable View.OnClickListener Click);

    @Nullable
    public View.OnClickListener getClick() {
        return click;
    }

    @NonNull
    public static FragmentMedicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent held by DataBindingUtil, which is null unless
        // one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMedicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This overload is kept for callers that pass their own component. inflateInternal adds
        // the root to the parent only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_medication, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMedicationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_medication, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMedicationBinding bind(@NonNull View view) {
        // Attaches to a view that is already inflated. The cast holds because the layout id passed
        // here selects this layout's binding class.
        return (FragmentMedicationBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.galnoren.docter.R.layout.fragment_medication);
    }
}
