/*
 * Binds one member centre row: an icon drawable, a text and a click listener on the whole row.
 * Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits and updates only the views whose bits are set. No
 * fields are observed, so the views change only through these setters.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for layout_member_centre_item.xml: one member centre row with an icon and a text; a
 * click on the row goes to the click variable.
 */
public class MemberCentreItemBinding extends DrawableTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 of the bindings array is the row's root layout, and slots 1 and 2 are the icon
        // and the text, so mapBindings is told 3 views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.image_view, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.text_view, 2);
    }

    /**
     * Bits: 0x1 click, 0x2 drawable, 0x4 text, 0x8 full invalidate.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MemberCentreItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MemberCentreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no fields are observed, which is why onFieldChange returns false. The views
        // are passed in the superclass's order rather than slot order: icon, root, text.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[2]);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in all three masks (0x9, 0xa, 0xc), so a full invalidation sets the
            // listener, the icon and the text.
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
        // Only click is accepted by id. Drawable and text are set through their own setters, and a
        // call with any other id returns false.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galnoren.docter.BR.click);
        super.requestRebind();
    }

    @Override
    public void setDrawable(@Nullable Drawable drawable) {
        this.mDrawable = drawable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Unlike setClick, this announces no property change for drawable or text; it only
        // requests the rebind.
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: setText("Help") alone gives dirty 0x4, which passes only the 0xc test, so
        // only the text view is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            this.root.setOnClickListener(mClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, mDrawable);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.textView, mText);
        }
    }

    /**
     * inflate loads layout_member_centre_item and returns its binding; bind wraps a view already
     * inflated from that layout.
     */
    @NonNull
    public static MemberCentreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.layout_member_centre_item, root, attachToRoot);
    }

    @NonNull
    public static MemberCentreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.layout_member_centre_item, null, false);
    }

    @NonNull
    public static MemberCentreItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
