/*
 * Binds the posture dialog: it maps thirteen views and drives two variables. The text goes into
 * `title`, and the visibility flag shows or hides `notice`. Each setter stores its value, sets a
 * dirty bit, notifies the property id and requests a rebind. `executeBindings` takes and clears
 * the dirty bits under the lock, then updates only the views whose inputs changed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galnoren.docter.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PostureDialogBinding2 extends PostureDialogBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 marks the text as changed, 0x2 the visibility flag, and 0x4 a full invalidation.
     * Bits 0x8 and 0x10 only appear on the local copy inside `executeBindings`.
     */
    public long mDirtyFlags = -1L;

    static {
        // Values are slots in the bindings array. Slots 0 to 2 (root layout, title, notice) have
        // no id here; the constructor clears their tags after mapping.
        sViewsWithIds.put(R.id.dialog, 3);
        sViewsWithIds.put(R.id.hint_layout, 4);
        sViewsWithIds.put(R.id.hint, 5);
        sViewsWithIds.put(R.id.posture_title, 6);
        sViewsWithIds.put(R.id.posture_hint, 7);
        sViewsWithIds.put(R.id.sugar_analysis_hit_content1, 8);
        sViewsWithIds.put(R.id.sugar_analysis_hit_content2, 9);
        sViewsWithIds.put(R.id.sugar_analysis_hit_content3, 10);
        sViewsWithIds.put(R.id.posture, 11);
        sViewsWithIds.put(R.id.confirm, 12);
    }

    public PostureDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, covering slots 0 through 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public PostureDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[12]
                , (ConstraintLayout) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (ConstraintLayout) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[1]
        );
        this.notice.setTag(null);
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone marks both views dirty, since the masks 0x5 and 0x6 used in
            // `executeBindings` each include it.
            mDirtyFlags = 0x4L;
        }
        // 리바인드
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setText(@Nullable String value) {
        this.mText = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        // 갱신
        super.requestRebind();
    }

    @Override
    public void setIsVisible(@Nullable Boolean value) {
        this.mIsVisible = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        // 갱신
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying then clearing inside the lock means a setter running during binding sets a
            // fresh bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        // Local field
        @Nullable String hint = this.mText;
        @Nullable Boolean selected = this.mIsVisible;
        int cardHintVisibility = 0;
        boolean selectedBoolean = false;

        if ((dirtyFlags & 0x6L) != 0) {
            // 비트가 셋되어 있다면
            selectedBoolean = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x6L) != 0) {
                // Records on the local copy which branch the flag took: 0x10 for true, 0x8 for
                // false.
                if (selectedBoolean) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Example: `setIsVisible(true)` sets 0x2. Since 0x2 & 0x6 is non-zero, the notice
            // becomes `VISIBLE`, and since 0x2 & 0x5 is 0, the title is left alone.
            cardHintVisibility = selectedBoolean ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.notice.setVisibility(cardHintVisibility);
        }
        // Example: `setText("x")` sets 0x1. Since 0x1 & 0x5 is non-zero, the title is updated,
        // while 0x1 & 0x6 is 0, so the notice is untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // Binding Adapter
            TextViewBindingAdapter.setText(this.title, hint);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set only through the typed setters above; this generic path accepts no id.
        return false;
    }
}
