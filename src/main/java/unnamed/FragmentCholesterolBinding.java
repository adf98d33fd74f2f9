/*
 * Drives the cholesterol screen's included date bar from a CholesterolUiState. The state's
 * current-period flag and date text are LiveData observed in local fields 0 and 2, and each change
 * marks a dirty bit through onFieldChange. executeBindings reads those values and pushes them,
 * together with the click listener and two fixed options, into the DateBarBinding, then runs that
 * binding's own pending work in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all pass through to the date bar, so the pair acts as one binding.
 */
package unnamed;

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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_cholesterol.xml: dateBar (layout_date_bar), recyclerView, rootLayout.
 * Variables: click, uiState. The date bar shows uiState's date text, hides "next" in the current
 * period and sends its clicks to click.
 */
public class FragmentCholesterolBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0 is the root that holds the include; the included layout_date_bar becomes slot 1
        // of the bindings array.
        sIncludes.setIncludes(0, new String[]{"layout_date_bar"}, new int[]{1}, new int[]{com.galnoren.docter.R.layout.layout_date_bar});
        sViewsWithIds = new SparseIntArray();
        // The recycler has no binding expression and is found by id into slot 2.
        sViewsWithIds.put(com.galnoren.docter.R.id.recycler, 2);
    }

    @NonNull
    public final DateBarBinding dateBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    private View.OnClickListener mClick;
    @Nullable
    private CholesterolUiState mUiState;
    /** Bits: 0x1 current period, 0x2 date bar, 0x4 date text, 0x8 uiState, 0x10 click, 0x20 all. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCholesterolBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bindings slots: the root, the date bar and the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentCholesterolBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        this.dateBar = (DateBarBinding) bindings[1];
        // Makes this binding the date bar's container, so the date bar's rebind requests are
        // handled through this binding.
        setContainedBinding(this.dateBar);
        this.recyclerView = (RecyclerView) bindings[2];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so its own views are fully rebound along with
        // this one.
        dateBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the date bar counts as pending for this binding.
        return dateBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only click is routed by id; uiState must be given through setUiState.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // 0x10 affects only the listener branch, whose mask is 0x30.
        requestRebind();
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    public void setUiState(@Nullable CholesterolUiState uiState) {
        this.mUiState = uiState;
        synchronized (this) {
            // 0x8 is in both LiveData masks, so a new state re-registers both observers and
            // re-reads both values.
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Nullable
    public CholesterolUiState getUiState() {
        return mUiState;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the date bar's own LiveData bindings observe under the same
        // lifecycle.
        dateBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Field 0 is the current-period flag, 1 the date bar and 2 the date text.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : localFieldId == 1 ? 0x2L : 0x4L;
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
        CholesterolUiState uiState = mUiState;
        // These stay null when their branch is skipped; the branches that use them below test the
        // same masks, so they are only pushed in a pass that also read them.
        Boolean isCurrentPeriod = null;
        String dateText = null;

        // 0x29 is current period, uiState or full rebind. For example, a LiveData update to the
        // flag sets only 0x1, so this read and the third-option bind below run while the date text
        // is left alone.
        if ((dirtyFlags & 0x29L) != 0) {
            LiveData<Boolean> live = uiState != null ? uiState.isCurrentPeriod() : null;
            updateLiveDataRegistration(0, live);
            isCurrentPeriod = live != null ? live.getValue() : null;
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            LiveData<String> live = uiState != null ? uiState.getDateText() : null;
            updateLiveDataRegistration(2, live);
            // A LiveData with no value yet gives null, which is passed to the date bar as is.
            dateText = live != null ? live.getValue() : null;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            dateBar.setDateBarClick(mClick);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            dateBar.bindDateText(dateText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The first two options are constants, so they are bound only on the full rebind.
            dateBar.bindFirstOption(Boolean.FALSE);
            dateBar.bindSecondOption(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            dateBar.bindThirdOption(isCurrentPeriod);
        }
        // Runs the date bar's pending bindings now so the values just set appear in this same
        // pass.
        executeBindingsOn(dateBar);
    }

    @NonNull
    public static FragmentCholesterolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil with its default component.
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.fragment_cholesterol, root, attachToRoot);
    }

    @NonNull
    public static FragmentCholesterolBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.fragment_cholesterol, null, false);
    }

    @NonNull
    public static FragmentCholesterolBinding bind(@NonNull View view) {
        // The generic bind infers this type from the return; it assumes the view's layout is
        // fragment_cholesterol.
        return DataBindingUtil.bind(view);
    }
}
