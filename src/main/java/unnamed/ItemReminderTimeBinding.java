/*
 * Binds the item_reminder_time layout: it maps the root LinearLayout and a time text view, and
 * keeps the dirty-flag bookkeeping the base class expects. No variables are declared, and
 * executeBindings writes nothing, so the public timeText is the handle that callers use to set the
 * time themselves.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_reminder_time.xml.
 */
public class ItemReminderTimeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // time_text is found by its id and placed in slot 1, and the tagged root takes slot 0.
        // That is why mapBindings is asked for two slots.
        sViewsWithIds.put(com.galnoren.docter.R.id.time_text, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeText;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemReminderTimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemReminderTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // There is no setTag(null) here, because this view was found by id rather than through a
        // binding tag.
        this.timeText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // No variables exist, so each id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are cleared, because the time text is not driven by any expression here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemReminderTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.item_reminder_time, root, attachToRoot);
    }

    @NonNull
    public static ItemReminderTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.item_reminder_time, null, false);
    }

    @NonNull
    public static ItemReminderTimeBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
