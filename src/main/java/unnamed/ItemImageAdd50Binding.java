/*
 * Binds a three-view image slot: a picture, an add button and a remove button inside a linear
 * layout. The noImage flag decides which of them are visible, and all three share one click
 * listener. Setters store the value, set a dirty bit (0x1 noImage, 0x2 click, 0x4 full) and
 * request a rebind; executeBindings then applies the listener and the visibility as separate
 * groups. Only the click variable can be set by id; noImage needs setNoImage.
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
 * Binding for item_image_add_50.xml: ivImage, ivAdd, ivRemove
 * Variables: noImage, click. The view expressions use them as executeBindings shows.
 */
public class ItemImageAdd50Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The three image views are found by id into slots 1 to 3; slot 0 is the root layout,
        // which makes four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.iv_image, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.iv_add, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.iv_remove, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final AppCompatImageView ivImage;
    @NonNull
    public final AppCompatImageView ivAdd;
    @NonNull
    public final AppCompatImageView ivRemove;
    @Nullable
    private Boolean mNoImage;
    @Nullable
    private OnClickListener mClick;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemImageAdd50Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemImageAdd50Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root is bound by tag, so only its tag is cleared; the three image views are
        // reached by id.
        this.mboundView0.setTag(null);
        this.ivImage = (AppCompatImageView) bindings[1];
        this.ivAdd = (AppCompatImageView) bindings[2];
        this.ivRemove = (AppCompatImageView) bindings[3];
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
        // Any id other than click returns false, so noImage must go through setNoImage.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setNoImage(@Nullable Boolean noImage) {
        this.mNoImage = noImage;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Boolean getNoImage() {
        return mNoImage;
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
            // The bits are copied and zeroed under the lock, so a setter that runs during the pass
            // marks work for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This group runs for the click or full-rebind bits. One listener serves all three views,
        // so it has to tell them apart by the view it receives.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivImage.setOnClickListener(mClick);
            this.ivAdd.setOnClickListener(mClick);
            this.ivRemove.setOnClickListener(mClick);
        }
        // This group runs for the noImage or full-rebind bits. Example: after only setNoImage,
        // dirtyFlags is 0x1; 0x1 & 0x6 = 0 leaves the listeners alone, and 0x1 & 0x5 = 0x1 updates
        // visibility.
        if ((dirtyFlags & 0x5L) != 0) {
            // The add slot shows only the add button; a picture shows with its remove button.
            boolean noImage = safeUnbox(mNoImage);
            // safeUnbox turns a null noImage into false, so an unset flag shows the picture and
            // the remove button and hides the add button.
            this.ivImage.setVisibility(noImage ? View.GONE : View.VISIBLE);
            this.ivAdd.setVisibility(noImage ? View.VISIBLE : View.GONE);
            this.ivRemove.setVisibility(noImage ? View.GONE : View.VISIBLE);
        }
    }

    @NonNull
    public static ItemImageAdd50Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the slot is not added
        // to it.
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.item_image_add_50, root, attachToRoot);
    }

    @NonNull
    public static ItemImageAdd50Binding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.item_image_add_50, null, false);
    }

    @NonNull
    public static ItemImageAdd50Binding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
