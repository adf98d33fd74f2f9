/*
 * Fills the login form from a LoginRequest and writes user edits back into it, while loginButton
 * and bottomText share one click listener. Each setter records a dirty bit (0x1 click, 0x2 view
 * model, 0x4 full rebind), notifies the property and requests a rebind. executeBindings applies
 * the listener and copies account and password into the two edit texts. On a full rebind it also
 * attaches text watchers that call the inverse listeners. The model is not observed, so a change
 * made inside the LoginRequest shows only after setViewModel or invalidateAll runs again.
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
 * Binding of fragment_login.xml: a click on loginButton, bottomText goes to the click variable; the
 * account and password inputs are bound both ways to the LoginRequest.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Six views are found by id into slots 1 to 6; the root and the two edit texts carry
        // binding tags and take 0, 7 and 8.
        sViewsWithIds.put(com.galnoren.docter.R.id.account_label, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.password_label, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.login_button, 3);
        sViewsWithIds.put(com.galnoren.docter.R.id.account_layout, 4);
        sViewsWithIds.put(com.galnoren.docter.R.id.password_layout, 5);
        sViewsWithIds.put(com.galnoren.docter.R.id.bottom_text, 6);
    }

    private final TextInputEditText accountEdit;
    private final TextInputEditText passwordEdit;
    /**
     * Runs after each edit of the account field and copies its current text into the view model.
     * The model is read at call time, so with none set the edit is not stored.
     */
    private final InverseBindingListener accountEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            LoginRequest viewModel = FragmentLoginBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.setAccount(TextViewBindingAdapter.getTextString(accountEdit));
            }
        }
    };
    /**
     * The password counterpart, writing through setPassword.
     */
    private final InverseBindingListener passwordEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            LoginRequest viewModel = FragmentLoginBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.setPassword(TextViewBindingAdapter.getTextString(passwordEdit));
            }
        }
    };

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, matching the indexes cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass keeps the id-mapped views and the root; the two edit texts are held only
        // in this class.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (MaterialButton) bindings[3]
            , (TextInputLayout) bindings[4]
            , (TextInputLayout) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (ConstraintLayout) bindings[0]);
        this.accountEdit = (TextInputEditText) bindings[7];
        this.accountEdit.setTag(null);
        this.passwordEdit = (TextInputEditText) bindings[8];
        this.passwordEdit.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first pass fills both fields and attaches the watchers.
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
            // A value given under the viewModel id is cast to LoginRequest; a value of another
            // type throws ClassCastException.
            setViewModel((LoginRequest) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        // Stored in the superclass field that executeBindings reads.
        this.click = click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galnoren.docter.BR.click);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LoginRequest viewModel) {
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
        View.OnClickListener click = this.click;
        // 0x5 is click or full rebind; setClick alone gives 0x1 and updates both views' listener
        // without touching the texts.
        if ((dirtyFlags & 0x5L) != 0) {
            this.loginButton.setOnClickListener(click);
            this.bottomText.setOnClickListener(click);
        }
        LoginRequest viewModel = this.viewModel;
        // 0x6 is view model or full rebind. TextViewBindingAdapter.setText leaves a view alone
        // when its text already matches, so an unchanged value does not rewrite the field.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.accountEdit, viewModel != null ? viewModel.getAccount() : null);
            TextViewBindingAdapter.setText(this.passwordEdit, viewModel != null ? viewModel.getPassword() : null);
        }
        // Only a full rebind attaches the watchers, and it does so after the texts, so filling the
        // fields on the first pass does not feed them back into the model. Each call replaces the
        // watcher attached before, so repeated full rebinds do not stack them.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.accountEdit, null, null, null, accountEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordEditandroidTextAttrChanged);
        }
    }
}
