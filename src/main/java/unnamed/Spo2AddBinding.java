/*
 * Declares typed view references and bound variables for the fragment_spo2_add layout: a submit
 * button, an input field, an icon and four text labels inside a root constraint layout. A subclass
 * implements the two setters. inflate() builds the binding from the layout resource and casts it
 * to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingUtil;

public abstract class Spo2AddBinding extends ViewDataBinding {

    public final MaterialButton submitButton;
    public final AppCompatTextView titleLabel;
    public final AppCompatImageView iconImage;
    public final ConstraintLayout rootLayout;
    public final AppCompatEditText inputField;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;
    /**
     * Unlike the final view fields, this field and clickListener stay mutable and hold null until
     * they are set.
     */
    public SPO2AddEntity viewModel;

    public View.OnClickListener clickListener;

    public abstract void setClick(View.OnClickListener clickListener);

    public abstract void setViewModel(SPO2AddEntity viewModel);

    /**
     * Views are stored in parameter order. Four arguments are AppCompatTextView, so only their
     * position in the call tells them apart.
     */
    public Spo2AddBinding(Object component, View view, int localFieldCount, MaterialButton submitButton, AppCompatTextView titleLabel, AppCompatImageView iconImage, ConstraintLayout rootLayout, AppCompatEditText inputField, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel) {
        super(component, view, localFieldCount);

        this.submitButton = submitButton;
        this.titleLabel = titleLabel;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.inputField = inputField;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    public static Spo2AddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Spo2AddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach, Object component) {
        return (Spo2AddBinding) ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_spo2_add, root, attach, component);
    }
}
