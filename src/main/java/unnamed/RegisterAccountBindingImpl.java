/*
 * Keeps a RegisterAccountEntity and five text inputs in step in both directions, and routes one
 * click listener to the submit button and the root layout. setAccount and setClick store their
 * value, set a dirty bit under the object lock and request a rebind; executeBindings later takes
 * and clears those bits and reapplies only the affected parts. The five InverseBindingListener
 * fields copy edited text back into whatever entity mAccount holds at that moment.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galnoren.docter.data.entities.view.RegisterAccountEntity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RegisterAccountBindingImpl extends FragmentRegisterAccountBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression, mapped from layout id to their slot in the bindings array:
     * slots 7 to 17 hold the labels, input layouts and hint. Slots 0 to 6 (root, the five edits,
     * the submit button) are absent here and are found by mapBindings through their tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.galnoren.docter.R.id.account_title, 7);
        sViewsWithIds.put(com.galnoren.docter.R.id.register_account, 8);
        sViewsWithIds.put(com.galnoren.docter.R.id.password_title, 9);
        sViewsWithIds.put(com.galnoren.docter.R.id.register_password, 10);
        sViewsWithIds.put(com.galnoren.docter.R.id.password_confirm_title, 11);
        sViewsWithIds.put(com.galnoren.docter.R.id.register_password_confirm, 12);
        sViewsWithIds.put(com.galnoren.docter.R.id.email_title, 13);
        sViewsWithIds.put(com.galnoren.docter.R.id.register_email, 14);
        sViewsWithIds.put(com.galnoren.docter.R.id.cellphone_title, 15);
        sViewsWithIds.put(com.galnoren.docter.R.id.register_cellphone, 16);
        sViewsWithIds.put(com.galnoren.docter.R.id.register_hint, 17);
    }
    // views
    public final TextInputEditText accountEdit;
    public final TextInputEditText passwordEdit;
    public final TextInputEditText passwordConfirmEdit;
    public final TextInputEditText emailEdit;
    public final TextInputEditText cellphoneEdit;
    // listeners
    public ClickListenerWrapper listenerWrapper;
    // Inverse Binding Event Handlers callbacks
    public InverseBindingListener accountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the whole current text on each change, so the stored account string is
            // replaced rather than appended to.
            String accountEditText = TextViewBindingAdapter.getTextString(accountEdit);
            RegisterAccountEntity liveAccount = mAccount;
            // True when an entity is present, despite the name; with no entity the typed text is
            // stored nowhere.
            boolean liveAccount_Null = liveAccount != null;

            if (liveAccount_Null) { liveAccount.setAccount(accountEditText); }
        }
    };
    public InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordEditText = TextViewBindingAdapter.getTextString(passwordEdit);
            RegisterAccountEntity liveAccount = mAccount;
            boolean liveAccount_Null = liveAccount != null;

            if (liveAccount_Null) { liveAccount.setPassword(passwordEditText); }
        }
    };
    public InverseBindingListener passwordConfirmWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordConfirmEditText = TextViewBindingAdapter.getTextString(passwordConfirmEdit);
            RegisterAccountEntity liveAccount = mAccount;
            boolean liveAccount_Null = liveAccount != null;

            if (liveAccount_Null) { liveAccount.setPasswordConfirm(passwordConfirmEditText); }
        }
    };
    public InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailEditText = TextViewBindingAdapter.getTextString(emailEdit);
            RegisterAccountEntity liveAccount = mAccount;
            boolean liveAccount_Null = liveAccount != null;

            if (liveAccount_Null) { liveAccount.setEmail(emailEditText); }
        }
    };
    public InverseBindingListener cellphoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String cellphoneEditText = TextViewBindingAdapter.getTextString(cellphoneEdit);
            RegisterAccountEntity liveAccount = mAccount;
            boolean liveAccount_Null = liveAccount != null;

            if (liveAccount_Null) { liveAccount.setCellphone(cellphoneEditText); }
        }
    };

    // dirty bits: 1 = entity, 2 = click listener, 4 = everything else
    public long dirtyFlags = -1;


    public RegisterAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 is the slot count, one past the highest slot used in sViewsWithIds, which is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public RegisterAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[13]
                , (MaterialButton) bindings[6]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[9]
                , (TextInputLayout) bindings[8]
                , (TextInputLayout) bindings[16]
                , (TextInputLayout) bindings[14]
                , (AppCompatTextView) bindings[17]
                , (TextInputLayout) bindings[10]
                , (TextInputLayout) bindings[12]
                , (ConstraintLayout) bindings[0]
                );
        // The tags only served mapBindings in locating these views, so each is cleared once its
        // view is stored.
        this.accountEdit = (TextInputEditText) bindings[1];
        this.accountEdit.setTag(null);
        this.passwordEdit = (TextInputEditText) bindings[2];
        this.passwordEdit.setTag(null);
        this.passwordConfirmEdit = (TextInputEditText) bindings[3];
        this.passwordConfirmEdit.setTag(null);
        this.emailEdit = (TextInputEditText) bindings[4];
        this.emailEdit.setTag(null);
        this.cellphoneEdit = (TextInputEditText) bindings[5];
        this.cellphoneEdit.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled without waiting for a setter.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters and executeBindings use, so bits set on another
            // thread are seen here; dirtyFlags starts at -1, every bit set, until this
            // constructor's invalidateAll replaces it.
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 4 alone passes the entity mask 0b101, the listener
                // mask 0b110 and the watcher mask 0b100, so the next pass redoes everything.
                dirtyFlags = 0b100;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given zero local fields, so nothing is observed and no field change
        // triggers a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a setter running during this pass
            // sets fresh bits for a later pass instead of being wiped unseen.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.String accountAccount = null;
        // mAccount and mClick are read once into locals so the whole pass uses one entity and one
        // listener even if a setter replaces them meanwhile.
        com.galnoren.docter.data.entities.view.RegisterAccountEntity view0RegisterAccountEntity = mAccount;
        java.lang.String view0RegisterAccountEntityCellphone0 = null;
        java.lang.String view0RegisterAccountEntityPasswordConfirm1 = null;
        java.lang.String view0RegisterAccountEntityPassword2 = null;
        java.lang.String view0RegisterAccountEntityEmail3 = null;
        android.view.View.OnClickListener destinationView0OnClickAccountTofill_if_notNu0Listener = mClick;

        // Field bindings
        if ((dirtyFlagsLocal & 0b101) != 0) {
            // With no entity all five strings stay null and the edits get null text. Example:
            // after only setAccount the bits are 0b001; 0b001 & 0b101 is nonzero, so this and the
            // setText calls run, while 0b001 & 0b110 and 0b001 & 0b100 are zero, so listeners and
            // watchers are left alone.
            if (view0RegisterAccountEntity != null) {
                // read field bindings
                accountAccount = view0RegisterAccountEntity.getAccount();
                view0RegisterAccountEntityCellphone0 = view0RegisterAccountEntity.getCellphone();
                view0RegisterAccountEntityPasswordConfirm1 = view0RegisterAccountEntity.getPasswordConfirm();
                view0RegisterAccountEntityPassword2 = view0RegisterAccountEntity.getPassword();
                view0RegisterAccountEntityEmail3 = view0RegisterAccountEntity.getEmail();
            }
        }
        boolean destinationView0OnClickAccountTofill_if_notNu0Listener_NotNull = false;
        ClickListenerWrapper view0OnClickAccountTofill1Member = null;
        ClickListenerWrapper view0OnClickAccountTofill1InstanceListenerWrapper = null;
        // If mClick is null the wrapper variable stays null, so the setOnClickListener calls below
        // clear both views' listeners.
        if ((dirtyFlagsLocal & 0b110) != 0) {
            destinationView0OnClickAccountTofill_if_notNu0Listener_NotNull = destinationView0OnClickAccountTofill_if_notNu0Listener != null;
            if (destinationView0OnClickAccountTofill_if_notNu0Listener_NotNull) {
                view0OnClickAccountTofill1Member = this.listenerWrapper;

                // One ClickListenerWrapper is created lazily and reused across passes; only its
                // inner listener is swapped.
                if (view0OnClickAccountTofill1Member == null) {

                    view0OnClickAccountTofill1InstanceListenerWrapper = new ClickListenerWrapper();
                    this.listenerWrapper = view0OnClickAccountTofill1InstanceListenerWrapper;
                } else {

                    view0OnClickAccountTofill1InstanceListenerWrapper = view0OnClickAccountTofill1Member;
                }

                view0OnClickAccountTofill1InstanceListenerWrapper = view0OnClickAccountTofill1InstanceListenerWrapper.setListener(destinationView0OnClickAccountTofill_if_notNu0Listener);

            }
        }
        if ((dirtyFlagsLocal & 0b101) != 0) {

            TextViewBindingAdapter.setText(this.accountEdit, accountAccount);
            TextViewBindingAdapter.setText(this.passwordEdit, view0RegisterAccountEntityPassword2);
            TextViewBindingAdapter.setText(this.passwordConfirmEdit, view0RegisterAccountEntityPasswordConfirm1);
            TextViewBindingAdapter.setText(this.emailEdit, view0RegisterAccountEntityEmail3);
            TextViewBindingAdapter.setText(this.cellphoneEdit, view0RegisterAccountEntityCellphone0);

        }
        // Watchers are attached only when bit 4 is set, as on the first pass or after
        // invalidateAll. On that pass the texts above are written before the watchers exist, so
        // the initial fill is not copied back into the entity.
        if ((dirtyFlagsLocal & 0b100) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.accountEdit, null, null, null, accountWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordConfirmEdit, null, null, null, passwordConfirmWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, emailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.cellphoneEdit, null, null, null, cellphoneWatcher);

        }
            // Both views get the same wrapper, so a click on either one reaches mClick.
            if ((dirtyFlagsLocal & 0b110) != 0) {

                this.submitButton.setOnClickListener(view0OnClickAccountTofill1InstanceListenerWrapper);
            this.rootLayout.setOnClickListener(view0OnClickAccountTofill1InstanceListenerWrapper);
        }
    }
    @Override
    public void setAccount(RegisterAccountEntity Account) {

        // The field is written before the lock is taken; only the dirty bit is guarded.
        this.mAccount = Account;
        synchronized(this) {
            dirtyFlags |= 0b1;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setClick(View.OnClickListener Click) {

        this.mClick = Click;
        synchronized(this) {
            dirtyFlags |= 0b10;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    // Listener Stub Implementations
    public static class ClickListenerWrapper implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener mListener;

        public ClickListenerWrapper setListener(android.view.View.OnClickListener listener) {
            this.mListener = listener;
            // Returns null for a null listener, so the caller attaches no wrapper instead of one
            // with nothing to call.
            return (listener == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the listener set last; a wrapper reaches a view only after a non-null
            // setListener.
            this.mListener.onClick(arg0);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the click id is recognised; any other id returns false and sets nothing, so the
        // entity has to be given through setAccount.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
