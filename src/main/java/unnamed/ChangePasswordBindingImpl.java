/*
 * Binds a change-password form to a ModifyPasswordEntity view model in both directions and
 * attaches a click listener. The view model's account and three password strings go into four text
 * fields, and inverse listeners copy each field's edited text back through the matching view model
 * setter. Setters and invalidateAll set bits in dirtyFlags and request a rebind; executeBindings
 * then snapshots the bits and updates only the parts they name.
 */
package unnamed;

import android.view.View;

import com.galnoren.docter.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class ChangePasswordBindingImpl extends ModifyPasswordBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slots 6–13 in the bindings array passed to the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.account_title, 6);
        sViewsWithIds.put(R.id.account, 7);
        sViewsWithIds.put(R.id.old_password_title, 8);
        sViewsWithIds.put(R.id.old_password, 9);
        sViewsWithIds.put(R.id.new_password_title, 10);
        sViewsWithIds.put(R.id.new_password, 11);
        sViewsWithIds.put(R.id.new_password_confirm_title, 12);
        sViewsWithIds.put(R.id.new_password_confirm, 13);
    }
    /**
     * These fields come from indexes 1–4 in the bindings array; the static getters below hand them
     * to the inverse listeners.
     */
    public final com.google.android.material.textfield.TextInputEditText accountEditText;
    public final com.google.android.material.textfield.TextInputEditText oldPasswordEditText;
    public final com.google.android.material.textfield.TextInputEditText newPasswordEditText;
    public final com.google.android.material.textfield.TextInputEditText confirmPasswordEditText;
    /**
     * Bit 0x1 marks the view model, 0x2 the click listener and 0x4 a full rebind; the constructor
     * replaces the initial value by calling invalidateAll.
     */
    public long dirtyFlags = -1L;
    public ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the size of the bindings array, covering indexes 0–13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange below has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.accountEditText = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        // Each bound view's tag is cleared and the root is tagged, then invalidateAll schedules
        // the first full binding pass.
        this.accountEditText.setTag(null);
        this.oldPasswordEditText = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.oldPasswordEditText.setTag(null);
        this.newPasswordEditText = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.newPasswordEditText.setTag(null);
        this.confirmPasswordEditText = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.confirmPasswordEditText.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since bit 0x4 alone enables every section of
            // executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        boolean variableSet = false;
        // Always false: no observable fields are registered, so no field change can trigger a
        // rebind here.
        return variableSet;
    }

    @Override
    public void setViewModel(ModifyPasswordEntity ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes the four texts on the next pass and leaves the text watchers and
            // click handling alone.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setClick(View.OnClickListener Click) {
        this.click = Click;
        synchronized(this) {
            // Bit 0x2 only re-attaches click handling; for example, after setClick alone the flags
            // are 0x2, so 0x5 & 0x2 is 0 and the texts keep their current content.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes made during this pass set
            // fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ModifyPasswordEntity viewModel = this.viewModel;
        android.view.View.OnClickListener clickListener = this.click;
        java.lang.String accountString = null;
        java.lang.String oldPasswordString = null;
        java.lang.String newPasswordString = null;
        java.lang.String confirmPasswordString = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null view model all four strings stay null and the fields are given null
            // text.
            if (viewModel != null) {
                oldPasswordString = viewModel.getPassword();
                newPasswordString = viewModel.getNewPassword();
                confirmPasswordString = viewModel.getConfirmPassword();
                accountString = viewModel.getAccount();
            }
        }
        InverseBindingListener accountChangedCourse
          = null;
        InverseBindingListener oldPasswordChangedCourse
          = null;
        InverseBindingListener newPasswordChangedCourse
          = null;
        InverseBindingListener confirmPasswordChangedCourse
          = null;
        android.view.View.OnClickListener clickListenerImpl1 = null;


        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener leaves clickListenerImpl1 null, so both views below lose their click
            // handler.
            if(clickListener != null) {
                // reuse one wrapper for the click listener
                if (this.clickListenerImpl == null) {
                    // One wrapper is created lazily and then reused; setValue only swaps the
                    // listener it forwards to.
                    this.clickListenerImpl = new OnClickListenerImpl();
                }
                clickListenerImpl1 = this.clickListenerImpl.setValue(clickListener);
            }
        }
        // The inverse listeners are fixed fields, so they are attached only on the full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            accountChangedCourse = this.accountChanged;
            oldPasswordChangedCourse = this.oldPasswordChanged;
            newPasswordChangedCourse = this.newPasswordChanged;
            confirmPasswordChangedCourse = this.confirmPasswordChanged;
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // keeps the cursor in place and avoids a loop with the text watchers.
            TextViewBindingAdapter.setText(this.accountEditText, accountString);
            TextViewBindingAdapter.setText(this.oldPasswordEditText, oldPasswordString);
            TextViewBindingAdapter.setText(this.newPasswordEditText, newPasswordString);
            TextViewBindingAdapter.setText(this.confirmPasswordEditText, confirmPasswordString);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the inverse listener is given; it runs on each text change and writes the text
            // back through the listeners below.
            TextViewBindingAdapter.setTextWatcher(this.accountEditText, null, null, null, accountChangedCourse);
            TextViewBindingAdapter.setTextWatcher(this.oldPasswordEditText, null, null, null, oldPasswordChangedCourse);
            TextViewBindingAdapter.setTextWatcher(this.newPasswordEditText, null, null, null, newPasswordChangedCourse);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEditText, null, null, null, confirmPasswordChangedCourse);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.submitButton.setOnClickListener(clickListenerImpl1);
            // The root layout receives the same listener as the submit button.
            this.rootLayout.setOnClickListener(clickListenerImpl1);
        }
    }

    public static com.google.android.material.textfield.TextInputEditText getAccountEditText(ChangePasswordBindingImpl binding) {
        return binding.accountEditText;
    }

    public static com.google.android.material.textfield.TextInputEditText getOldPasswordEditText(ChangePasswordBindingImpl binding) {
        return binding.oldPasswordEditText;
    }

    public static com.google.android.material.textfield.TextInputEditText getNewPasswordEditText(ChangePasswordBindingImpl binding) {
        return binding.newPasswordEditText;
    }

    public static com.google.android.material.textfield.TextInputEditText getConfirmPasswordEditText(ChangePasswordBindingImpl binding) {
        return binding.confirmPasswordEditText;
    }

    // write edited text back to the view model
    public InverseBindingListener accountChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the account field's current text and drops the edit when no view model is set;
            // the other three listeners follow the same pattern for their own field and setter.
            java.lang.String text = TextViewBindingAdapter.getTextString(getAccountEditText(ChangePasswordBindingImpl.this));
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            ModifyPasswordEntity viewModel = ChangePasswordBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setAccount(text);
            }
        }
    };
    public InverseBindingListener oldPasswordChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(getOldPasswordEditText(ChangePasswordBindingImpl.this));
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            ModifyPasswordEntity viewModel = ChangePasswordBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPassword(text);
            }
        }
    };
    public InverseBindingListener newPasswordChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(getNewPasswordEditText(ChangePasswordBindingImpl.this));
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            ModifyPasswordEntity viewModel = ChangePasswordBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setNewPassword(text);
            }
        }
    };
    public InverseBindingListener confirmPasswordChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(getConfirmPasswordEditText(ChangePasswordBindingImpl.this));
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            ModifyPasswordEntity viewModel = ChangePasswordBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setConfirmPassword(text);
            }
        }
    };
    /**
     * Forwards clicks to a replaceable target, so the views keep one listener object while the
     * bound click listener changes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null target so callers attach no listener rather than a wrapper
            // with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    public OnClickListenerImpl clickListenerImpl;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by variable id to the typed setter and returns false for ids this binding
        // does not declare.
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((ModifyPasswordEntity) variable);
            return true;
        }
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
