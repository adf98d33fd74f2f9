/*
 * Keeps a row's views in step with its inputs by recording which inputs changed as bits in a mask
 * and redrawing only the views that depend on them. Each setter stores its value, sets its own bit
 * and asks the base class for a rebind. executeBindings later takes the mask, clears it and
 * applies what is pending. The bits are 0x1 position, 0x2 click, 0x4 entity and 0x8 for a full
 * rebind.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.galnoren.docter.data.entities.view.item.BloodSugarItemEntity;

/**
 * Binding for item_blood_sugar.xml.
 * Variables: position, click, entity. The row shows the entity's time, slot and value, and the
 * click is set on the whole row.
 */
public class ItemBloodSugarBinding extends ViewDataBinding {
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
    public final AppCompatTextView timeText;
    @NonNull
    public final AppCompatTextView slotText;
    @NonNull
    public final AppCompatTextView valueText;
    @Nullable
    private Integer mPosition;
    @Nullable
    private View.OnClickListener mClick;
    @Nullable
    private BloodSugarItemEntity mEntity;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x8 before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemBloodSugarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of views the layout tags for binding; mapBindings fills bindings[0]
        // to bindings[3] with them, in the order the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemBloodSugarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (AppCompatTextView) bindings[1];
        this.timeText.setTag(null);
        this.slotText = (AppCompatTextView) bindings[2];
        this.slotText.setTag(null);
        this.valueText = (AppCompatTextView) bindings[3];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the full-rebind bit alone stands for every input; the
            // 0xc and 0xa checks in executeBindings both include it.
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
        // Only the click variable is accepted by id; returning false for any other id tells the
        // caller the variable was not taken here.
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

    public void setEntity(@Nullable BloodSugarItemEntity entity) {
        this.mEntity = entity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Nullable
    public BloodSugarItemEntity getEntity() {
        return mEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading the mask and zeroing it in one locked step means a setter that runs while
            // the views are being updated sets its bit anew and gets a later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        BloodSugarItemEntity entity = mEntity;
        String entityTime = null;
        String entitySlot = null;
        String entityValue = null;

        // 0xc is entity (0x4) or full rebind (0x8). After only setEntity the mask is 0x4: 0x4 &
        // 0xc is 0x4, so the texts are set, while 0x4 & 0xa is 0, so the listener is left as it
        // was. A null entity sets all three texts to null.
        if ((dirtyFlags & 0xcL) != 0) {
            if (entity != null) {
                entityTime = entity.getTime();
                entitySlot = entity.getSlot();
                entityValue = entity.getValue();
            }
            TextViewBindingAdapter.setText(this.timeText, entityTime);
            TextViewBindingAdapter.setText(this.slotText, entitySlot);
            TextViewBindingAdapter.setText(this.valueText, entityValue);
        }
        // 0xa is click (0x2) or full rebind (0x8); passing a null click removes any listener the
        // row had.
        if ((dirtyFlags & 0xaL) != 0) {
            this.rootLayout.setOnClickListener(click);
        }
    }

    @NonNull
    public static ItemBloodSugarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.item_blood_sugar, root, attachToRoot);
    }

    @NonNull
    public static ItemBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.item_blood_sugar, null, false);
    }

    @NonNull
    public static ItemBloodSugarBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
