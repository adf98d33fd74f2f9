/*
 * Binds one row of fatigue readings: the entity's time, fatigue, energy and concentration strings
 * go into four text views. Each setter stores its variable, sets that variable's dirty bit and
 * requests a rebind. The data binding runtime later calls executeBindings, which takes and clears
 * the bits under the object's lock and writes the views only when the entity bit or the
 * full-rebind bit is set. The static inflate and bind methods create the binding, either from the
 * item_fatigue layout or from a view that is already inflated.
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
import com.galnoren.docter.data.entities.view.item.FatigueItemEntity;

/**
 * Binding for item_fatigue.xml.
 * Variables: position, entity. The row shows the entity's time, fatigue, energy and concentration.
 */
public class ItemFatigueBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because none of the five views is looked up by id; mapBindings finds all of them
     * through their binding tags and fills bindings[0] to bindings[4].
     */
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
    public final AppCompatTextView fatigueText;
    @NonNull
    public final AppCompatTextView energyText;
    @NonNull
    public final AppCompatTextView concentrationText;
    @Nullable
    private Integer mPosition;
    @Nullable
    private FatigueItemEntity mEntity;
    /**
     * Bits are 0x1 position, 0x2 entity and 0x4 full rebind. The constructor's invalidateAll
     * replaces this all-ones start value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFatigueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemFatigueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each captured view has its layout binding tag cleared once it has been found.
        this.rootLayout.setTag(null);
        this.timeText = (AppCompatTextView) bindings[1];
        this.timeText.setTag(null);
        this.fatigueText = (AppCompatTextView) bindings[2];
        this.fatigueText.setTag(null);
        this.energyText = (AppCompatTextView) bindings[3];
        this.energyText.setTag(null);
        this.concentrationText = (AppCompatTextView) bindings[4];
        this.concentrationText.setTag(null);
        setRootTag(root);
        // Marks the full rebind so the first executeBindings fills all four texts even if
        // setEntity is never called.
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
        // Accepts no variable id, so position and entity can be set only through their typed
        // setters; a call by id returns false.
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

    public void setEntity(@Nullable FatigueItemEntity entity) {
        this.mEntity = entity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public FatigueItemEntity getEntity() {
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
            // The bits are copied and zeroed under the lock, so a setter that runs while views are
            // being written marks new work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FatigueItemEntity entity = mEntity;
        String entityTime = null;
        String entityFatigue = null;
        String entityEnergy = null;
        String entityConcentration = null;

        // 0x6 covers the entity and full-rebind bits. Example: after only setEntity, dirtyFlags is
        // 0x2 and 0x2 & 0x6 = 0x2, so the texts are rewritten; after only setPosition it is 0x1
        // and 0x1 & 0x6 = 0, so no view is touched.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null entity leaves all four strings null, which clears the texts instead of
            // keeping the previous row's values.
            if (entity != null) {
                entityTime = entity.getTime();
                entityFatigue = entity.getFatigue();
                entityEnergy = entity.getEnergy();
                entityConcentration = entity.getConcentration();
            }
            TextViewBindingAdapter.setText(this.timeText, entityTime);
            TextViewBindingAdapter.setText(this.fatigueText, entityFatigue);
            TextViewBindingAdapter.setText(this.energyText, entityEnergy);
            TextViewBindingAdapter.setText(this.concentrationText, entityConcentration);
        }
    }

    @NonNull
    public static ItemFatigueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters.
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.item_fatigue, root, attachToRoot);
    }

    @NonNull
    public static ItemFatigueBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.item_fatigue, null, false);
    }

    @NonNull
    public static ItemFatigueBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_fatigue.
        return DataBindingUtil.bind(view);
    }
}
