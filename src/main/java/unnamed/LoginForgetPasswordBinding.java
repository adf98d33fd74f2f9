/*
 * Declares typed view references and bound variables for the fragment_login_forget_password
 * layout, and leaves the two variable setters to a subclass. Callers obtain an instance through
 * inflate(), which inflates the layout resource through ViewDataBinding and casts the result. The
 * constructor stores each view after the base class is set up.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.DataBindingUtil;

public abstract class LoginForgetPasswordBinding extends ViewDataBinding {

    public final TextInputLayout firstInputLayout;
    public final AppCompatTextView firstLabel;
    public final TextInputLayout secondInputLayout;
    public final AppCompatTextView secondLabel;
    public final MaterialButton submitButton;
    public final ConstraintLayout rootLayout;
    public ForgotPasswordEntity viewModel;
    public View.OnClickListener clickListener;

    public abstract void setClick(View.OnClickListener clickListener);

    public abstract void setViewModel(ForgotPasswordEntity viewModel);

    /**
     * localFieldCount goes to the base class as the number of observable slots a subclass may
     * register. The view arguments arrive already typed from the inflated layout.
     */
    public LoginForgetPasswordBinding(Object component, View view, int localFieldCount, TextInputLayout firstInputLayout, AppCompatTextView firstLabel, TextInputLayout secondInputLayout, AppCompatTextView secondLabel, MaterialButton submitButton, ConstraintLayout rootLayout) {
        super(component, view, localFieldCount);

        this.firstInputLayout = firstInputLayout;
        this.firstLabel = firstLabel;
        this.secondInputLayout = secondInputLayout;
        this.secondLabel = secondLabel;
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
    }

    public static LoginForgetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginForgetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only while this layout resource produces a binding of this type.
        return (LoginForgetPasswordBinding) ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_login_forget_password, root, attachToRoot, component);
    }
}
