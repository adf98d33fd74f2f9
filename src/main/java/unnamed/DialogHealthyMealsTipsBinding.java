/*
 * Binds a dialog layout to two values: a title string shown in a text view, and a drawable shown
 * in an image view. The layout also holds two buttons, which callers wire up themselves. Each
 * setter stores its value, sets its own dirty bit under the object lock and asks for a rebind.
 * executeBindings then takes and clears the bits and rewrites only the views whose bit, or the
 * full-refresh bit, is set. The constructor locates the five views through mapBindings and ends
 * with invalidateAll, so the first pass writes both views even if no setter has been called.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_healthy_meals_tips.xml.
 * Variables: title (the heading text), content (the tips picture).
 */
public class DialogHealthyMealsTipsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Buttons have no binding expressions, so they are found by ID; the value is their slot in
        // the bindings array, 3 and 4, after the root at 0 and the two bound views at 1 and 2.
        sViewsWithIds.put(com.galnoren.docter.R.id.confirm_button, 3);
        sViewsWithIds.put(com.galnoren.docter.R.id.dismiss_button, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatImageView mboundView2;
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final MaterialButton dismissButton;
    @Nullable
    private String mTitle;
    @Nullable
    private Drawable mContent;
    /**
     * The all-ones start is replaced by 0x4 when the constructor calls invalidateAll. Bit
     * meanings: 0x1 title, 0x2 content, 0x4 full refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogHealthyMealsTipsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 5 slots, one for the root and one for each of the four other views
        // the constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogHealthyMealsTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view as bound once the view has been
        // located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.confirmButton = (MaterialButton) bindings[3];
        this.dismissButton = (MaterialButton) bindings[4];
        // Stores this binding on the root view, so DataBindingUtil.bind and getBinding can find it
        // from the view later.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings fills both views and
        // hasPendingBindings reports true until then.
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
        // Returns false for every id, so title and content can only be set through setTitle and
        // setContent.
        return false;
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            // OR keeps the bits of earlier setters, so several changes before one rebind are all
            // applied in that single pass.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setContent(@Nullable Drawable content) {
        this.mContent = content;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits under the lock means a setter running during the pass sets
        // a fresh bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is the title bit plus the full-refresh bit. After invalidateAll (0x4) this is true.
        // After only setContent (0x2) it is false, and the text is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mTitle);
        }
        // 0x6 is the content bit plus the full-refresh bit, so a call to setTitle alone does not
        // touch the image.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mContent);
        }
    }

    @NonNull
    public static DialogHealthyMealsTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and returns the binding attached to its root. With attachToRoot
        // false, root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.dialog_healthy_meals_tips, root, attachToRoot);
    }

    @NonNull
    public static DialogHealthyMealsTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is neither attached nor given a container's layout
        // parameters.
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.dialog_healthy_meals_tips, null, false);
    }

    @NonNull
    public static DialogHealthyMealsTipsBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
