/*
 * Keeps references to the welcome screen's five views, handed in once through the constructor,
 * which also passes the component, root and local field count up to ViewDataBinding. The view
 * fields are final and never reassigned after construction. clickListener is the only field that
 * can change.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding for the welcome layout: logo, title image, login button and register text.
 * Subclasses implement setClick.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
   public final MaterialButton loginButton;
   public final AppCompatImageView logo;
   public final AppCompatImageView logoText;
   public final AppCompatTextView registerButton;
   public final ConstraintLayout rootLayout;
   /**
    * Nothing in this class assigns this field, so it keeps null until a subclass's setClick stores
    * a listener.
    */
   public View.OnClickListener clickListener;

   public ActivityWelcomeBinding(Object component, View root, int localFieldCount, MaterialButton loginButton, AppCompatImageView logo, AppCompatImageView logoText, AppCompatTextView registerButton, ConstraintLayout rootLayout) {
      super(component, root, localFieldCount);
      this.loginButton = loginButton;
      this.logo = logo;
      this.logoText = logoText;
      this.registerButton = registerButton;
      this.rootLayout = rootLayout;
   }

   public abstract void setClick(View.OnClickListener click);
}
