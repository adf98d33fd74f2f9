/*
 * Feeds one ActiveKcalEntity and one click listener to two included layouts, a date bar and the
 * calorie content. Setters set a dirty bit and request a rebind. executeBindings takes and clears
 * the bits under the lock and recomputes only the parts whose bits are set. It then pushes values
 * into the child bindings and runs their pending bindings in the same pass. The date text and the
 * next-date flag are LiveData read from the state and observed, so a change to either rebinds
 * without a new setState call.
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
import androidx.lifecycle.LiveData;
import com.galnoren.docter.R;

/**
 * Binding for fragment_active.xml: the date bar (buttonBar) over the activity totals and chart
 * (contentCalories), both fed from the screen's ActiveKcalEntity. Dirty bits: 0x1 date text, 0x2
 * next-date-disabled (observed slots 0 and 1), 0x4 state, 0x8 click, 0x10 full rebind.
 */
public class FragmentActiveBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are three views: the root at index 0 holds the two included layouts at indices 1
        // and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"layout_date_bar", "layout_active"},
                new int[] {1, 2},
                new int[] {R.layout.layout_date_bar, R.layout.layout_active});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final DateBarBinding buttonBar;
    @NonNull
    public final GeneratedBindingBase contentCalories;
    @Nullable
    private View.OnClickListener mClick;
    @Nullable
    private ActiveKcalEntity mState;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentActiveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentActiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed field slots, one for each of the state's two LiveData values.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.buttonBar = (DateBarBinding) bindings[1];
        setContainedBinding(this.buttonBar);
        this.contentCalories = (GeneratedBindingBase) bindings[2];
        setContainedBinding(this.contentCalories);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone means a full rebind, and every branch in executeBindings tests it; the
            // included layouts are invalidated too so that they redraw as well.
            mDirtyFlags = 0x10L;
        }
        buttonBar.invalidateAll();
        contentCalories.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if either included layout still has unexecuted changes,
        // even when its own flags are clear.
        return buttonBar.hasPendingBindings() || contentCalories.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so that the included layouts' LiveData observers follow the same
        // lifecycle as this binding's.
        buttonBar.setLifecycleOwner(lifecycleOwner);
        contentCalories.setLifecycleOwner(lifecycleOwner);
    }

    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Besides setting the dirty bit, this tells observers of the click property that it
        // changed; setState sets its bit without such a notice.
        notifyPropertyChanged(com.galnoren.docter.BR.click);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    public void setState(@Nullable ActiveKcalEntity state) {
        this.mState = state;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Nullable
    public ActiveKcalEntity getState() {
        return mState;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only click is accepted by id; state has to be set through setState.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the date text and next-date-disabled LiveData.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActiveKcalEntity state = this.mState;
        // 0x15 is 0x10|0x4|0x1: the date text is refreshed on a full rebind, on a new state, or
        // when the observed date LiveData changes.
        if ((dirtyFlags & 0x15L) != 0) {
            LiveData<String> dateString = state != null ? state.getDateString() : null;
            // The observation in slot 0 moves to the new state's LiveData and the old one is
            // dropped; with a null state nothing is observed and null text is bound.
            updateLiveDataRegistration(0, dateString);
            buttonBar.bindDateText(dateString != null ? dateString.getValue() : null);
        }
        // 0x16 is 0x10|0x4|0x2, the same rule applied to the next-date flag in slot 1.
        if ((dirtyFlags & 0x16L) != 0) {
            LiveData<Boolean> nextDateIsDisable = state != null ? state.getNextDateIsDisable() : null;
            updateLiveDataRegistration(1, nextDateIsDisable);
            buttonBar.bindThirdOption(nextDateIsDisable != null ? nextDateIsDisable.getValue() : null);
        }
        // 0x18 is 0x10|0x8: both included layouts get the same listener, so one click handler
        // serves the date bar and the content.
        if ((dirtyFlags & 0x18L) != 0) {
            buttonBar.setDateBarClick(mClick);
            contentCalories.setActiveClick(mClick);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The day, week and month choice shows; the extra option does not.
            buttonBar.bindFirstOption(false);
            buttonBar.bindSecondOption(true);
        }
        // 0x14 is 0x10|0x4: the content layout gets the whole state object rather than single
        // values.
        if ((dirtyFlags & 0x14L) != 0) {
            contentCalories.setViewModel(state);
        }
        // The children's pending bindings run now, after their variables were set above, so the
        // whole screen updates in one pass.
        executeBindingsOn(buttonBar);
        executeBindingsOn(contentCalories);
    }

    @NonNull
    public static FragmentActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.fragment_active, root, attachToRoot);
    }

    @NonNull
    public static FragmentActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.fragment_active, null, false);
    }

    @NonNull
    public static FragmentActiveBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
