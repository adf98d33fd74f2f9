/*
 * Binds the drug-add search screen to a DrugSearchForm: the search field shows the form's keyword
 * and typing writes back into it, while the results list takes no binding. setSearchForm raises
 * bit 0x2 and asks for a rebind. executeBindings re-registers the keyword as local field 0, so
 * later keyword changes come back through onFieldChange as bit 0x1. The text watcher that carries
 * edits into the keyword is attached on a full rebind only.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_drug_add.xml: the search field shows and writes the search form's keyword;
 * the results list below it. Dirty bits: 0x1 keyword (local field 0), 0x2 search form, 0x4 full
 * rebind.
 */
public class FragmentDrugAddBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The list has no binding expression and takes slot 2, after the tagged views 0 and 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.recycler_view, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    protected DrugSearchForm mSearchForm;

    /**
     * All bits stay set only until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDrugAddBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentDrugAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the form's keyword, registered in executeBindings.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tags of the two views mapped by tag; the list is found by id instead.
        this.rootLayout.setTag(null);
        this.searchInput = (AppCompatEditText) bindings[1];
        this.searchInput.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        // keywordChanged, though declared further down, is a field initializer and already exists
        // here, since initializers run right after the super call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks of executeBindings, so the next pass shows the keyword and
            // attaches the watcher.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable can be set by id; every id reports false, and the form is set through
        // setSearchForm.
        return false;
    }

    public void setSearchForm(@Nullable DrugSearchForm searchForm) {
        this.mSearchForm = searchForm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Nullable
    public DrugSearchForm getSearchForm() {
        return mSearchForm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change of local field 0 counts; anything else returns false and
        // causes no rebind.
        if (localFieldId != 0 || fieldId != com.galnoren.docter.BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrugSearchForm searchForm = mSearchForm;
        // 0x7 is the keyword 0x1, the form 0x2 or a full rebind; a null form or keyword shows an
        // empty field.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<String> keyword = searchForm == null ? null : searchForm.getKeyword();
            updateLiveDataRegistration(0, keyword);
            // setText leaves the field alone when it already shows this text, so a write-back
            // does not move the cursor.
            TextViewBindingAdapter.setText(this.searchInput, keyword == null ? null : keyword.getValue());
        }
        // The watcher reads mSearchForm at each edit, so a later setSearchForm needs no new
        // watcher and edits go into whichever form is current.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, keywordChanged);
        }
    }

    // write edited text back to the form's keyword
    private final InverseBindingListener keywordChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            DrugSearchForm searchForm = mSearchForm;
            // Edits made while no form is set are dropped.
            if (searchForm != null) {
                searchForm.getKeyword().setValue(TextViewBindingAdapter.getTextString(searchInput));
            }
        }
    };

    @NonNull
    public static FragmentDrugAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless the app installed one with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDrugAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_drug_add, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDrugAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the four-argument overload with no parent, no attaching and the default
        // component.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDrugAddBinding bind(@NonNull View view) {
        // Fails with ClassCastException if the view's layout maps to a binding class other than
        // FragmentDrugAddBinding.
        return (FragmentDrugAddBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.galnoren.docter.R.layout.fragment_drug_add);
    }
}
