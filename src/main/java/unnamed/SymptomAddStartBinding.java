/*
 * Abstract data-binding base for the fragment_symptom_add_start layout. It keeps nine views handed
 * in by a subclass constructor and declares setters for a SymptomAddEntity and a click listener
 * that a subclass must supply. inflate builds the layout through ViewDataBinding.inflateInternal
 * and casts the result to this type, using DataBindingUtil's default component when the caller
 * gives none.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingUtil;

public abstract class SymptomAddStartBinding extends ViewDataBinding {

    public final MaterialButton submitButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView iconImage;
    public final NestedScrollView scrollContainer;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;
    public final AppCompatEditText inputText;


    /**
     * Public and not final; nothing in this class writes them, so their values depend on how a
     * subclass implements the setters.
     */
    public SymptomAddEntity viewModel;
    public View.OnClickListener clickHandler;

    public SymptomAddStartBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton submitButton, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatImageView iconImage, NestedScrollView scrollContainer, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel, AppCompatEditText inputText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.submitButton = submitButton;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.iconImage = iconImage;

        this.scrollContainer = scrollContainer;

        this.firstLabel = firstLabel;

        this.secondLabel = secondLabel;

        this.thirdLabel = thirdLabel;

        this.inputText = inputText;

    }

    public abstract void setViewModel(SymptomAddEntity viewModel);

    public abstract void setClick(View.OnClickListener clickHandler);

    public static SymptomAddStartBinding inflate(LayoutInflater layoutInflater, ViewGroup container, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(layoutInflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SymptomAddStartBinding inflate(LayoutInflater layoutInflater, ViewGroup container, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the binding created for this layout is a SymptomAddStartBinding;
        // otherwise it throws ClassCastException.
        return (SymptomAddStartBinding) inflateInternal(layoutInflater, com.galnoren.docter.R.layout.fragment_symptom_add_start, container, attachToRoot, bindingComponent);
    }
}
