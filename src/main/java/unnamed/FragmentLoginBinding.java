/*
 * Abstract data binding for the fragment_login layout. It keeps the layout's views as final
 * fields, along with two bindable variables, click and viewModel, whose setters subclasses
 * implement. Callers get an instance through inflate, which inflates the layout and casts the
 * binding produced for it.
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

public abstract class FragmentLoginBinding extends ViewDataBinding {
   public final AppCompatTextView accountLabel;
   public final AppCompatTextView passwordLabel;
   public final MaterialButton loginButton;
   public final TextInputLayout accountLayout;
   public final TextInputLayout passwordLayout;
   public final AppCompatTextView bottomText;
   /**
    * Listener variable, assigned through the subclass's setClick.
    */
   public View.OnClickListener click;
   /**
    * Model variable, assigned through the subclass's setViewModel.
    */
   public LoginRequest viewModel;
   public final ConstraintLayout rootLayout;

   /**
    * Stores the views found in the inflated layout, and passes localFieldCount to ViewDataBinding
    * unchanged.
    */
   public FragmentLoginBinding(Object component, View root, int localFieldCount, AppCompatTextView accountLabel, AppCompatTextView passwordLabel, MaterialButton loginButton, TextInputLayout accountLayout, TextInputLayout passwordLayout, AppCompatTextView bottomText, ConstraintLayout rootLayout) {
      super(component, root, localFieldCount);
      this.accountLabel = accountLabel;
      this.passwordLabel = passwordLabel;
      this.loginButton = loginButton;
      this.accountLayout = accountLayout;
      this.passwordLayout = passwordLayout;
      this.bottomText = bottomText;
      this.rootLayout = rootLayout;
   }

   public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Delegates using the default component held by DataBindingUtil.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      // The cast holds only when fragment_login is bound to a FragmentLoginBinding subclass.
      return (FragmentLoginBinding)inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_login, parent, attachToParent, component);
   }

   public abstract void setClick(View.OnClickListener click);

   public abstract void setViewModel(LoginRequest viewModel);
}
