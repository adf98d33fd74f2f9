/*
 * Fills the forgotten-password form from a ForgotPasswordEntity and writes edits of its account
 * and e-mail fields back into it; submitButton gets the click listener. setClick and setViewModel
 * set bits 0x1 and 0x2, notify the property and request a rebind, and invalidateAll sets the
 * full-rebind bit 0x4. executeBindings takes and clears the bits under the lock, then sets the
 * listener, the two texts and, on a full rebind, the watchers that feed the inverse listeners. The
 * entity is not observed, so its own later changes reach the screen only when it is set again or
 * everything is invalidated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of fragment_login_forget_password.xml: a click on submitButton goes to the click variable;
 * the account and e-mail inputs are bound both ways to the ForgotPasswordEntity.
 */
public class FragmentLoginForgetPasswordBinding extends LoginForgetPasswordBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Five views are found by id into slots 1 to 5; the root and the two edit texts carry
        // binding tags and take 0, 6 and 7.
        sViewsWithIds.put(com.galnoren.docter.R.id.first_input_layout, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.first_label, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.second_input_layout, 3);
        sViewsWithIds.put(com.galnoren.docter.R.id.second_label, 4);
        sViewsWithIds.put(com.galnoren.docter.R.id.submit_button, 5);
    }

    private final TextInputEditText accountEdit;
    private final TextInputEditText emailEdit;
    /**
     * Runs after each edit of the account field. The entity is read at call time, so the edit goes
     * to whichever entity is set then, and is not stored while none is.
     */
    private final InverseBindingListener accountEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            ForgotPasswordEntity viewModel = FragmentLoginForgetPasswordBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setAccount(TextViewBindingAdapter.getTextString(accountEdit));
            }
        }
    };
    /**
     * The e-mail counterpart, writing through setEmail.
     */
    private final InverseBindingListener emailEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            ForgotPasswordEntity viewModel = FragmentLoginForgetPasswordBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setEmail(TextViewBindingAdapter.getTextString(emailEdit));
            }
        }
    };

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLoginForgetPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots in all, matching the indexes cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentLoginForgetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass keeps the id-mapped views and the root container; the edit texts are held
        // only here.
        super(bindingComponent, root, 0
            , (TextInputLayout) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (TextInputLayout) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (MaterialButton) bindings[5]
            , (ConstraintLayout) bindings[0]);
        this.accountEdit = (TextInputEditText) bindings[6];
        this.accountEdit.setTag(null);
        this.emailEdit = (TextInputEditText) bindings[7];
        this.emailEdit.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass fill both inputs and attach their watchers.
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
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        if (com.galnoren.docter.BR.viewModel == variableId) {
            // A value given under the viewModel id is cast to ForgotPasswordEntity; a value of
            // another type throws ClassCastException.
            setViewModel((ForgotPasswordEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener clickListener) {
        // Stored in the superclass field clickListener, which executeBindings reads; the property
        // is notified under the click id.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galnoren.docter.BR.click);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ForgotPasswordEntity viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = this.clickListener;
        // 0x5 is click or full rebind; setViewModel alone (0x2) leaves the listener as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            this.submitButton.setOnClickListener(click);
        }
        ForgotPasswordEntity viewModel = this.viewModel;
        // 0x6 is entity or full rebind; a null entity empties both inputs.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.accountEdit, viewModel != null ? viewModel.getAccount() : null);
            TextViewBindingAdapter.setText(this.emailEdit, viewModel != null ? viewModel.getEmail() : null);
        }
        // The watchers go on after the texts, so the first fill does not write back into the
        // entity. Each call replaces the earlier watcher, so full rebinds do not stack them.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.accountEdit, null, null, null, accountEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, emailEditandroidTextAttrChanged);
        }
    }
}
