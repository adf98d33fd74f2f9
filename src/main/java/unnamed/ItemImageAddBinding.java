/*
 * Binds an image slot with a picture, an add button and a delete button under a linear layout
 * root. isEmpty decides which of them show, and one click listener is set on all three. Setters
 * keep the value, mark a dirty bit (0x1 isEmpty, 0x2 click, 0x4 full) and request a rebind.
 * executeBindings later snapshots the bits and updates the listeners and the visibility as two
 * separate groups. The static inflate and bind methods create the binding for the item_image_add
 * layout.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_image_add.xml: imageView, addView, deleteView
 * Variables: isEmpty, click. The view expressions use them as executeBindings shows.
 */
public class ItemImageAddBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three image views are found by id into slots 1 to 3; slot 0 is the root, so mapBindings
        // receives four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.image_view, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.add_view, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.delete_view, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatImageView addView;
    @NonNull
    public final AppCompatImageView deleteView;
    @Nullable
    private Boolean mIsEmpty;
    @Nullable
    private OnClickListener mClick;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemImageAddBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemImageAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root is bound by tag, so its tag alone is cleared.
        this.mboundView0.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.addView = (AppCompatImageView) bindings[2];
        this.deleteView = (AppCompatImageView) bindings[3];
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
        // Any id other than click returns false; isEmpty is set only through setIsEmpty.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setIsEmpty(@Nullable Boolean isEmpty) {
        this.mIsEmpty = isEmpty;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Boolean getIsEmpty() {
        return mIsEmpty;
    }

    public void setClick(@Nullable OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public OnClickListener getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are snapshotted and cleared under the lock, so a setter called mid-pass
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This group runs for the click or full-rebind bits. Example: after only setIsEmpty,
        // dirtyFlags is 0x1 and 0x1 & 0x6 = 0, so the listeners stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            this.imageView.setOnClickListener(mClick);
            this.addView.setOnClickListener(mClick);
            this.deleteView.setOnClickListener(mClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Boolean.TRUE.equals treats null as false. Example: with isEmpty null or false,
            // imageView and deleteView show and addView hides; with isEmpty true, only addView
            // shows.
            boolean isEmpty = Boolean.TRUE.equals(mIsEmpty);
            this.imageView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            this.addView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            this.deleteView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
    }

    @NonNull
    public static ItemImageAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the slot is added to root; otherwise root only supplies layout
        // parameters.
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.item_image_add, root, attachToRoot);
    }

    @NonNull
    public static ItemImageAddBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.item_image_add, null, false);
    }

    @NonNull
    public static ItemImageAddBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
