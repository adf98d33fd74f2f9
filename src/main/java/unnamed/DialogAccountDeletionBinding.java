/*
 * Connects the account deletion dialog's views to an AccountDeletionViewModel. The constructor
 * maps the inflated views to indexes and hands them to the base class. setViewModel then marks the
 * model dirty and asks for a rebind, and executeBindings copies the model's title, content and
 * confirm state onto the views. Dirty bits record what changed between those steps: 0x1 for a new
 * view model and 0x2 for a full refresh. executeBindings clears all of them before it binds.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of dialog_account_deletion.xml; its root is layout4, the popup's content.
 */
public class DialogAccountDeletionBinding extends AccountDeletionDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each view ID maps to its slot in the bindings array. Slot 0 is kept for the root view,
        // so mapBindings needs 18 slots for the 17 IDs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.edit_text_1, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.text_view_1, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.button_1, 3);
        sViewsWithIds.put(com.galnoren.docter.R.id.button_2, 4);
        sViewsWithIds.put(com.galnoren.docter.R.id.button_3, 5);
        sViewsWithIds.put(com.galnoren.docter.R.id.text_view_2, 6);
        sViewsWithIds.put(com.galnoren.docter.R.id.layout_1, 7);
        sViewsWithIds.put(com.galnoren.docter.R.id.linear_layout_1, 8);
        sViewsWithIds.put(com.galnoren.docter.R.id.layout_2, 9);
        sViewsWithIds.put(com.galnoren.docter.R.id.layout_3, 10);
        sViewsWithIds.put(com.galnoren.docter.R.id.linear_layout_2, 11);
        sViewsWithIds.put(com.galnoren.docter.R.id.linear_layout_3, 12);
        sViewsWithIds.put(com.galnoren.docter.R.id.button_4, 13);
        sViewsWithIds.put(com.galnoren.docter.R.id.edit_text_2, 14);
        sViewsWithIds.put(com.galnoren.docter.R.id.text_view_3, 15);
        sViewsWithIds.put(com.galnoren.docter.R.id.layout_4, 16);
        sViewsWithIds.put(com.galnoren.docter.R.id.text_view_4, 17);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogAccountDeletionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private DialogAccountDeletionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero passed as localFieldCount means the binding observes no fields of its own,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (LinearLayoutCompat) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (LinearLayoutCompat) bindings[11]
            , (LinearLayoutCompat) bindings[12]
            , (MaterialButton) bindings[13]
            , (AppCompatEditText) bindings[14]
            , (AppCompatTextView) bindings[15]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[17]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so a later lookup
        // of that view returns it. invalidateAll then schedules the first bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit. That bit still passes the 0x3 test in
            // executeBindings, so every bound property is written again.
            mDirtyFlags = 0x2L;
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
        // Only the viewModel variable is accepted, and any other ID returns false. A value that is
        // not an AccountDeletionViewModel makes the cast throw ClassCastException, while null is
        // accepted and clears the model.
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((AccountDeletionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AccountDeletionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Marks the model as changed. notifyPropertyChanged then tells observers of this
            // binding that viewModel changed, and requestRebind asks for executeBindings to run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galnoren.docter.BR.viewModel);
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
            // Flags are read and reset under the lock. A change made while the views are being
            // updated therefore sets new bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountDeletionViewModel viewModel = mViewModel;
        // The first step asks for the account and password (confirm); the second, isConfirm, only
        // offers the deletion itself.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // With a null view model nothing is written, and the views keep their last values. For
            // example, isConfirm() returning true hides linearLayout1 and button4 and shows
            // button3; false does the opposite.
            TextViewBindingAdapter.setText(this.textView1, viewModel.getTitle());
            TextViewBindingAdapter.setText(this.textView2, viewModel.getContent());
            this.linearLayout1.setVisibility(viewModel.isConfirm() ? View.GONE : View.VISIBLE);
            this.button4.setVisibility(viewModel.isConfirm() ? View.GONE : View.VISIBLE);
            this.button3.setVisibility(viewModel.isConfirm() ? View.VISIBLE : View.GONE);
        }
    }
}
