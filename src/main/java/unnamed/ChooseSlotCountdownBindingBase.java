/*
 * Holds the views of the dialog_sugar_analysis_add layout and two data-binding variables: a click
 * listener and a times-left string. The static inflate and bind methods create the binding through
 * ViewDataBinding and return it as this type. getClick and getTimesLeft read the clickListener and
 * timesLeft fields, while setClick and setTimesLeft are abstract. Every view field is set once in
 * the constructor and is final.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.galnoren.docter.R;

/**
 * Base binding for dialog_sugar_analysis_add.xml; ChooseSlotCountdownBinding implements the variable setters.
 */
public abstract class ChooseSlotCountdownBindingBase extends ViewDataBinding {
    /**
     * One of five MaterialButtons, firstButton through fifthButton, each a final reference into
     * the inflated layout.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton thirdButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton fourthButton;
    /**
     * A ConstraintLayout Group, which applies its visibility to all the views it references at
     * once, as countDownGroup does for its own set.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group chooseSlotGroup;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timesLeftText;
    @NonNull
    public final androidx.constraintlayout.widget.Group countDownGroup;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countdownText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dialog;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView slotTitle;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton fifthButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton firstButton;
    /**
     * Returned by getClick; it stays null until something assigns it.
     */
    @Nullable
    public View.OnClickListener clickListener;
    /**
     * Returned by getTimesLeft; it stays null until something assigns it.
     */
    @Nullable
    public String timesLeft;

    /**
     * Views arrive in the order the fields are declared, and component and localFieldCount pass
     * unchanged to ViewDataBinding.
     */
    protected ChooseSlotCountdownBindingBase(Object component, View root, int localFieldCount, com.google.android.material.button.MaterialButton thirdButton, com.google.android.material.button.MaterialButton fourthButton, androidx.constraintlayout.widget.Group chooseSlotGroup, androidx.appcompat.widget.AppCompatTextView timesLeftText, androidx.constraintlayout.widget.Group countDownGroup, androidx.appcompat.widget.AppCompatTextView countdownText, androidx.constraintlayout.widget.ConstraintLayout dialog, android.widget.ProgressBar progressBar, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatTextView slotTitle, com.google.android.material.button.MaterialButton secondButton, com.google.android.material.button.MaterialButton fifthButton, com.google.android.material.button.MaterialButton firstButton) {
        super(component, root, localFieldCount);
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.chooseSlotGroup = chooseSlotGroup;
        this.timesLeftText = timesLeftText;
        this.countDownGroup = countDownGroup;
        this.countdownText = countdownText;
        this.dialog = dialog;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.slotTitle = slotTitle;
        this.secondButton = secondButton;
        this.fifthButton = fifthButton;
        this.firstButton = firstButton;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return clickListener;
    }

    public abstract void setTimesLeft(@Nullable String timesLeft);

    @Nullable
    public String getTimesLeft() {
        return timesLeft;
    }

    /**
     * Uses the default DataBindingComponent, then defers to the four-argument overload.
     */
    @NonNull
    public static ChooseSlotCountdownBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout under root and attaches it only when attachToRoot is true; component is
     * handed to ViewDataBinding as given.
     */
    @NonNull
    @Deprecated
    public static ChooseSlotCountdownBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.dialog_sugar_analysis_add, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static ChooseSlotCountdownBindingBase inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.dialog_sugar_analysis_add, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout and casts the result to this type.
     */
    public static ChooseSlotCountdownBindingBase bind(@NonNull View view) {
        return (ChooseSlotCountdownBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, com.galnoren.docter.R.layout.dialog_sugar_analysis_add);
    }
}
