/*
 * Drives the symptom screen's header, an included date bar, from a SymptomEntity search form and a
 * click listener. setSearchForm and setClick store their values, set their dirty bits and request
 * a rebind. The form's date string and next-date flag are LiveData objects registered as local
 * fields 0 and 1, so a change in their values comes back through onFieldChange as bit 0x1 or 0x2
 * and triggers another pass. executeBindings pushes each changed value into the include, then runs
 * the include's own bindings in the same pass. Lifecycle owner, invalidation and pending state are
 * all forwarded to the include.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_symptom.xml: the included date bar (symptom) shows the search form's date
 * text with the period tabs and the season option, hides its next arrow while the next date is
 * disabled and sends its clicks to the click variable; the symptom list below it. Dirty bits: 0x1
 * date text, 0x2 next date disabled (local fields 0 and 1), 0x8 search form, 0x10 click, 0x20 full
 * rebind.
 */
public class FragmentSymptomBinding extends ViewDataBinding {
    /**
     * The date bar is included at slot 1 of the root (slot 0).
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The list has no binding expression and takes slot 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: root 0, include 1, list 2. The include is listed under the root (index 0)
        // by its tag name and its layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_date_bar"}, new int[]{1},
            new int[]{com.galnoren.docter.R.layout.layout_date_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.recycler_view, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final DateBarBinding symptom;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    protected SymptomEntity mSearchForm;
    @Nullable
    protected View.OnClickListener mClick;

    /**
     * Replaced by 0x20 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSymptomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentSymptomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: the form's date text and next-date flag.
        super(bindingComponent, root, 2);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.symptom = (DateBarBinding) bindings[1];
        // Makes this binding the include's container, so that rebind requests from the include are
        // routed through this binding.
        setContainedBinding(this.symptom);
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-rebind bit; every mask in executeBindings contains it, so the first
            // pass binds everything.
            mDirtyFlags = 0x20L;
        }
        // The include is invalidated too, so its own views are rebound and not only the values
        // passed into it.
        symptom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, because executeBindingsOn runs that work from
        // this binding.
        return symptom.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include observes its LiveData with the same owner.
        symptom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the click id is accepted here; the search form is set by calling setSearchForm
        // directly.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setSearchForm(@Nullable SymptomEntity searchForm) {
        this.mSearchForm = searchForm;
        synchronized (this) {
            // 0x8 is in both the date mask and the next-date mask, so a new form moves both
            // LiveData registrations onto that form's own objects.
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Nullable
    public SymptomEntity getSearchForm() {
        return mSearchForm;
    }

    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            // The click bit 0x10 is checked only by the 0x30 mask in executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.galnoren.docter.BR.click);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local fields 0 and 1 exist, and LiveData changes arrive with BR._all; anything else
        // is ignored and returns false.
        if (localFieldId < 0 || localFieldId > 1 || fieldId != com.galnoren.docter.BR._all) {
            return false;
        }
        synchronized (this) {
            // Field 0 sets 0x1 and field 1 sets 0x2; for example, a new date string value sets
            // 0x1, so the next pass takes the 0x29 branch.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags atomically, so bits set during the pass wait for the next
            // one.
            mDirtyFlags = 0;
        }
        SymptomEntity searchForm = mSearchForm;
        // 0x29 is 0x20 full rebind, 0x8 form, or 0x1 date value.
        if ((dirtyFlags & 0x29L) != 0) {
            MutableLiveData<String> dateString = searchForm == null ? null : searchForm.getDateString();
            // Points the observer on local field 0 at this LiveData; a null form drops the
            // registration.
            updateLiveDataRegistration(0, dateString);
            // getValue is null until the LiveData holds a value, and the include then receives
            // null.
            symptom.bindDateText(dateString == null ? null : dateString.getValue());
        }
        // 0x2a is 0x20 full rebind, 0x8 form, or 0x2 next-date value.
        if ((dirtyFlags & 0x2aL) != 0) {
            MutableLiveData<Boolean> nextDateIsDisable = searchForm == null ? null : searchForm.getNextDateIsDisable();
            updateLiveDataRegistration(1, nextDateIsDisable);
            symptom.bindThirdOption(nextDateIsDisable == null ? null : nextDateIsDisable.getValue());
        }
        // 0x30 is 0x20 full rebind or 0x10 new listener.
        if ((dirtyFlags & 0x30L) != 0) {
            symptom.setDateBarClick(mClick);
        }
        // The tabs and the season option are always shown.
        if ((dirtyFlags & 0x20L) != 0) {
            symptom.bindFirstOption(Boolean.TRUE);
            symptom.bindSecondOption(Boolean.TRUE);
        }
        // Runs the include's bindings after the values above were handed to it, so they are
        // applied in this same pass.
        ViewDataBinding.executeBindingsOn(symptom);
    }

    @NonNull
    public static FragmentSymptomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSymptomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_symptom and returns the binding generated for it, cast to this class.
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_symptom, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSymptomBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach, using the default
        // component.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSymptomBinding bind(@NonNull View view) {
        // The cast holds only if view is the root of fragment_symptom.
        return (FragmentSymptomBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.galnoren.docter.R.layout.fragment_symptom);
    }
}
