/*
 * Concrete binding for the monitoring settings screen: three included item bindings each show a
 * title and an enabled state, and a submit button receives the click listener. mapBindings fills
 * 11 slots and creates child bindings for the includes, which the constructor registers as
 * contained bindings. Invalidation, pending checks, the lifecycle owner and execution then cascade
 * from this parent to the children. Dirty bits are 0x1 for the listener, 0x2 for the settings
 * object and 0x4 for a full refresh. executeBindings applies each group only when its mask
 * matches, then runs the children so their new values reach the views in the same pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_member_centre_monitor.xml: a click on nextButton goes to the click variable.
 */
public class FragmentMemberCentreMonitorBinding extends MemberCentreMonitorBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The three rows are included layout_monitor_item layouts, bound as MonitorItemBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Index 0 names the view holding the includes, the root; the three included roots take
        // slots 3, 7 and 8, which the constructor casts to MonitorItemBinding.
        sIncludes.setIncludes(0,
            new String[] {"layout_monitor_item", "layout_monitor_item", "layout_monitor_item"},
            new int[] {3, 7, 8},
            new int[] {com.galnoren.docter.R.layout.layout_monitor_item, com.galnoren.docter.R.layout.layout_monitor_item, com.galnoren.docter.R.layout.layout_monitor_item});
        // Remaining id'd views; slot 0 is the root ConstraintLayout, found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.submit_button, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.divider, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.first_label, 4);
        sViewsWithIds.put(com.galnoren.docter.R.id.separator, 5);
        sViewsWithIds.put(com.galnoren.docter.R.id.button_row, 6);
        sViewsWithIds.put(com.galnoren.docter.R.id.first_value, 9);
        sViewsWithIds.put(com.galnoren.docter.R.id.second_value, 10);
    }

    /**
     * Replaced by invalidateAll at the end of the constructor, so the first pass sees only bit
     * 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMemberCentreMonitorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentMemberCentreMonitorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (View) bindings[2]
            , (MonitorItemBinding) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (View) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (LinearLayoutCompat) bindings[6]
            , (MonitorItemBinding) bindings[7]
            , (MonitorItemBinding) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]);
        // Links each child binding to this one, so a child's rebind runs through the parent's pass
        // rather than on its own schedule.
        setContainedBinding(this.firstItem);
        setContainedBinding(this.secondItem);
        setContainedBinding(this.thirdItem);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Children are invalidated as well, so each redoes all of its own bindings when
        // executeBindingsOn runs it.
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        thirdItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, since this binding's executeBindings is what runs the
        // children.
        return firstItem.hasPendingBindings() || secondItem.hasPendingBindings() || thirdItem.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner, so any LiveData they observe follows this screen's
        // lifecycle.
        firstItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
        thirdItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // click and viewModel are the only variable ids; any other returns false and changes
        // nothing.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((MonitoringSettings) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x1 falls in the listener mask 0x5, so the next pass reattaches the submit
            // button's listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galnoren.docter.BR.click);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MonitoringSettings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 falls in the settings mask 0x6, so the next pass copies the three flags into
            // the rows.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galnoren.docter.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observed field to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; a setter racing with this pass sets a new bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener click = this.clickListener;
        MonitoringSettings settings = this.viewModel;
        if ((dirtyFlags & 0x5L) != 0) {
            this.submitButton.setOnClickListener(click);
        }
        // Titles come from string resources and depend on no variable, so they are set only on a
        // full refresh. Example: setClick after the first pass leaves 0x1, and 0x1 & 0x4 is zero,
        // so the titles are not rewritten.
        if ((dirtyFlags & 0x4L) != 0) {
            android.content.Context context = getRoot().getContext();
            this.firstItem.setTitle(context.getString(com.galnoren.docter.R.string.heart_rate));
            this.secondItem.setTitle(context.getString(com.galnoren.docter.R.string.temperature));
            this.thirdItem.setTitle(context.getString(com.galnoren.docter.R.string.sos));
        }
        // The switches show the stored heart rate, temperature and SOS monitoring flags.
        if ((dirtyFlags & 0x6L) != 0 && settings != null) {
            // With a null settings object this block is skipped, so the rows keep whatever states
            // they already had rather than being cleared.
            this.firstItem.setEnabled(settings.getHeartRate());
            this.secondItem.setEnabled(settings.getTemperature());
            this.thirdItem.setEnabled(settings.getSos());
        }
        // Runs each child's pending bindings now, so the titles and states set above reach the row
        // views within this pass.
        executeBindingsOn(firstItem);
        executeBindingsOn(secondItem);
        executeBindingsOn(thirdItem);
    }
}
