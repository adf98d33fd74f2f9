/*
 * Binds the dialog_sit_remind_add layout: its root LinearLayout, four MaterialButtons, a
 * SitRemindAddEntity and one shared click listener. Each setter records a dirty bit for the input
 * it changed and asks for a rebind. executeBindings later takes and clears the bits under the
 * lock. If the listener changed, it hands that listener to all four buttons; if the entity
 * changed, it copies the entity's start time, end time and interval position onto the buttons.
 * invalidateAll sets a third bit that passes both tests, so the first pass after construction does
 * both jobs.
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
import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialog_sit_remind_add.xml: the sit reminder being added (start, end, interval) and its save
 * button; a click on any of the four buttons goes to the click variable.
 */
public class DialogSitRemindAddBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the index in the bindings array where mapBindings puts that button; index
        // 0 is the root.
        sViewsWithIds.put(com.galnoren.docter.R.id.start_time_button, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.end_time_button, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.interval_button, 3);
        sViewsWithIds.put(com.galnoren.docter.R.id.save_button, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final MaterialButton startTimeButton;
    @NonNull
    public final MaterialButton endTimeButton;
    @NonNull
    public final MaterialButton intervalButton;
    @NonNull
    public final MaterialButton saveButton;
    @Nullable
    public SitRemindAddEntity mEntity;
    @Nullable
    public View.OnClickListener mClick;
    /**
     * Bit 0x1 means the click listener changed, 0x2 the entity, and 0x4 everything. All bits stay
     * set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSitRemindAddBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four buttons with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogSitRemindAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startTimeButton = (MaterialButton) bindings[1];
        this.endTimeButton = (MaterialButton) bindings[2];
        this.intervalButton = (MaterialButton) bindings[3];
        this.saveButton = (MaterialButton) bindings[4];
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
        // Only the click variable is handled here. An entity has to come through setEntity, and
        // any other id returns false.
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
        // Observers of BR.click are told of the change; setEntity sends no such notice.
        notifyPropertyChanged(com.galnoren.docter.BR.click);
        super.requestRebind();
    }

    public void setEntity(@Nullable SitRemindAddEntity entity) {
        this.mEntity = entity;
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
            // Reading and zeroing the flags in one locked step keeps a change from being lost: a
            // setter that runs during this pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        SitRemindAddEntity entity = mEntity;
        // 0x5 covers click or everything. For example, after only setEntity the flags are 0x2, 0x2
        // & 0x5 is 0, and the listeners stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            startTimeButton.setOnClickListener(click);
            endTimeButton.setOnClickListener(click);
            intervalButton.setOnClickListener(click);
            saveButton.setOnClickListener(click);
        }
        // 0x6 covers entity or everything. With a null entity the button texts keep whatever they
        // showed before.
        if ((dirtyFlags & 0x6L) != 0 && entity != null) {
            startTimeButton.setText(entity.getStartTime());
            endTimeButton.setText(entity.getEndTime());
            ViewBindingsKt.setRemindIntervalButtonText(intervalButton, entity.getIntervalPosition());
        }
    }

    @NonNull
    public static DialogSitRemindAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.dialog_sit_remind_add, root, attachToRoot);
    }

    @NonNull
    public static DialogSitRemindAddBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.dialog_sit_remind_add, null, false);
    }

    @NonNull
    public static DialogSitRemindAddBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
