/*
 * Binds a posture dialog layout to two values: a title text and a visibility flag for the notice
 * view. Each setter stores its value, sets a dirty bit and requests a rebind; executeBindings
 * later reads and clears the bits under the lock and updates only the views whose inputs changed.
 * Bit 1 marks the text, bit 2 the visibility flag and bit 4 a full refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galnoren.docter.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PostureDialogBinding extends PostureDialogBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array; slots 0 to 2 (root, title, notice) are
     * not in this map and are filled from views tagged in the layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog, 3);
        sViewsWithIds.put(R.id.hint_layout, 4);
        sViewsWithIds.put(R.id.hint, 5);
        sViewsWithIds.put(R.id.posture_title, 6);
        sViewsWithIds.put(R.id.posture_hint, 7);
        sViewsWithIds.put(R.id.posture, 8);
        sViewsWithIds.put(R.id.confirm, 9);
    }

    public long mDirtyFlags;

    public PostureDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Finds the views of the layout into a 10-slot array, laid out by sViewsWithIds and the
        // layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public PostureDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        // All bits are set until invalidateAll, at the end of the constructor, replaces them with
        // the full-refresh bit.
        this.mDirtyFlags = -1L;
        // Clears the tags used to find the bound views, so a later lookup does not find them
        // again.
        this.notice.setTag(null);
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * @return True if the binding has pending changes.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a change made on another thread
        // is seen.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Invalidates the binding. When a binding is invalidated, {@link #executeBindings()} will be called at the next frame.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone makes executeBindings update both the notice visibility and the title.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound, so a field change never needs a rebind.
        return false;
    }

    /**
     * Sets the variable "text" to {@code text}.
     *
     * @param text The variable value to be set.
     */
    @Override
    public void setText(String text) {
        this.mText = text;
        synchronized (this) {
            // Bit 1 marks the text as changed; the flags are ORed so that earlier pending changes
            // are kept.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    /**
     * Sets the variable "isVisible" to {@code isVisible}.
     *
     * @param isVisible The variable value to be set.
     */
    @Override
    public void setIsVisible(Boolean isVisible) {
        this.mIsVisible = isVisible;
        synchronized (this) {
            // Bit 2 marks the visibility flag as changed.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Applies the pending variable changes to the views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared together so that a setter running during the update
            // queues one more rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String text = this.mText;
        Boolean isVisible = this.mIsVisible;
        int isVisibleAndroidViewVisibleInt0Int8 = 0;

        // Mask 6 is the visibility bit or the full-refresh bit.
        long dirtyFlagsAny12 = dirtyFlags & 6;
        if (dirtyFlagsAny12 != 0) {
            // A null flag unboxes to false, so the notice becomes GONE.
            boolean isVisibleBoolean = safeUnbox(isVisible);
            if (dirtyFlagsAny12 != 0) {
                if (isVisibleBoolean) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            isVisibleAndroidViewVisibleInt0Int8 = isVisibleBoolean ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 6) != 0) {
            this.notice.setVisibility(isVisibleAndroidViewVisibleInt0Int8);
        }
        // Mask 5 is the text bit or the full-refresh bit; for example, after only setText the
        // flags are 1, so the title is set and the notice is left alone.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.title, text);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false means no variable can be set by id; values can only be set through the
        // typed setters.
        return false;
    }
}
