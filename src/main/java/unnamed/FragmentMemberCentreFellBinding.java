/*
 * Concrete binding that wires one click listener to two buttons of its layout. mapBindings
 * collects 20 slots from the view tree, and the constructor casts them for the superclass. A dirty
 * bitmask records what changed: bit 0x1 for the listener, 0x2 for the view model and 0x4 for a
 * full refresh. Setters set their bit under the object lock and request a rebind; executeBindings
 * takes and clears the mask under the same lock and reapplies the listener only when bit 0x1 or
 * 0x4 is set. No observable fields are tracked, so the layout updates only through these setters.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding of fragment_member_centre_fell.xml: a click on primaryButton, secondaryButton goes to the click variable.
 */
public class FragmentMemberCentreFellBinding extends MemberCentreBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers for id'd views; slot 0 is the root LinearLayout, reached without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.primary_button, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.title_text, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.subtitle_text, 3);
        sViewsWithIds.put(com.galnoren.docter.R.id.value_text, 4);
        sViewsWithIds.put(com.galnoren.docter.R.id.unit_text, 5);
        sViewsWithIds.put(com.galnoren.docter.R.id.secondary_button, 6);
        sViewsWithIds.put(com.galnoren.docter.R.id.name_text, 7);
        sViewsWithIds.put(com.galnoren.docter.R.id.label_text, 8);
        sViewsWithIds.put(com.galnoren.docter.R.id.toggle_switch, 9);
        sViewsWithIds.put(com.galnoren.docter.R.id.description_text, 10);
        sViewsWithIds.put(com.galnoren.docter.R.id.icon_view, 11);
        sViewsWithIds.put(com.galnoren.docter.R.id.arrow_icon, 12);
        sViewsWithIds.put(com.galnoren.docter.R.id.avatar_icon, 13);
        sViewsWithIds.put(com.galnoren.docter.R.id.top_layout, 14);
        sViewsWithIds.put(com.galnoren.docter.R.id.middle_layout, 15);
        sViewsWithIds.put(com.galnoren.docter.R.id.bottom_layout, 16);
        sViewsWithIds.put(com.galnoren.docter.R.id.footer_layout, 17);
        sViewsWithIds.put(com.galnoren.docter.R.id.extra_layout, 18);
        sViewsWithIds.put(com.galnoren.docter.R.id.scroll_container, 19);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Overwritten by invalidateAll at the end of the constructor, so the first pass sees only the
     * full-refresh bit 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMemberCentreFellBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentMemberCentreFellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: nothing in this layout is observed, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (MaterialButton) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (SwitchMaterial) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[13]
            , (LinearLayoutCompat) bindings[14]
            , (LinearLayoutCompat) bindings[15]
            , (LinearLayoutCompat) bindings[16]
            , (LinearLayoutCompat) bindings[17]
            , (LinearLayoutCompat) bindings[18]
            , (NestedScrollView) bindings[19]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag used during mapping; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough for a full refresh because executeBindings includes it in the
            // listener mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter call until executeBindings clears the mask.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Two variable ids are accepted; an unknown id returns false and changes nothing, so the
        // caller can tell it was ignored.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((DeviceState) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener listener) {
        // Stored before the dirty bit is set, so the pass this call schedules reads the new
        // listener.
        this.clickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galnoren.docter.BR.click);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DeviceState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Marks bit 0x2 and schedules a pass; the listener mask 0x5 does not include this bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galnoren.docter.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots, no field change can arrive that would need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and zeroing under the lock means a setter running during the pass sets
            // a fresh bit and gets its own later pass instead of being lost.
            mDirtyFlags = 0;
        }
        View.OnClickListener click = this.clickListener;
        // Mask 0x5 is the listener bit plus the full-refresh bit. Example: setClick(l) after the
        // first pass leaves 0x1, and 0x1 & 0x5 = 0x1, so both buttons get l; passing null clears
        // their listeners.
        if ((dirtyFlags & 0x5L) != 0) {
            this.primaryButton.setOnClickListener(click);
            this.secondaryButton.setOnClickListener(click);
        }
    }
}
