/*
 * Holds the views of the dialog_choose_add layout, a root container and three buttons, with no
 * data variables. The constructor fills a four-slot array through mapBindings and keeps each view
 * in a public final field. It then attaches the binding to the root and schedules one bind pass.
 * That pass only clears the pending flag, so click handling and text are set by whoever owns the
 * dialog.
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
import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialog_choose_add.xml: content, optionOne, optionTwo, cancel
 */
public class DialogChooseAddBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 hold the buttons in the order their fields are assigned in the constructor;
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.option_one, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.option_two, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.cancel, 3);
    }

    @NonNull
    public final LinearLayout content;
    @NonNull
    public final MaterialButton optionOne;
    @NonNull
    public final MaterialButton optionTwo;
    @NonNull
    public final MaterialButton cancel;
    /**
     * Starts fully set; invalidateAll in the constructor replaces it with 0x1, so a bind is
     * reported pending until executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogChooseAddBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogChooseAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.content = (LinearLayout) bindings[0];
        // Removes the root's layout tag once it has been matched, before setRootTag attaches this
        // binding there.
        this.content.setTag(null);
        this.optionOne = (MaterialButton) bindings[1];
        this.optionTwo = (MaterialButton) bindings[2];
        this.cancel = (MaterialButton) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it now, and
        // hasPendingBindings stays true until it runs.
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
        // Returns false for every id, since this binding accepts no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogChooseAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view
        // itself.
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.dialog_choose_add, root, attachToRoot);
    }

    @NonNull
    public static DialogChooseAddBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.dialog_choose_add, null, false);
    }

    @NonNull
    public static DialogChooseAddBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
