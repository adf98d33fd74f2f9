/*
 * Connects the views of the drug layout to two variables and puts the click listener on the
 * confirm button. Construction maps the inflated tree into a three-slot array, keeps the root, the
 * recycler and the button, and marks everything dirty. Each setter sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and applies
 * only what changed. The bits are 0x1 for click, 0x2 for the menu callback and 0x4 for a full
 * rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import unnamed.BackPressListener;

/**
 * Binding for fragment_drug.xml: recyclerView, confirmButton
 * Variables: click, menuCallback. The view expressions use them as executeBindings shows.
 */
public class FragmentDrugBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map views to slots in the array built by mapBindings; slot 0 is the tagged root, so
        // the recycler and button take 1 and 2.
        sViewsWithIds.put(com.galnoren.docter.R.id.recycler_view, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.confirm_button, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialButton confirmButton;
    @Nullable
    private OnClickListener mClick;
    @Nullable
    private BackPressListener mMenuCallback;
    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to the full-rebind
     * bit 0x4; any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDrugBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentDrugBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag only served to find this view while mapping, so it is cleared once the view is
        // held.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.confirmButton = (MaterialButton) bindings[2];
        setRootTag(root);
        // Marks a full rebind so the first executeBindings sets the button's listener, which stays
        // null if setClick was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the setters' read-modify-write of the flags from interleaving with
        // executeBindings taking and clearing them.
        synchronized (this) {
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
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((OnClickListener) variable);
            return true;
        }
        // Any id other than click is not handled: nothing is stored and false tells the caller so.
        return false;
    }

    public void setClick(@Nullable OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public OnClickListener getClick() {
        return mClick;
    }

    public void setMenuCallback(@Nullable BackPressListener menuCallback) {
        this.mMenuCallback = menuCallback;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public BackPressListener getMenuCallback() {
        return mMenuCallback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is click (0x1) or full rebind (0x4). After setClick alone dirtyFlags is 0x1 and the
        // listener is set; a menu callback change alone (0x2) skips this.
        if ((dirtyFlags & 0x5L) != 0) {
            this.confirmButton.setOnClickListener(mClick);
        }
    }

    @NonNull
    public static FragmentDrugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil builds this class for the layout; attachToRoot adds the new view to root
        // as with LayoutInflater.
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.fragment_drug, root, attachToRoot);
    }

    @NonNull
    public static FragmentDrugBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.fragment_drug, null, false);
    }

    @NonNull
    public static FragmentDrugBinding bind(@NonNull View view) {
        // Finds or creates the binding for a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
