/*
 * Gives typed access to the views of the account-deletion dialog layout through Android data
 * binding. The inflate(LayoutInflater) path passes the default binding component to the
 * two-argument form, which has ViewDataBinding.inflateInternal build
 * R.layout.dialog_account_deletion with no parent and without attaching it. The layout's generated
 * subclass creates the instance and fills the view fields, and it also implements setViewModel.
 * getViewModel only returns mViewModel, which this class never assigns itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingUtil;

public abstract class AccountDeletionDialogBinding extends ViewDataBinding {
    public final AppCompatEditText editText1;
    public final AppCompatTextView textView1;
    public final MaterialButton button1;
    public final MaterialButton button2;
    public final MaterialButton button3;
    public final AppCompatTextView textView2;
    public final ConstraintLayout layout1;
    public final LinearLayoutCompat linearLayout1;
    public final ConstraintLayout layout2;
    public final ConstraintLayout layout3;
    public final LinearLayoutCompat linearLayout2;
    public final LinearLayoutCompat linearLayout3;
    public final MaterialButton button4;
    public final AppCompatEditText editText2;
    public final AppCompatTextView textView3;
    public final ConstraintLayout layout4;
    public final AppCompatTextView textView4;

    /**
     * Stays null until setViewModel in the subclass, or other code, assigns it; getViewModel hands
     * it back unchanged.
     */
    public AccountDeletionViewModel mViewModel;

    /**
     * The binding machinery passes each view already found in the inflated layout, and each is
     * stored once in the final field of the same name. _localFieldCount goes to ViewDataBinding,
     * which uses it to size its tracking of observed fields.
     */
    public AccountDeletionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText editText1, AppCompatTextView textView1, MaterialButton button1, MaterialButton button2, MaterialButton button3, AppCompatTextView textView2, ConstraintLayout layout1, LinearLayoutCompat linearLayout1, ConstraintLayout layout2, ConstraintLayout layout3, LinearLayoutCompat linearLayout2, LinearLayoutCompat linearLayout3, MaterialButton button4, AppCompatEditText editText2, AppCompatTextView textView3, ConstraintLayout layout4, AppCompatTextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText1 = editText1;
        this.textView1 = textView1;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.textView2 = textView2;
        this.layout1 = layout1;
        this.linearLayout1 = linearLayout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.button4 = button4;
        this.editText2 = editText2;
        this.textView3 = textView3;
        this.layout4 = layout4;
        this.textView4 = textView4;
    }

    public abstract void setViewModel(AccountDeletionViewModel viewModel);

    public AccountDeletionViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The root view is created without a parent and is not attached, so the caller must add
     * getRoot() to a container or use it as dialog content.
     */
    public static AccountDeletionDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument goes to inflateInternal unchanged. The cast holds only because the
     * generated binding for this layout is a subclass of this class.
     */
    @Deprecated
    public static AccountDeletionDialogBinding inflate(LayoutInflater inflater, Object component) {
        return (AccountDeletionDialogBinding) ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.dialog_account_deletion, null, false, component);
    }
}
