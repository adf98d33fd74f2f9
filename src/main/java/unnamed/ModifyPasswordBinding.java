/*
 * Abstract data binding for the fragment_member_centre_modify_password layout. It exposes the
 * account, old, new and confirm fields with their labels, the submit button and the root as final
 * fields, plus click and viewModel variables whose setters subclasses implement. inflate is the
 * entry point, and both overloads end in inflateInternal.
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

public abstract class ModifyPasswordBinding extends ViewDataBinding {
   public final TextInputLayout accountLayout;
   public final AppCompatTextView accountLabel;
   public final MaterialButton submitButton;
   public final TextInputLayout oldPasswordLayout;
   public final TextInputLayout newPasswordLayout;
   public final AppCompatTextView oldPasswordLabel;
   public final AppCompatTextView newPasswordLabel;
   public final TextInputLayout confirmPasswordLayout;
   public final AppCompatTextView confirmPasswordLabel;
   public final ConstraintLayout rootLayout;
   /**
    * Bound model, assigned by the subclass's setViewModel.
    */
   public ModifyPasswordEntity viewModel;
   /**
    * Bound listener, assigned by the subclass's setClick.
    */
   public View.OnClickListener click;

   /**
    * The parameter order differs from the field order. Every label shares one type and every input
    * layout another, so swapped arguments still compile and simply attach the wrong views.
    */
   public ModifyPasswordBinding(Object component, View root, int localFieldCount, TextInputLayout accountLayout, AppCompatTextView accountLabel, MaterialButton submitButton, TextInputLayout oldPasswordLayout, TextInputLayout newPasswordLayout, AppCompatTextView oldPasswordLabel, AppCompatTextView newPasswordLabel, TextInputLayout confirmPasswordLayout, AppCompatTextView confirmPasswordLabel, ConstraintLayout rootLayout) {
      super(component, root, localFieldCount);
      this.accountLayout = accountLayout;
      this.accountLabel = accountLabel;
      this.submitButton = submitButton;
      this.oldPasswordLayout = oldPasswordLayout;
      this.newPasswordLayout = newPasswordLayout;
      this.oldPasswordLabel = oldPasswordLabel;
      this.newPasswordLabel = newPasswordLabel;
      this.confirmPasswordLayout = confirmPasswordLayout;
      this.confirmPasswordLabel = confirmPasswordLabel;
      this.rootLayout = rootLayout;
   }

   public static ModifyPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Delegates using the default component held by DataBindingUtil.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ModifyPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      // Casts the binding that inflateInternal builds; the cast holds only when the layout is
      // bound to a ModifyPasswordBinding subclass.
      return (ModifyPasswordBinding)inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_member_centre_modify_password, parent, attachToParent, component);
   }

   public abstract void setClick(View.OnClickListener click);

   public abstract void setViewModel(ModifyPasswordEntity viewModel);
}
