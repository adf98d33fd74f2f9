/*
 * Concrete binding for item_exercise_list. It extends ExerciseListItemBinding, hands the parent
 * nine text views found by id, and keeps only the root LinearLayout itself. The overridden setters
 * store position, exercise and click in fields inherited from the parent. They set bits 0x1, 0x2
 * and 0x4 in mDirtyFlags and request a rebind; invalidateAll uses 0x8. executeBindings copies
 * name, range and duration text from the exercise and sets the root's click listener, each part
 * gated by its own bit plus 0x8.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_exercise_list.xml.
 */
public class ItemExerciseListBinding extends ExerciseListItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views have no binding expressions and are found by id instead. Each id maps to a
        // slot from 1 to 9 in the bindings array, and the constructor passes the slots to the
        // parent in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.duration_text, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.name_text, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.note_text, 3);
        sViewsWithIds.put(com.galnoren.docter.R.id.reps_text, 4);
        sViewsWithIds.put(com.galnoren.docter.R.id.rest_text, 5);
        sViewsWithIds.put(com.galnoren.docter.R.id.sets_text, 6);
        sViewsWithIds.put(com.galnoren.docter.R.id.target_text, 7);
        sViewsWithIds.put(com.galnoren.docter.R.id.tempo_text, 8);
        sViewsWithIds.put(com.galnoren.docter.R.id.weight_text, 9);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemExerciseListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemExerciseListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]);
        // Only the root is kept in this class; it receives the row click.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Outside all three setter bits and inside both masks, so the first pass binds
            // everything set so far.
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
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setExercise(@Nullable ExerciseItem exercise) {
        this.exercise = exercise;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of the click property in addition to queuing a rebind.
        notifyPropertyChanged(com.galnoren.docter.BR.click);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExerciseItem exercise = this.exercise;
        // Mask 0xa is exercise plus 0x8, so a click-only change (0x4) skips this block. A null
        // exercise leaves the three texts as they were.
        if ((dirtyFlags & 0xaL) != 0 && exercise != null) {
            this.nameText.setText(exercise.getName());
            this.noteText.setText(exercise.getRange());
            this.durationText.setText(exercise.getDuration());
        }
        // Mask 0xc is click plus 0x8; a null listener removes the root's click handling.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setOnClickListener(this.clickListener);
        }
    }
}
