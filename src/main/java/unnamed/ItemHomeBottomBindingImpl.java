/*
 * Fills a home-screen card from a HomeBottomItem, showing its icon and title, and attaches the
 * click listener to the card. setItem and setClick store their value in fields of the
 * ItemHomeBottomBinding base, mark a dirty bit and request a rebind. executeBindings later applies
 * only the groups whose bits are set. setClick also sends a property-change notice for click, so
 * observers of that property see the new listener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of item_home_bottom.xml: the card (the layout's root) shows the item's icon and title
 * and sends its clicks to the click variable. Dirty bits: 0x1 click, 0x2 item, 0x4 full rebind.
 */
public class ItemHomeBottomBindingImpl extends ItemHomeBottomBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five views are looked up by id into bindings[1] to bindings[5]; the card, as the layout
        // root, is bindings[0], which makes the six slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.top_guideline, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.icon_view, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.root_layout, 3);
        sViewsWithIds.put(com.galnoren.docter.R.id.bottom_guideline, 4);
        sViewsWithIds.put(com.galnoren.docter.R.id.title_text, 5);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemHomeBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (Guideline) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (MaterialCardView) bindings[0]
            , (Guideline) bindings[4]
            , (AppCompatTextView) bindings[5]);
        // The card is the only view bound through a tag, and that tag is cleared here.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Only click can be set by id; any other id returns false, so the item is set only through
        // setItem.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClickHandler = click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galnoren.docter.BR.click);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable HomeBottomItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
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
            // The bits are copied and zeroed under the lock so that a setter called during the
            // pass marks work for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeBottomItem item = mItem;
        // This group runs for the item or full-rebind bits. Example: after only setItem, 0x2 & 0x6
        // is nonzero, so the icon and title refresh, while 0x2 & 0x5 is 0 and the listener is left
        // as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null item clears both the icon and the title.
            this.iconView.setImageDrawable(item == null ? null : item.getIcon());
            TextViewBindingAdapter.setText(this.titleText, item == null ? null : item.getTitle());
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.cardView.setOnClickListener(mClickHandler);
        }
    }
}
