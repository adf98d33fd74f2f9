/*
 * Binds the reminder-time dialog: a root LinearLayout, six time-slot text views, and cancel and
 * confirm buttons, all exposed as public fields. The layout has no data variables, so setVariable
 * rejects every id. executeBindings only resets the dirty flags, which invalidateAll sets when the
 * binding is built. Callers fill the slot texts and attach the button listeners themselves.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialog_reminder_time.xml: timeSlot1Text, timeSlot2Text, timeSlot3Text, timeSlot4Text, timeSlot5Text, timeSlot6Text, cancelButton, confirmButton
 */
public class DialogReminderTimeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 hold the six time-slot texts in order, and slots 7 and 8 the cancel and
        // confirm buttons. The constructor's casts use these indices, so both places must change
        // together.
        sViewsWithIds.put(com.galnoren.docter.R.id.time_slot_1_text, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.time_slot_2_text, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.time_slot_3_text, 3);
        sViewsWithIds.put(com.galnoren.docter.R.id.time_slot_4_text, 4);
        sViewsWithIds.put(com.galnoren.docter.R.id.time_slot_5_text, 5);
        sViewsWithIds.put(com.galnoren.docter.R.id.time_slot_6_text, 6);
        sViewsWithIds.put(com.galnoren.docter.R.id.cancel_button, 7);
        sViewsWithIds.put(com.galnoren.docter.R.id.confirm_button, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final AppCompatTextView timeSlot1Text;
    @NonNull
    public final AppCompatTextView timeSlot2Text;
    @NonNull
    public final AppCompatTextView timeSlot3Text;
    @NonNull
    public final AppCompatTextView timeSlot4Text;
    @NonNull
    public final AppCompatTextView timeSlot5Text;
    @NonNull
    public final AppCompatTextView timeSlot6Text;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final MaterialButton confirmButton;
    /**
     * The constructor's invalidateAll replaces this with 0x1, the only bit used here.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogReminderTimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight views registered by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogReminderTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's binding tag is cleared; the views found by ID are left as found.
        this.mboundView0.setTag(null);
        this.timeSlot1Text = (AppCompatTextView) bindings[1];
        this.timeSlot2Text = (AppCompatTextView) bindings[2];
        this.timeSlot3Text = (AppCompatTextView) bindings[3];
        this.timeSlot4Text = (AppCompatTextView) bindings[4];
        this.timeSlot5Text = (AppCompatTextView) bindings[5];
        this.timeSlot6Text = (AppCompatTextView) bindings[6];
        this.cancelButton = (MaterialButton) bindings[7];
        this.confirmButton = (MaterialButton) bindings[8];
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings is true until the first pass.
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
        // No variables exist, so every id is rejected and the slot texts must be set on the views
        // directly.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock; no view depends on data, so nothing is
        // written after this.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogReminderTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout; with attachToRoot false, root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.dialog_reminder_time, root, attachToRoot);
    }

    @NonNull
    public static DialogReminderTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is neither attached nor given a container's layout
        // parameters.
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.dialog_reminder_time, null, false);
    }

    @NonNull
    public static DialogReminderTimeBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
