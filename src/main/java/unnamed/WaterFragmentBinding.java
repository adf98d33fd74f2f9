/*
 * Declares the views of the fragment_water layout for data binding, plus the WaterEntity model and
 * click listener it binds. The views include a nested DateBarBinding header, a RecyclerView, a
 * TabLayout with two tabs and two text views. Callers create it through inflate, which casts the
 * binding returned by ViewDataBinding.inflateInternal. Subclasses implement setModel and setClick.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnoren.docter.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingUtil;

public abstract class WaterFragmentBinding extends ViewDataBinding {

    /**
     * Binding of an included header layout, kept as its own binding object rather than a plain
     * view.
     */
    public final DateBarBinding headerBinding;

    public final RecyclerView recyclerView;

    public final ConstraintLayout rootLayout;

    public final TabLayout tabLayout;

    public final TabItem firstTab;

    public final TabItem secondTab;

    public final AppCompatTextView titleView;

    public final AppCompatTextView descriptionView;

    /**
     * Current model and listener; this class never writes them, leaving that to the abstract
     * setters in subclasses.
     */
    public WaterEntity model;

    public View.OnClickListener clickListener;

    public WaterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   DateBarBinding headerBinding, RecyclerView recyclerView,
                                   ConstraintLayout rootLayout, TabLayout tabLayout, TabItem firstTab,
                                   TabItem secondTab, AppCompatTextView titleView, AppCompatTextView descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }

    /**
     * Uses the default binding component held by DataBindingUtil and delegates to the
     * four-argument inflate.
     */
    public static WaterFragmentBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static WaterFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
                                               boolean attachToRoot, Object component) {
        // Inflates fragment_water with the given parent and attach flag. The cast holds only if
        // that layout's binding is a WaterFragmentBinding.
        return (WaterFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_water, root, attachToRoot,
                component);
    }


    public abstract void setModel(WaterEntity model);

    public abstract void setClick(View.OnClickListener click);
}
