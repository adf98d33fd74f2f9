/*
 * Shows or hides six legend entries, each a child view, from six nullable Boolean flags. Each
 * typed setter stores its flag, sets that entry's dirty bit under the lock and requests a rebind.
 * executeBindings later takes and clears the bits, then updates only the marked entries, or all
 * six after invalidateAll. A null or false flag hides its entry with GONE, so every entry starts
 * hidden until its setter passes true.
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

/**
 * Binding for layout_legend.xml: the legend of the all-day activity chart. Each entry is shown while
 * its line is selected: heart rate, pressure, pulse transit time high and low, SpO2 and fatigue.
 */
public class LegendBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * entries and visible are parallel arrays: index i of each refers to the same legend entry,
     * and i also selects dirty bit 0x2 << i.
     */
    @NonNull
    private final View[] entries = new View[6];
    @NonNull
    private final Boolean[] visible = new Boolean[6];
    /**
     * Bit 0x1 means rebind everything; bits 0x2 through 0x40 mark entries 0 to 5. The all-ones
     * start value is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LegendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers seven views: slot 0 is the root LinearLayout and slots 1 to 6 are
        // the entries, read in that order by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LegendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout used to mark each bound view once the view is captured.
        // setRootTag then links the root back to this binding.
        this.mboundView0.setTag(null);
        for (int i = 0; i < entries.length; i++) {
            entries[i] = (View) bindings[i + 1];
            entries[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing loses nothing, since 0x1 alone makes executeBindings
            // touch every entry.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void setFirstSelected(@Nullable Boolean heartRateVisible) {
        setVisible(0, heartRateVisible);
    }

    public void setSecondSelected(@Nullable Boolean pressureVisible) {
        setVisible(1, pressureVisible);
    }

    public void setThirdSelected(@Nullable Boolean pulseTransitTimeHighVisible) {
        setVisible(2, pulseTransitTimeHighVisible);
    }

    public void setFourthSelected(@Nullable Boolean pulseTransitTimeLowVisible) {
        setVisible(3, pulseTransitTimeLowVisible);
    }

    public void setFifthSelected(@Nullable Boolean spo2Visible) {
        setVisible(4, spo2Visible);
    }

    public void bindSelected(@Nullable Boolean fatigueVisible) {
        setVisible(5, fatigueVisible);
    }

    /**
     * Example: index 2 stores visible[2] and ORs in 0x2 << 2 = 0x8. The next pass then updates
     * only entry 2, unless 0x1 is also set.
     */
    private void setVisible(int index, Boolean value) {
        visible[index] = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L << index;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the flags can only change through the typed setters
        // above.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes a count of 0, so there is
        // no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs during the loop sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        for (int i = 0; i < entries.length; i++) {
            // 0x1 is the full rebind; bit 0x2 << i marks entry i.
            if ((dirtyFlags & (0x1L | (0x2L << i))) != 0) {
                // safeUnbox turns null into false, so a flag that was never set hides its entry.
                entries[i].setVisibility(ViewDataBinding.safeUnbox(visible[i]) ? View.VISIBLE : View.GONE);
            }
        }
    }

    @NonNull
    public static LegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns whatever binding DataBindingUtil builds for layout_legend, through its generic
        // return type.
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.layout_legend, root, attachToRoot);
    }

    @NonNull
    public static LegendBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
