/*
 * Data binding for a heart-rate layout. It reads type, value, status, time and a warning flag from
 * a HeartRateViewModel and writes them into four text views, colouring the status background by
 * the warning flag. Setting the view model marks dirty bit 1 and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the lock and updates the views. The
 * constructor maps the layout's views, clears their tags and invalidates everything, so the first
 * pass binds all values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.Converters;

public class HeartRateBinding extends EcgContentBinding {
    /**
     * Null because this layout has no included layouts to map.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views with ids that carry no binding expression, mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 2. Bit 1 is a
     * view-model change, bit 2 is invalidate-all, and bits 4 and 8 record which colour branch was
     * taken.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.galnoren.docter.R.id.div_1, 5);
        sViewsWithIds.put(com.galnoren.docter.R.id.type_title, 6);
        sViewsWithIds.put(com.galnoren.docter.R.id.heart_rate_title, 7);
        sViewsWithIds.put(com.galnoren.docter.R.id.image, 8);
    }

    public HeartRateBinding(DataBindingComponent bindingComponent, View root) {
        // Nine binding slots. Indexes 0 to 4 are views carrying binding expressions (0 is the root
        // scroll view) and 5 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public HeartRateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a view by its binding index, so the argument order must follow that
        // index layout; 0 means no observed local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0, (View)bindings[5], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[7], (SubsamplingScaleImageView)bindings[8], (AppCompatTextView)bindings[2], (NestedScrollView)bindings[0], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[6]);
        // Clearing the tags that were used to find bound views leaves them free for other use once
        // mapping is done.
        this.valueText.setTag(null);
        this.statusText.setTag(null);
        this.scrollView.setTag(null);
        this.timeText.setTag(null);
        this.typeText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing the flags rather than OR-ing them resets any stale bits; bit 2 alone
            // passes the mask 3 test in executeBindings, so every view is rewritten.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(HeartRateViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a change arriving during the
            // update sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        HeartRateViewModel viewModel = this.viewModel;
        boolean warning = false;
        int statusColor = 0;
        String value = null;
        String status = null;
        String time = null;
        String type = null;
        // Mask 3 covers the view-model bit and the invalidate-all bit; for example, flags 2 after
        // invalidateAll give 2 & 3 = 2, so the values are recomputed.
        long viewModelFlags = dirtyFlags & 3L;
        if (viewModelFlags != 0L) {
            // With no view model, all texts stay null and warning stays false, so the views are
            // cleared and the status gets the accent colour.
            if (viewModel != null) {
                warning = viewModel.isWarning();
                type = viewModel.getType();
                value = viewModel.getValue();
                status = viewModel.getStatus();
                time = viewModel.getTime();
            }

            if (viewModelFlags != 0L) {
                // Bits 4 and 8 are only recorded here and are not tested again in this method.
                dirtyFlags |= warning ? 8L : 4L;
            }

            // The status background switches to the warning color
            int colorRes;
            if (warning) {
                colorRes = com.galnoren.docter.R.color.warningColor;
            } else {
                colorRes = com.galnoren.docter.R.color.colorAccent;
            }

            // The colour resource is resolved through the status view's own context.
            statusColor = getColorFromResource(this.statusText, colorRes);
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.valueText, value);
            // The resolved int colour is wrapped into a drawable to serve as the status
            // background.
            ViewBindingAdapter.setBackground(this.statusText, Converters.convertColorToDrawable(statusColor));
            TextViewBindingAdapter.setText(this.statusText, status);
            TextViewBindingAdapter.setText(this.timeText, time);
            TextViewBindingAdapter.setText(this.typeText, type);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.galnoren.docter.BR.viewModel == variableId) {
            // The cast throws ClassCastException if the value is not a HeartRateViewModel; any
            // other variable id returns false.
            setViewModel((HeartRateViewModel) variable);
            return true;
        }
        return false;
    }
}
