/*
 * Connects the sit-reminder fragment layout to one click variable. The constructor maps the three
 * views. setClick stores the listener, sets dirty bit 0x1 and asks for a rebind, and
 * executeBindings later puts the listener on the add button. mDirtyFlags is shared by the setters
 * and executeBindings under the object's lock: 0x1 means the click changed and 0x2 means
 * everything must be rebound. The static inflate and bind helpers go through DataBindingUtil,
 * which hands back this class for this layout.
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
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_member_centre_sit_remind.xml: a click on addButton goes to the click variable.
 */
public class FragmentMemberCentreSitRemindBinding extends SitRemindBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the list and the button take slots 1 and 2, which matches the
        // casts in the private constructor and the count of 3 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.recycler_view, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.add_button, 2);
    }

    /**
     * The all-ones start is replaced when the constructor calls invalidateAll, which leaves only
     * the full-rebind bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMemberCentreSitRemindBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentMemberCentreSitRemindBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (RecyclerView) bindings[1], (MaterialButton) bindings[2]);
        // Clears the layout tag that mapBindings used to find this view, now that the view is
        // resolved.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: any earlier bit is covered by 0x2, which the 0x3 mask in
            // executeBindings accepts.
            mDirtyFlags = 0x2L;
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
        // Only the click variable is accepted; any other id returns false, so the caller knows the
        // variable was not set here.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            // The bit is set under the lock so it cannot be lost while executeBindings reads and
            // clears the flags; a click set during a pass stays dirty for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galnoren.docter.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so no change notification can
        // arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing in one locked step hands this pass exactly the bits set so far.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 is 0x1 (click set) or 0x2 (full rebind); right after construction the flags are 0x2,
        // so whatever mClick holds, null included, is applied on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {
            addButton.setOnClickListener(mClick);
        }
    }

    @NonNull
    public static FragmentMemberCentreSitRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast to this class relies on DataBindingUtil creating the binding registered for
        // this layout id.
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.fragment_member_centre_sit_remind, root, attachToRoot);
    }

    @NonNull
    public static FragmentMemberCentreSitRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.fragment_member_centre_sit_remind, null, false);
    }

    @NonNull
    public static FragmentMemberCentreSitRemindBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
