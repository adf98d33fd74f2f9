/*
 * Binds the watch anti-lost fragment layout to two variables, a click listener and a
 * WatchAntiLostSetting view model. Each setter stores its value in a base-class field, ORs its own
 * dirty bit into mDirtyFlags under the lock and requests a rebind. executeBindings takes and
 * clears the flags, then sets the action button's listener when the click or full-rebind bit is
 * present. The constructor maps six views, hands them to the base class and starts with a full
 * rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding of fragment_member_centre_watch_anti_lost.xml: a click on actionButton goes to the click variable.
 */
public class FragmentMemberCentreWatchAntiLostBinding extends WatchAntiLostBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root layout is slot 0 and the other views are slots 1 to 5; the constructor passes
        // them in the base's parameter order, so the button (slot 1) comes before the root (slot
        // 0).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.action_button, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.scroll_view, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.title_text, 3);
        sViewsWithIds.put(com.galnoren.docter.R.id.toggle_switch, 4);
        sViewsWithIds.put(com.galnoren.docter.R.id.description_text, 5);
    }

    /**
     * Replaced by the full-rebind bit once the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMemberCentreWatchAntiLostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentMemberCentreWatchAntiLostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (LinearLayoutCompat) bindings[0]
            , (NestedScrollView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (SwitchMaterial) bindings[4]
            , (AppCompatTextView) bindings[5]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, above the click bit (0x1) and the view model bit (0x2).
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
        // Two variable ids are accepted; the casts throw ClassCastException if a value of the
        // wrong type is passed.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((WatchAntiLostSetting) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClickListener = click;
        synchronized (this) {
            // Marks the click as changed; setting it under the lock keeps it from being cleared by
            // a pass already running.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galnoren.docter.BR.click);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable WatchAntiLostSetting viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Marks the view model as changed with its own bit, 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galnoren.docter.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so nothing arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags in one locked step.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the listener that is checked and applied is a single value even if
        // setClick runs at the same time.
        View.OnClickListener click = this.mClickListener;
        // 0x5 is the click bit 0x1 or the full rebind 0x4; a view model change alone (0x2) leaves
        // the button's listener as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            this.actionButton.setOnClickListener(click);
        }
    }
}
