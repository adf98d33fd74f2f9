/*
 * Shows a home summary item, HomeTopItemEntity, as an icon, title, value and unit, and routes
 * clicks on the content layout to the click listener. Setters keep the value in fields of the
 * ItemHomeTopBinding base, set a dirty bit and request a rebind. executeBindings, run later by the
 * binding runtime, writes only the groups flagged since the last pass. The bit order is the
 * reverse of the bottom-card binding: item is 0x1 and click is 0x2, so masks cannot be copied
 * between the two.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of item_home_top.xml: the item's icon, value and unit on the card, its title below it;
 * a click on the item (the layout's root) goes to the click variable. Dirty bits: 0x1 item, 0x2
 * click, 0x4 full rebind.
 */
public class ItemHomeTopBindingImpl extends ItemHomeTopBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six views found by id fill bindings[1] to bindings[6]; bindings[0] is the root, giving
        // the seven slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.icon_view, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.card_view, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.root_layout, 3);
        sViewsWithIds.put(com.galnoren.docter.R.id.title_text, 4);
        sViewsWithIds.put(com.galnoren.docter.R.id.value_text, 5);
        sViewsWithIds.put(com.galnoren.docter.R.id.unit_text, 6);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemHomeTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (MaterialCardView) bindings[2]
            , (LinearLayoutCompat) bindings[0]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]);
        // The content layout is the one view bound by tag; its tag is cleared once it has been
        // captured.
        this.contentLayout.setTag(null);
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
        // Only the click id is accepted here; the item is set through setItem.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable HomeTopItemEntity item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable View.OnClickListener onChecked) {
        // The listener is stored, applied to contentLayout on the next pass and announced through
        // the click property notice.
        this.clickListener = onChecked;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
            // The bits are snapshotted and cleared under the lock, so setters racing with the pass
            // keep their bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeTopItemEntity item = this.item;
        // This group runs for the item or full-rebind bits. Example: after only setClick,
        // dirtyFlags is 0x2; 0x2 & 0x5 = 0 keeps the four item views as they were, and 0x2 & 0x6 =
        // 0x2 sets the listener again.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item, the icon and all three texts are cleared together.
            this.iconView.setImageDrawable(item == null ? null : item.getIcon());
            TextViewBindingAdapter.setText(this.titleText, item == null ? null : item.getTitle());
            TextViewBindingAdapter.setText(this.valueText, item == null ? null : item.getValue());
            TextViewBindingAdapter.setText(this.unitText, item == null ? null : item.getUnit());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.contentLayout.setOnClickListener(this.clickListener);
        }
    }
}
