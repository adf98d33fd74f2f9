/*
 * Binding for a root constraint layout holding a tab layout, two tab items and a recycler, with no
 * binding expressions. It keeps the view references and accepts viewModel and click variables, but
 * the setters only store them and executeBindings only clears the flags, so no view is ever
 * updated from them.
 */
package unnamed;

import com.galnoren.docter.databinding.FragmentMedicationBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;

public class TabsBinding extends FragmentMedicationBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Maps view ids to slots 1 to 4; slot 0 is the root, giving the 5 slots passed to
        // mapBindings.
        VIEW_IDS.put(com.galnoren.docter.R.id.tab_layout, 1);
        VIEW_IDS.put(com.galnoren.docter.R.id.tab_western, 2);
        VIEW_IDS.put(com.galnoren.docter.R.id.tab_chinese, 3);
        VIEW_IDS.put(com.galnoren.docter.R.id.recycler, 4);
    }

    public TabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }
    public TabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TabItem) bindings[3]
            , (TabLayout) bindings[1]
            , (TabItem) bindings[2]
            );
        // Only the root layout has its tag cleared. invalidateAll then sets bit 0x4 and requests a
        // rebind, and that pass just clears the flags.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the model without setting a dirty bit or requesting a rebind.
     */
    @Override
    public void setViewModel(MedicationEntity ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public void setClick(View.OnClickListener Click) {
        this.click = Click;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Two variable ids are accepted, viewModel and click; any other id returns false.
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((MedicationEntity) variable);
            return true;
        }
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
