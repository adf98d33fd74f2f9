/*
 * Binds four variables to a contact row: position (0x1), click (0x2), isEmpty (0x4) and content
 * (0x8), with 0x10 as the whole-layout bit that invalidateAll sets. Each setter stores its value,
 * ORs its bit into mDirtyFlags and requests a rebind; setClick also notifies property listeners.
 * executeBindings snapshots and clears the flags, then runs three separate blocks. Each block is
 * gated by its variable's bit plus 0x10 and handles one job: the listeners on edit and delete, the
 * visibility of delete, or the content text. The same listener is set on both buttons, and onClick
 * receives the view that was pressed.
 */
package unnamed;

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

/**
 * Binding for item_emergency_contact.xml.
 * Variables: position, click, isEmpty, content. The row shows the contact text; the click goes to
 * the edit and delete buttons, and an empty slot hides the delete button.
 */
public class ItemEmergencyContactBinding extends ViewDataBinding {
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
    public final AppCompatTextView contentText;
    @NonNull
    public final AppCompatImageView editButton;
    @NonNull
    public final AppCompatImageView deleteButton;
    @Nullable
    private Integer mPosition;
    @Nullable
    private View.OnClickListener mClick;
    @Nullable
    private Boolean mIsEmpty;
    @Nullable
    private String mContent;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemEmergencyContactBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 content text, 2 edit button, 3 delete button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemEmergencyContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (AppCompatTextView) bindings[1];
        this.contentText.setTag(null);
        this.editButton = (AppCompatImageView) bindings[2];
        this.editButton.setTag(null);
        this.deleteButton = (AppCompatImageView) bindings[3];
        this.deleteButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies above the four variable bits and is part of every mask in executeBindings,
            // so the first pass refreshes all three blocks.
            mDirtyFlags = 0x10L;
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
        // Only click can be set by id; position, isEmpty and content need their typed setters.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galnoren.docter.BR.click);
        requestRebind();
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    public void setIsEmpty(@Nullable Boolean isEmpty) {
        this.mIsEmpty = isEmpty;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Nullable
    public Boolean getIsEmpty() {
        return mIsEmpty;
    }

    public void setContent(@Nullable String content) {
        this.mContent = content;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Nullable
    public String getContent() {
        return mContent;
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
        // Each field is read once, so every block below works from a single value.
        View.OnClickListener click = mClick;
        Boolean isEmpty = mIsEmpty;
        String content = mContent;

        // Mask 0x12 is click plus the whole-layout bit; a null click removes the listeners from
        // both buttons.
        if ((dirtyFlags & 0x12L) != 0) {
            this.editButton.setOnClickListener(click);
            this.deleteButton.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Boolean.TRUE.equals treats null as false, so delete stays visible unless isEmpty is
            // exactly true. Example: a null isEmpty gives VISIBLE, and true gives GONE, which also
            // removes the button's space from the layout.
            this.deleteButton.setVisibility(Boolean.TRUE.equals(isEmpty) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Mask 0x18 is content plus the whole-layout bit; a null content leaves the text
            // empty.
            TextViewBindingAdapter.setText(this.contentText, content);
        }
    }

    @NonNull
    public static ItemEmergencyContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.item_emergency_contact, root, attachToRoot);
    }

    @NonNull
    public static ItemEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.item_emergency_contact, null, false);
    }

    @NonNull
    public static ItemEmergencyContactBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
