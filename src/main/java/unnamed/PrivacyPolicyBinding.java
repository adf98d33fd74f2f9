/*
 * Data-binding base for the privacy-policy screen's layout. It holds the three views found in that
 * layout and the two bound variables, a TermsViewModel and a click listener, which subclasses
 * store through the abstract setters. Callers get an instance from inflate, which hands the layout
 * resource to ViewDataBinding.inflateInternal and casts the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Base binding for fragment_member_centre_privacy_policy; PdfTermsBinding implements the setters.
 */
public abstract class PrivacyPolicyBinding extends ViewDataBinding {
    public final AppCompatTextView agreeText;
    public final PDFView pdfView;
    public final ConstraintLayout rootLayout;
    /**
     * The setters here are abstract, so these fields stay null until a subclass stores them; the
     * getters only read them back.
     */
    protected TermsViewModel mViewModel;
    protected View.OnClickListener mClick;

    protected PrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView agreeText, PDFView pdfView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeText = agreeText;
        this.pdfView = pdfView;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(TermsViewModel viewModel);

    public TermsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClick(View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Passes the default component set on DataBindingUtil, if one was set.
     */
    public static PrivacyPolicyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrivacyPolicyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only when the binding that data binding builds for this layout is a
        // subclass of this type.
        return (PrivacyPolicyBinding) ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_member_centre_privacy_policy, root, attachToRoot, component);
    }
}
