/*
 * Holds the views of the account registration form: five text input layouts, six text views, a
 * submit button and the ConstraintLayout root. It also holds two layout variables, a
 * RegisterAccountEntity and a click listener. setAccount and setClick are abstract, so a subclass
 * decides how the values reach the views. The static inflate methods build an instance from
 * R.layout.fragment_register_account.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galnoren.docter.data.entities.view.RegisterAccountEntity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentRegisterAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView agreementText;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final AppCompatTextView fifthTextView;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final AppCompatTextView fourthTextView;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final AppCompatTextView thirdTextView;

  @NonNull
  public final TextInputLayout usernameLayout;

  public RegisterAccountEntity mAccount;

  /**
   * Click variable for the layout. It is nullable for the same reason as mAccount.
   */
  public View.OnClickListener mClick;

  /**
   * The parameter order differs from the field declaration order. Each argument is assigned to the
   * field of the same name, so callers must pass views in this parameter order and not in field
   * order.
   */
  public FragmentRegisterAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView agreementText, AppCompatTextView firstTextView,
      AppCompatTextView fifthTextView, MaterialButton submitButton,
      AppCompatTextView thirdTextView, AppCompatTextView fourthTextView,
      TextInputLayout passwordLayout, TextInputLayout phoneLayout, TextInputLayout codeLayout,
      AppCompatTextView secondTextView, TextInputLayout confirmPasswordLayout,
      TextInputLayout usernameLayout, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementText = agreementText;
    this.firstTextView = firstTextView;
    this.fifthTextView = fifthTextView;
    this.submitButton = submitButton;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.passwordLayout = passwordLayout;
    this.phoneLayout = phoneLayout;
    this.codeLayout = codeLayout;
    this.secondTextView = secondTextView;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.usernameLayout = usernameLayout;
    this.rootLayout = rootLayout;
  }

  /**
   * Abstract, so how the account reaches the views is left to the subclass.
   */
  public abstract void setAccount(@Nullable RegisterAccountEntity account);

  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Uses DataBindingUtil's default binding component. When root is non-null and attachToRoot is
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentRegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated entry point that takes an explicit binding component; inflate delegates here.
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterAccountBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_register_account, root, attachToRoot, component);
  }
}
