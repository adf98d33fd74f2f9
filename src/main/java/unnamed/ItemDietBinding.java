/*
 * Binds a diet row whose title, icon, subtitle and root container live in the DietItemBinding
 * base. Setters record 0x1 position, 0x2 row state and 0x4 click in a mask, with 0x8 from
 * invalidateAll standing for a full rebind, and each one asks for a rebind. executeBindings
 * snapshots and clears the mask. It then refreshes the texts and icon, or the container's
 * listener, according to which bits are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_diet.xml.
 */
public class ItemDietBinding extends DietItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.title_text, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.icon_image, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.subtitle_text, 3);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDietBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemDietBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is the container; the title, icon and subtitle come from slots 1 to
        // 3, found by id.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[3]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which is part of both the 0xa and 0xc checks.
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
        if (com.galnoren.docter.BR.click == variableId) {
            // Only the click id is routed here; position and the row state go through their typed
            // setters.
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setDietItem(@Nullable DietItemEntity viewState) {
        this.mDietItem = viewState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable View.OnClickListener viewState) {
        this.mClick = viewState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Clearing while still holding the lock means a setter called during this pass leaves
            // its bit for the next one.
            mDirtyFlags = 0;
        }
        DietItemEntity dietItem = mDietItem;
        View.OnClickListener click = mClick;
        // 0xa is a new row state or a full rebind: date, meal name and the meal's colour.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dietItem != null ? dietItem.getDate() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, dietItem != null ? dietItem.getPeriod() : null);
            // The icon is a fresh ColorDrawable of the row's colour on every such pass; with no
            // row state the image is cleared.
            this.iconImage.setImageDrawable(dietItem != null ? new android.graphics.drawable.ColorDrawable(dietItem.getColor()) : null);
        }
        // 0xc is click (0x4) or full rebind (0x8). After setDietItem alone the mask is 0x2, which
        // passes 0xa but not 0xc, so the listener stays as it was.
        if ((dirtyFlags & 0xcL) != 0) {
            this.container.setOnClickListener(click);
        }
    }
}
