/*
 * Binds a DietPeriodItemEntity to a row of three views: a LinearLayout root, an image view and a
 * text view, which mapBindings finds in the inflated layout. setData stores the entity, sets bit
 * 0x1 in mDirtyFlags and asks for a rebind. invalidateAll, which the constructor calls, sets bit
 * 0x2 instead. executeBindings takes and clears the flags under the lock and, if either bit is
 * set, copies the entity's background, icon, text and text colour onto the views. The static
 * inflate and bind helpers go through DataBindingUtil with the item_diet_period layout.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Binding for item_diet_period.xml.
 * Variable: data. The row takes the entity's background, shows its icon and its text in its text
 * colour.
 */
public class ItemDietPeriodBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView textView;
    @Nullable
    private DietPeriodItemEntity mData;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x2 before any
     * pass runs; any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDietPeriodBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 3 views by binding slot: 0 root layout, 1 icon, 2 text;
        // both lookup tables are null, so no includes or id-only views are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemDietPeriodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        this.textView = (AppCompatTextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        // Marks the layout dirty, so the first pass fills all three views even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

    public void setData(@Nullable DietPeriodItemEntity data) {
        this.mData = data;
        synchronized (this) {
            // OR keeps bits that are already pending; for example, 0x2 from invalidateAll becomes
            // 0x3 before the first pass, and 0x3 still matches the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public DietPeriodItemEntity getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a setter running during this pass
            // sets a fresh bit for the next rebind instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DietPeriodItemEntity data = mData;
        Drawable dataBackground = null;
        Drawable dataIcon = null;
        String dataText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataBackground = data.getBackground();
                dataIcon = data.getIcon();
                dataText = data.getText();
                // Text colour is set only for a non-null entity, so a null entity keeps the last
                // colour, while the three calls below reset background, icon and text to null.
                this.textView.setTextColor(data.getTextColor());
            }
            ViewBindingAdapter.setBackground(this.rootLayout, dataBackground);
            this.iconView.setImageDrawable(dataIcon);
            TextViewBindingAdapter.setText(this.textView, dataText);
        }
    }

    @NonNull
    public static ItemDietPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.item_diet_period, root, attachToRoot);
    }

    @NonNull
    public static ItemDietPeriodBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.item_diet_period, null, false);
    }

    @NonNull
    public static ItemDietPeriodBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
