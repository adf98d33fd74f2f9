/*
 * Abstract data binding shared by two hint-dialog layouts. It holds the views both layouts have,
 * the three optional texts, and the text and visibility variables as public fields. The shorter
 * constructor passes null for the optional texts. Every static inflate and bind method names
 * dialog_measure_hint, and the data-binding mapper builds the binding returned for that layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Base binding for dialog_measure_hint.xml and dialog_measure_hint_click_listener.xml;
 * PostureDialogBinding and PostureDialogBinding2 implement the variable setters. Only the second
 * layout has the three sugar-analysis texts; they stay null in the first.
 */
public abstract class PostureDialogBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialButton confirm;
    @NonNull
    public final ConstraintLayout dialog;
    @NonNull
    public final AppCompatTextView hint;
    @NonNull
    public final ConstraintLayout hintLayout;
    @NonNull
    public final AppCompatTextView notice;
    @NonNull
    public final AppCompatImageView posture;
    @NonNull
    public final AppCompatTextView postureHint;
    @NonNull
    public final AppCompatTextView postureTitle;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final AppCompatTextView sugarAnalysisHitContent1;
    @Nullable
    public final AppCompatTextView sugarAnalysisHitContent2;
    @Nullable
    public final AppCompatTextView sugarAnalysisHitContent3;
    @NonNull
    public final AppCompatTextView title;
    /**
     * The getters return these fields as last written, and null until something writes them.
     */
    @Nullable
    public String mText;
    @Nullable
    public Boolean mIsVisible;

    protected PostureDialogBindingBase(Object component, View root, int localFieldCount, MaterialButton confirm, ConstraintLayout dialog, AppCompatTextView hint, ConstraintLayout hintLayout, AppCompatTextView notice, AppCompatImageView posture, AppCompatTextView postureHint, AppCompatTextView postureTitle, ConstraintLayout rootLayout, AppCompatTextView title) {
        // Passes the three sugar-analysis texts as null. They sit between rootLayout and title in
        // the longer constructor's parameter order.
        this(component, root, localFieldCount, confirm, dialog, hint, hintLayout, notice, posture, postureHint, postureTitle, rootLayout, null, null, null, title);
    }

    protected PostureDialogBindingBase(Object component, View root, int localFieldCount, MaterialButton confirm, ConstraintLayout dialog, AppCompatTextView hint, ConstraintLayout hintLayout, AppCompatTextView notice, AppCompatImageView posture, AppCompatTextView postureHint, AppCompatTextView postureTitle, ConstraintLayout rootLayout, AppCompatTextView sugarAnalysisHitContent1, AppCompatTextView sugarAnalysisHitContent2, AppCompatTextView sugarAnalysisHitContent3, AppCompatTextView title) {
        super(component, root, localFieldCount);
        this.confirm = confirm;
        this.dialog = dialog;
        this.hint = hint;
        this.hintLayout = hintLayout;
        this.notice = notice;
        this.posture = posture;
        this.postureHint = postureHint;
        this.postureTitle = postureTitle;
        this.rootLayout = rootLayout;
        this.sugarAnalysisHitContent1 = sugarAnalysisHitContent1;
        this.sugarAnalysisHitContent2 = sugarAnalysisHitContent2;
        this.sugarAnalysisHitContent3 = sugarAnalysisHitContent3;
        this.title = title;
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }

    public abstract void setIsVisible(@Nullable Boolean isVisible);

    @Nullable
    public Boolean getIsVisible() {
        return mIsVisible;
    }

    @NonNull
    public static PostureDialogBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's app-wide default component to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PostureDialogBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the mapper creates for it.
        // The cast to this base type comes from the generic return.
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.dialog_measure_hint, root, attachToRoot, component);
    }

    @NonNull
    public static PostureDialogBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Behaves like inflate(inflater, null, false): the view is inflated without a parent and
        // not attached.
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.dialog_measure_hint, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PostureDialogBindingBase bind(@NonNull View view) {
        // Builds the binding for a view that is already inflated, passing the layout id
        // explicitly. A result of any other type fails at the cast.
        return (PostureDialogBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, com.galnoren.docter.R.layout.dialog_measure_hint);
    }
}
