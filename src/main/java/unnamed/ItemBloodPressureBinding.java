/*
 * Binds one blood pressure row's views to its variables using dirty bits. Each setter stores its
 * value, sets its bit and requests a rebind. executeBindings takes and clears the bits under the
 * lock, then updates only the views those bits cover. Bit 0x1 is position, 0x2 is click, 0x4 is
 * entity, and 0x8 is a full rebind from invalidateAll.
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
import com.galnoren.docter.data.entities.view.item.BloodPressureItemEntity;

/**
 * Binding for item_blood_pressure.xml.
 * Variables: position, click, entity. The row shows the entity's time, sys/dia, pulse pressure and
 * heart rate, and the click is set on the whole row.
 */
public class ItemBloodPressureBinding extends ViewDataBinding {
    /**
     * There are no included layouts and no id-only views, so mapBindings finds all five views by
     * tag.
     */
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
    public final AppCompatTextView sysDiaText;
    @NonNull
    public final AppCompatTextView pulsePressureText;
    @NonNull
    public final AppCompatTextView heartRateText;
    @Nullable
    private Integer mPosition;
    @Nullable
    private View.OnClickListener mClick;
    @Nullable
    private BloodPressureItemEntity mEntity;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-rebind bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemBloodPressureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views, at indexes 0 to 4 in this order: the root layout followed by the four
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemBloodPressureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags used to find each view are cleared once the view is stored.
        this.rootLayout.setTag(null);
        this.timeText = (AppCompatTextView) bindings[1];
        this.timeText.setTag(null);
        this.sysDiaText = (AppCompatTextView) bindings[2];
        this.sysDiaText.setTag(null);
        this.pulsePressureText = (AppCompatTextView) bindings[3];
        this.pulsePressureText.setTag(null);
        this.heartRateText = (AppCompatTextView) bindings[4];
        this.heartRateText.setTag(null);
        // Tags the root so that bind can find this binding on the view again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under this object's lock in every method that touches
        // it.
        synchronized (this) {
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
        // Only click is accepted by variable id; any other id returns false.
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
        // click is the only variable that also notifies property observers.
        notifyPropertyChanged(com.galnoren.docter.BR.click);
        requestRebind();
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    public void setEntity(@Nullable BloodPressureItemEntity entity) {
        this.mEntity = entity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Nullable
    public BloodPressureItemEntity getEntity() {
        return mEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Because the flags are copied and cleared under the lock, a setter called while
            // bindings run sets its bit afresh and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        BloodPressureItemEntity entity = mEntity;
        String entityTime = null;
        String entitySysDia = null;
        String entityPulsePressure = null;
        String entityHeartRate = null;

        // 0xc is entity or full rebind. For example, setEntity sets 0x4, and 0x4 & 0xc = 0x4, so
        // all four texts update. setClick alone sets 0x2, and 0x2 & 0xc = 0, so the texts are left
        // as they were.
        if ((dirtyFlags & 0xcL) != 0) {
            // A null entity leaves all four strings null, which clears the texts.
            if (entity != null) {
                entityTime = entity.getTime();
                entitySysDia = entity.getSysDia();
                entityPulsePressure = entity.getPulsePressure();
                entityHeartRate = entity.getHeartRate();
            }
            TextViewBindingAdapter.setText(this.timeText, entityTime);
            TextViewBindingAdapter.setText(this.sysDiaText, entitySysDia);
            TextViewBindingAdapter.setText(this.pulsePressureText, entityPulsePressure);
            TextViewBindingAdapter.setText(this.heartRateText, entityHeartRate);
        }
        // 0xa is click or full rebind; a null click removes the row's listener.
        if ((dirtyFlags & 0xaL) != 0) {
            this.rootLayout.setOnClickListener(click);
        }
    }

    @NonNull
    public static ItemBloodPressureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.item_blood_pressure, root, attachToRoot);
    }

    @NonNull
    public static ItemBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.item_blood_pressure, null, false);
    }

    @NonNull
    public static ItemBloodPressureBinding bind(@NonNull View view) {
        // Returns the binding already tagged on the view, or creates one for this layout.
        return DataBindingUtil.bind(view);
    }
}
