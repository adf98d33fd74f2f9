/*
 * Binds a contact string and a click listener to a row: the LinearLayout root takes the click and
 * the text view shows the string. setClick sets 0x1 and notifies property listeners, and
 * setContent sets 0x2. invalidateAll, which the constructor calls, sets 0x4. Each of these then
 * requests a rebind. executeBindings snapshots and clears the flags, then updates only the parts
 * whose own bit or the 0x4 bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_emergency_contact_list.xml: one of the phone's contacts (content), the row click.
 */
public class ItemEmergencyContactListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Kept private; this class only sets the row's click listener on it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final AppCompatTextView contentText;
    @Nullable
    private View.OnClickListener mClick;
    @Nullable
    private String mContent;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemEmergencyContactListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 root layout, 1 content text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemEmergencyContactListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentText = (AppCompatTextView) bindings[1];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Whole-layout bit; both masks in executeBindings include it, so the first pass sets
            // both the listener and the text.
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
        // Only click is routed by id; content must be set with setContent.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the click property in addition to scheduling the rebind.
        notifyPropertyChanged(com.galnoren.docter.BR.click);
        requestRebind();
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    public void setContent(@Nullable String content) {
        this.mContent = content;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        // 0x5 is click plus 0x4. For example, flags of 0x2 after a setContent skip this block and
        // leave the current listener in place.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setOnClickListener(mClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // mContent is read directly from the field rather than from a local copy, so the text
            // shown is whatever the field holds when this line runs.
            TextViewBindingAdapter.setText(this.contentText, mContent);
        }
    }

    @NonNull
    public static ItemEmergencyContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil finds this binding class from the layout id; attachToRoot decides
        // whether the row is added to root.
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.item_emergency_contact_list, root, attachToRoot);
    }

    @NonNull
    public static ItemEmergencyContactListBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.item_emergency_contact_list, null, false);
    }

    @NonNull
    public static ItemEmergencyContactListBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
