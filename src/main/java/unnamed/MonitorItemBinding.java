/*
 * Binds a row with an icon, a title and a switch to three values. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later writes only the views
 * whose bits are set. The bits are 0x1 icon, 0x2 title, 0x4 enabled and 0x8 all, the last set by
 * invalidateAll. The flag word is changed under the binding's lock, so a setter on another thread
 * cannot lose its bit between the read and the clear in executeBindings.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding for layout_monitor_item.xml: the icon, the title and a switch that shows whether the item is on
 */
public class MonitorItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot mapBindings fills for that view id; the constructor reads the
        // views back from slots 1 to 3, and slot 0 is the root.
        sViewsWithIds.put(com.galnoren.docter.R.id.icon_view, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.title_view, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.enabled_switch, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final SwitchMaterial enabledSwitch;
    @Nullable
    private Drawable mIcon;
    @Nullable
    private String mTitle;
    @Nullable
    private Boolean mEnabled;
    /**
     * Starts with every bit set, so bindings count as pending before the constructor's
     * invalidateAll narrows the word to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MonitorItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are asked for: the root layout plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MonitorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on the view.
        this.mboundView0.setTag(null);
        this.iconView = (AppCompatImageView) bindings[1];
        this.titleView = (AppCompatTextView) bindings[2];
        this.enabledSwitch = (SwitchMaterial) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 overlaps each mask in executeBindings (0xa, 0x9, 0xc), so the next pass writes
            // all three views.
            mDirtyFlags = 0x8L;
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
        // No variable is accepted by id, and false reports the id as unhandled; values come in
        // only through the typed setters.
        return false;
    }

    public void setIcon(@Nullable Drawable icon) {
        this.mIcon = icon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setEnabled(@Nullable Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Nullable
    public Boolean getEnabled() {
        return mEnabled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xa is the title bit or the full bit. After only setIcon the flags are 0x1, so only the
        // 0x9 branch runs.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, mTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, mIcon);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null mEnabled into false, so a missing value leaves the switch
            // unchecked.
            CompoundButtonBindingAdapter.setChecked(this.enabledSwitch, ViewDataBinding.safeUnbox(mEnabled));
        }
    }

    @NonNull
    public static MonitorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.layout_monitor_item, root, attachToRoot);
    }

    @NonNull
    public static MonitorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.layout_monitor_item, null, false);
    }

    @NonNull
    public static MonitorItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
