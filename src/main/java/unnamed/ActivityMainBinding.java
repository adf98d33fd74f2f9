/*
 * Binds activity_main by looking up ten views through mapBindings and passing them to
 * ActivityDrawerBinding. Index 0 is the root drawer, and indexes 1 to 9 come from the id table in
 * the static block; some of these are wrapped in included-layout bindings. Only two variables
 * exist, drawer state and click, each marking its own dirty bit and asking for a rebind.
 * executeBindings writes nothing to the views; it clears the dirty flags, which is all
 * hasPendingBindings checks.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for activity_main.xml. The drawer's header, VIP entry and call entry are its three
 * NavItemBindings; the main content is the FragmentHostBinding and the drawer's column of entries
 * the DrawerContentBinding. The layout has no bottom bar, so bottomBinding stays null.
 */
public class ActivityMainBinding extends ActivityDrawerBinding {
    /**
     * No included layouts are declared to mapBindings; the included views are wrapped by calling
     * each binding's bind on them in the private constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array, and the constructor casts each slot
        // by these indexes, so changing a number here means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.drawer_header, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.nav_content, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.nav_host_content, 3);
        sViewsWithIds.put(com.galnoren.docter.R.id.root, 4);
        sViewsWithIds.put(com.galnoren.docter.R.id.drawer_item_vip, 5);
        sViewsWithIds.put(com.galnoren.docter.R.id.drawer_item_call, 6);
        sViewsWithIds.put(com.galnoren.docter.R.id.nav_title, 7);
        sViewsWithIds.put(com.galnoren.docter.R.id.top_app_bar, 8);
        sViewsWithIds.put(com.galnoren.docter.R.id.top_container, 9);
    }

    /**
     * Starts with every bit set, so a binding counts as pending even before the constructor's
     * invalidateAll narrows the flags.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is used twice: once as the LinearLayoutCompat and once wrapped by
        // DrawerContentBinding, so both refer to the same view.
        super(bindingComponent, root, 0
            , NavItemBinding.bind((View) bindings[1])
            , (LinearLayoutCompat) bindings[2]
            , (FragmentContainerView) bindings[3]
            , FragmentHostBinding.bind((View) bindings[4])
            , NavItemBinding.bind((View) bindings[5])
            , NavItemBinding.bind((View) bindings[6])
            , (DrawerLayout) bindings[0]
            , (AppCompatTextView) bindings[7]
            , (MaterialToolbar) bindings[8]
            , (AppBarLayout) bindings[9]
            , null
            , DrawerContentBinding.bind((View) bindings[2]));
        // mapBindings has already used the root's tag to find it. After clearing it, setRootTag
        // stores this binding on the root so the binding can be looked up from the view.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the 0x4 bit alone rather than OR-ing it in; 0x1 and 0x2
            // belong to the two setters below.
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
        // Only the click id is accepted. Any other id, drawer state included, returns false and
        // sets nothing.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDrawerState(@Nullable MemberState drawerState) {
        this.drawerState = drawerState;
        synchronized (this) {
            // Marks the drawer-state bit, then requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.clickListener = click;
        synchronized (this) {
            // Marks the click bit, then requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change notification ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing all bits makes hasPendingBindings false until a setter or invalidateAll
            // sets one again.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.activity_main, root, attachToRoot);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.activity_main, null, false);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
