/*
 * Binds an ExerciseItem and a position to a row with an icon and four text views: name, range,
 * duration and percent. setPosition sets 0x1 and setEntity sets 0x2, and invalidateAll, run from
 * the constructor, sets 0x4; each then requests a rebind. executeBindings clears the flags and
 * checks two things: the entity bit or the whole-layout bit is set, and an entity is present. When
 * both hold, it copies the entity's icon and four strings onto the views. With no entity, the
 * views keep whatever they last showed.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import unnamed.ExerciseItem;

/**
 * Binding for item_exercise_content.xml.
 * Variables: position, entity. The view expressions use them as executeBindings shows.
 */
public class ItemExerciseContentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * The root view from slot 0; nothing is bound to it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView rangeText;
    @NonNull
    public final AppCompatTextView durationText;
    @NonNull
    public final AppCompatTextView percentText;
    @Nullable
    private Integer mPosition;
    @Nullable
    private ExerciseItem mEntity;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemExerciseContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 icon, 2 name, 3 range, 4 duration, 5 percent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemExerciseContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView = (AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        this.nameText = (AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        this.rangeText = (AppCompatTextView) bindings[3];
        this.rangeText.setTag(null);
        this.durationText = (AppCompatTextView) bindings[4];
        this.durationText.setTag(null);
        this.percentText = (AppCompatTextView) bindings[5];
        this.percentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies outside both setter bits but inside the 0x6 mask, so the first pass binds
            // the entity if one has been set by then.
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
        // No variable can be set by id, so callers must use setPosition and setEntity.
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

    public void setEntity(@Nullable ExerciseItem entity) {
        this.mEntity = entity;
        synchronized (this) {
            // OR keeps earlier pending bits. For example, setPosition then setEntity before a pass
            // leaves 0x3, and since 0x3 & 0x6 is nonzero the entity is drawn.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public ExerciseItem getEntity() {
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
            // Cleared under the lock, so a setter on another thread either lands before the
            // snapshot or leaves a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExerciseItem entity = mEntity;
        // Both conditions must hold. A position-only change (0x1 & 0x6 is zero) skips the block,
        // and so does a null entity, which does not clear the views either.
        if ((dirtyFlags & 0x6L) != 0 && entity != null) {
            this.iconView.setImageDrawable(entity.getIcon());
            TextViewBindingAdapter.setText(this.nameText, entity.getName());
            TextViewBindingAdapter.setText(this.rangeText, entity.getRange());
            TextViewBindingAdapter.setText(this.durationText, entity.getDuration());
            TextViewBindingAdapter.setText(this.percentText, entity.getPercent());
        }
    }

    @NonNull
    public static ItemExerciseContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil finds this binding class from the item_exercise_content layout id.
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.item_exercise_content, root, attachToRoot);
    }

    @NonNull
    public static ItemExerciseContentBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.item_exercise_content, null, false);
    }

    @NonNull
    public static ItemExerciseContentBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
