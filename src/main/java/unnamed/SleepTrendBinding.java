/*
 * Keeps four text views in step with the four average-duration LiveData of a SleepEntity. Setting
 * the view model or a change in one of those LiveData sets dirty bits; executeBindings, on the
 * next rebind, re-registers each marked LiveData and writes its value as a duration. The two
 * charts are only looked up here and get no bound values. The dirty-flag field is read and written
 * under this binding's monitor, so a flag set from another thread is not lost when a pass clears
 * the field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Binding for layout_sleep_trend.xml: the week and month average sleep and deep sleep times of the
 * sleep screen's SleepEntity, and the week and month bar charts the screen fills. Dirty bits: 0x1 to 0x8 the four averages (observed slots 0 to 3), 0x10
 * view model, 0x20 full rebind.
 */
public class SleepTrendBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The charts have ids but no expressions, so they take binding indices 5 and 6, after the
        // root at 0 and the four bound text views at 1 to 4.
        sViewsWithIds.put(com.galnoren.docter.R.id.week_chart, 5);
        sViewsWithIds.put(com.galnoren.docter.R.id.month_chart, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final AppCompatTextView weekAverageSleepTime;
    @NonNull
    public final AppCompatTextView weekAverageDeepSleepTime;
    @NonNull
    public final AppCompatTextView monthAverageSleepTime;
    @NonNull
    public final AppCompatTextView monthAverageDeepSleepTime;
    @NonNull
    public final BarChart weekChart;
    @NonNull
    public final BarChart monthChart;
    @Nullable
    public SleepEntity viewModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-rebind bit alone.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SleepTrendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of views, indices 0 to 6, that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SleepTrendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves one observed-field slot per average LiveData, the slot numbers used in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 4);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.weekAverageSleepTime = (AppCompatTextView) bindings[1];
        this.weekAverageSleepTime.setTag(null);
        this.weekAverageDeepSleepTime = (AppCompatTextView) bindings[2];
        this.weekAverageDeepSleepTime.setTag(null);
        this.monthAverageSleepTime = (AppCompatTextView) bindings[3];
        this.monthAverageSleepTime.setTag(null);
        this.monthAverageDeepSleepTime = (AppCompatTextView) bindings[4];
        this.monthAverageDeepSleepTime.setTag(null);
        this.weekChart = (BarChart) bindings[5];
        this.monthChart = (BarChart) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone is enough for executeBindings to refresh all
            // four views, because each view's mask includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void setViewModel(@Nullable SleepEntity viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // A new view model dirties every slot, since the 0x30 mask in executeBindings tests
            // this bit for each view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.galnoren.docter.BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public SleepEntity getViewModel() {
        return viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.galnoren.docter.BR.viewModel == variableId) {
            // A variable of any other type throws ClassCastException here.
            setViewModel((SleepEntity) variable);
            return true;
        }
        // false tells the caller that this layout has no variable with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 are the four average LiveData; a whole-value change marks that slot's bit.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == 0) {
            synchronized (this) {
                // Example: localFieldId 2, the month average sleep time, sets 0x4.
                mDirtyFlags |= 0x1L << localFieldId;
            }
            return true;
        }
        // Other slot ids and changes to a single property are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared together, so a change arriving during this pass sets
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SleepEntity viewModel = this.viewModel;
        AppCompatTextView[] views = {weekAverageSleepTime, weekAverageDeepSleepTime, monthAverageSleepTime, monthAverageDeepSleepTime};
        for (int slot = 0; slot < views.length; slot++) {
            // Example: with dirtyFlags 0x2 only the week deep sleep view is refreshed, while 0x10
            // or 0x20 refreshes all four.
            if ((dirtyFlags & (0x30L | (0x1L << slot))) != 0) {
                LiveData<Integer> minutes = null;
                // With no view model every slot gets a null LiveData, which unregisters any
                // observer left from an earlier model.
                if (viewModel != null) {
                    switch (slot) {
                        case 0: minutes = viewModel.getWeekAverageSleepTime(); break;
                        case 1: minutes = viewModel.getWeekAverageDeepSleepTime(); break;
                        case 2: minutes = viewModel.getMonthAverageSleepTime(); break;
                        default: minutes = viewModel.getMonthAverageDeepSleepTime(); break;
                    }
                }
                // Registers the slot's current LiveData, so its later value changes arrive at
                // onFieldChange with this slot id.
                updateLiveDataRegistration(slot, minutes);
                // safeUnbox turns a missing value, or a missing LiveData, into 0, so the view then
                // shows a zero duration.
                ViewBindingsKt.setDurationText(views[slot], ViewDataBinding.safeUnbox(minutes != null ? minutes.getValue() : null), true);
            }
        }
    }

    @NonNull
    public static SleepTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.layout_sleep_trend, root, attachToRoot);
    }

    @NonNull
    public static SleepTrendBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
