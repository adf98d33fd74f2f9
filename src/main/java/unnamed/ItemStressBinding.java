/*
 * Binds one stress row: the entity's time, stress value and stress resistance go into three text
 * views under a root LinearLayout. setPosition and setEntity store their value, set a dirty bit
 * and request a rebind. executeBindings then takes and clears the bits under the lock and writes
 * the texts only when the entity bit or the full-invalidation bit is present. The constructor maps
 * the four views, clears their lookup tags, tags the root with this binding and marks everything
 * dirty for the first pass.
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
import com.galnoren.docter.data.entities.view.item.StressItemEntity;

/**
 * Binding for item_stress.xml.
 * Variables: position, entity. The row shows the entity's time, stress value and stress resistance.
 */
public class ItemStressBinding extends ViewDataBinding {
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
    public final AppCompatTextView pressureText;
    @NonNull
    public final AppCompatTextView stressResistanceText;
    @Nullable
    private Integer mPosition;
    @Nullable
    private StressItemEntity mEntity;
    /**
     * Bits: 0x1 is position, 0x2 is entity and 0x4 is everything, which invalidateAll sets.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemStressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, the root and the three texts, all found through their binding tags because
        // there is no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemStressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (AppCompatTextView) bindings[1];
        this.timeText.setTag(null);
        this.pressureText = (AppCompatTextView) bindings[2];
        this.pressureText.setTag(null);
        this.stressResistanceText = (AppCompatTextView) bindings[3];
        this.stressResistanceText.setTag(null);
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
        // No variable is routed through setVariable, so position and entity have to be set with
        // their own setters.
        return false;
    }

    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            // Bit 0x1 is not in the mask 0x6 used by executeBindings, so a position change
            // schedules a pass but alters no view.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public void setEntity(@Nullable StressItemEntity entity) {
        this.mEntity = entity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public StressItemEntity getEntity() {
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
            // The snapshot and the reset happen together under the lock, so a setter that runs
            // after this marks its bit again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StressItemEntity entity = mEntity;
        String entityTime = null;
        String entityPressure = null;
        String entityStressResistance = null;

        // 0x6 means entity or everything. Example: after setEntity the flags are 0x2 and 0x2 & 0x6
        // is 2, so the texts are written; after only setPosition the flags are 0x1 and 0x1 & 0x6
        // is 0, so nothing is written.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null entity leaves the three strings null, which clears the texts rather than
            // keeping the old values.
            if (entity != null) {
                entityTime = entity.getTime();
                entityPressure = entity.getPressure();
                entityStressResistance = entity.getStressResistance();
            }
            TextViewBindingAdapter.setText(this.timeText, entityTime);
            TextViewBindingAdapter.setText(this.pressureText, entityPressure);
            TextViewBindingAdapter.setText(this.stressResistanceText, entityStressResistance);
        }
    }

    @NonNull
    public static ItemStressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.item_stress, root, attachToRoot);
    }

    @NonNull
    public static ItemStressBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.item_stress, null, false);
    }

    @NonNull
    public static ItemStressBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
