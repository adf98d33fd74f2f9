/*
 * Sets a device row's icon drawable and title text and gives the click listener to the root
 * LinearLayout. Each setter stores its value in a public field, ORs in its bit (0x1 icon, 0x2
 * title, 0x4 click) and requests a rebind. executeBindings snapshots and clears the bits under the
 * lock, and each view is touched only when its own bit or the full-rebind bit 0x8 is set. Only
 * click can also be set by id through setVariable.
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for layout_device_type.xml: one device row with an icon and a title; a click on the row
 * goes to the click variable.
 */
public class LayoutDeviceTypeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Icon and title are found by id into slots 1 and 2; the tagged root takes slot 0.
        sViewsWithIds.put(com.galnoren.docter.R.id.icon_view, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.title_view, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleView;
    @Nullable
    public Drawable mIcon;
    @Nullable
    public String mTitle;
    @Nullable
    public View.OnClickListener mClick;
    /**
     * The constructor's invalidateAll replaces this all-ones start with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutDeviceTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, icon and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutDeviceTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.iconView = (AppCompatImageView) bindings[1];
        this.titleView = (AppCompatTextView) bindings[2];
        // The root's tag is cleared once mapBindings has used it to find the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in all three masks (0x9, 0xa, 0xc), so the first pass sets icon, title and
            // listener even if none was given.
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
        // Icon and title have no branch here, so setVariable returns false for them.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setIcon(@Nullable Drawable icon) {
        // mIcon is public; assigning it directly sets no bit, so the view changes only on a later
        // pass that carries 0x1 or 0x8.
        this.mIcon = icon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Only the click setter notifies observers; icon and title do not.
        notifyPropertyChanged(com.galnoren.docter.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear share one lock so a bit added meanwhile on another thread is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 is icon (0x1) or full rebind (0x8). Example: setTitle alone leaves 0x2, and 0x2 &
        // 0x9 = 0, so the icon is left as is.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, mIcon);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is title or full rebind; a null title is passed on as is.
            TextViewBindingAdapter.setText(this.titleView, mTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is click or full rebind; a null click removes the row's listener.
            this.rootLayout.setOnClickListener(mClick);
        }
    }

    @NonNull
    public static LayoutDeviceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil creates this binding for layout_device_type; attachToRoot decides
        // whether the row joins root.
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.layout_device_type, root, attachToRoot);
    }

    @NonNull
    public static LayoutDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.layout_device_type, null, false);
    }

    @NonNull
    public static LayoutDeviceTypeBinding bind(@NonNull View view) {
        // The view must come from layout_device_type for the result to be this type.
        return DataBindingUtil.bind(view);
    }
}
