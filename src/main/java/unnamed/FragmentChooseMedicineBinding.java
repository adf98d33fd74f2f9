/*
 * Abstract data-binding class for the fragment_choose_medicine layout, holding its button, list,
 * search field, image and tabs as final view references. The inflate methods build an instance
 * from that layout, and a subclass implements the setters for the click listener and the
 * SymptomEntity view model.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnoren.docter.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentChooseMedicineBinding extends ViewDataBinding {
    public final MaterialButton button;
    public View.OnClickListener mClick;
    /**
     * Starts null and stays so until setViewModel assigns it.
     */
    public SymptomEntity mViewModel;
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final CoordinatorLayout root2;
    public final AppCompatEditText searchInput;
    public final AppCompatImageView simpleImageView2;
    public final TabItem tab2;
    public final TabLayout tabLayout;
    public final TabItem tabUseText;

    public FragmentChooseMedicineBinding(Object bindingComponent, View rootView, int localFieldCount, MaterialButton button, ConstraintLayout root, RecyclerView recyclerView, CoordinatorLayout root2, AppCompatEditText searchInput, AppCompatImageView simpleImageView2, TabItem tab2, TabLayout tabLayout, TabItem tabUseText) {
        super(bindingComponent, rootView, localFieldCount);
        this.button = button;
        this.root = root;
        this.recyclerView = recyclerView;
        this.root2 = root2;
        this.searchInput = searchInput;
        this.simpleImageView2 = simpleImageView2;
        this.tab2 = tab2;
        this.tabLayout = tabLayout;
        this.tabUseText = tabUseText;
        return;
    }

    /**
     * Uses the default binding component from DataBindingUtil and hands off to the four-argument
     * overload.
     */
    public static FragmentChooseMedicineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return FragmentChooseMedicineBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates R.layout.fragment_choose_medicine with the given component, and the
     * result is cast to this type. If the binding produced for that layout is not a
     * FragmentChooseMedicineBinding, the cast throws ClassCastException. When attachToParent is
     * true, the inflated view is also added to parent.
     */
    @Deprecated public static FragmentChooseMedicineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return ((FragmentChooseMedicineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_medicine, parent, attachToParent, component));
    }

    public abstract void setClick(View.OnClickListener click);

    public abstract void setViewModel(SymptomEntity viewModel);
}
