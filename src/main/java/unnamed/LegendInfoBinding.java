/*
 * Declares the data-binding view holder for the dialog_legend_info layout. It exposes a dialog
 * title and close image, top and bottom sections with their own titles, six layout-title-value
 * groups named by row and column, dividers and a spacer. It also holds one nullable
 * LegendInfoEntity variable. Callers get an instance from the static inflate or bind methods, read
 * the public view fields directly, and hand data in through setLegendInfo, which a concrete
 * subclass implements. Nothing in this class writes to the views; the constructor only stores
 * them.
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
 * Base binding for dialog_legend_info.xml; HomeInfoDialogBinding implements the variable setters.
 */
public abstract class LegendInfoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomInfoLayout;
    @NonNull
    public final android.view.View bottomSpace;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bottomTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView close;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dialog;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dialogTitle;
    /**
     * The four divider fields are typed as plain View, so only View methods such as setVisibility
     * are available on them without a cast.
     */
    @NonNull
    public final android.view.View divBottom1;
    @NonNull
    public final android.view.View divBottom2;
    @NonNull
    public final android.view.View divTop1;
    @NonNull
    public final android.view.View divTop2;
    /**
     * Six groups start here, named upper or lower and left, middle or right. Each group has a
     * container layout, a title text and a value text, which by name gives two rows of three
     * columns.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat lowerLeftLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lowerLeftTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lowerLeftValue;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat lowerMiddleLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lowerMiddleTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lowerMiddleValue;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat lowerRightLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lowerRightTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lowerRightValue;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topInfoLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView topTitle;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat upperLeftLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView upperLeftTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView upperLeftValue;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat upperMiddleLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView upperMiddleTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView upperMiddleValue;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat upperRightLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView upperRightTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView upperRightValue;
    /**
     * Holds the entity last assigned to the binding variable, or null before any assignment;
     * getLegendInfo reads this field directly.
     */
    @Nullable
    public LegendInfoEntity legendInfo;

    /**
     * Takes all 31 views in alphabetical order of field name, and each argument lands in the field
     * at the same position. A subclass that passes two same-typed views in the wrong order would
     * swap them silently, for example two AppCompatTextView titles.
     */
    protected LegendInfoBinding(Object component, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout bottomInfoLayout, android.view.View bottomSpace, androidx.appcompat.widget.AppCompatTextView bottomTitle, androidx.appcompat.widget.AppCompatImageView close, androidx.constraintlayout.widget.ConstraintLayout dialog, androidx.appcompat.widget.AppCompatTextView dialogTitle, android.view.View divBottom1, android.view.View divBottom2, android.view.View divTop1, android.view.View divTop2, androidx.appcompat.widget.LinearLayoutCompat lowerLeftLayout, androidx.appcompat.widget.AppCompatTextView lowerLeftTitle, androidx.appcompat.widget.AppCompatTextView lowerLeftValue, androidx.appcompat.widget.LinearLayoutCompat lowerMiddleLayout, androidx.appcompat.widget.AppCompatTextView lowerMiddleTitle, androidx.appcompat.widget.AppCompatTextView lowerMiddleValue, androidx.appcompat.widget.LinearLayoutCompat lowerRightLayout, androidx.appcompat.widget.AppCompatTextView lowerRightTitle, androidx.appcompat.widget.AppCompatTextView lowerRightValue, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.constraintlayout.widget.ConstraintLayout topInfoLayout, androidx.appcompat.widget.AppCompatTextView topTitle, androidx.appcompat.widget.LinearLayoutCompat upperLeftLayout, androidx.appcompat.widget.AppCompatTextView upperLeftTitle, androidx.appcompat.widget.AppCompatTextView upperLeftValue, androidx.appcompat.widget.LinearLayoutCompat upperMiddleLayout, androidx.appcompat.widget.AppCompatTextView upperMiddleTitle, androidx.appcompat.widget.AppCompatTextView upperMiddleValue, androidx.appcompat.widget.LinearLayoutCompat upperRightLayout, androidx.appcompat.widget.AppCompatTextView upperRightTitle, androidx.appcompat.widget.AppCompatTextView upperRightValue) {
        super(component, root, localFieldCount);
        this.bottomInfoLayout = bottomInfoLayout;
        this.bottomSpace = bottomSpace;
        this.bottomTitle = bottomTitle;
        this.close = close;
        this.dialog = dialog;
        this.dialogTitle = dialogTitle;
        this.divBottom1 = divBottom1;
        this.divBottom2 = divBottom2;
        this.divTop1 = divTop1;
        this.divTop2 = divTop2;
        this.lowerLeftLayout = lowerLeftLayout;
        this.lowerLeftTitle = lowerLeftTitle;
        this.lowerLeftValue = lowerLeftValue;
        this.lowerMiddleLayout = lowerMiddleLayout;
        this.lowerMiddleTitle = lowerMiddleTitle;
        this.lowerMiddleValue = lowerMiddleValue;
        this.lowerRightLayout = lowerRightLayout;
        this.lowerRightTitle = lowerRightTitle;
        this.lowerRightValue = lowerRightValue;
        this.rootLayout = rootLayout;
        this.topInfoLayout = topInfoLayout;
        this.topTitle = topTitle;
        this.upperLeftLayout = upperLeftLayout;
        this.upperLeftTitle = upperLeftTitle;
        this.upperLeftValue = upperLeftValue;
        this.upperMiddleLayout = upperMiddleLayout;
        this.upperMiddleTitle = upperMiddleTitle;
        this.upperMiddleValue = upperMiddleValue;
        this.upperRightLayout = upperRightLayout;
        this.upperRightTitle = upperRightTitle;
        this.upperRightValue = upperRightValue;
    }

    /**
     * Abstract: the subclass decides whether the entity is stored in legendInfo and when the views
     * are rebound.
     */
    public abstract void setLegendInfo(@Nullable LegendInfoEntity legendInfo);

    /**
     * Returns the field, which may be null; reading it never triggers a rebind.
     */
    @Nullable
    public LegendInfoEntity getLegendInfo() {
        return legendInfo;
    }

    @NonNull
    public static LegendInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent from DataBindingUtil and delegates to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LegendInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.dialog_legend_info, root, attachToRoot, component);
    }

    @NonNull
    public static LegendInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy. Layout params from the layout's root tag are not resolved without a
        // parent.
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.dialog_legend_info, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LegendInfoBinding bind(@NonNull View view) {
        // Wraps a view already inflated from dialog_legend_info. The layout id picks the binding
        // class, and the result is cast to this base type.
        return (LegendInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.galnoren.docter.R.layout.dialog_legend_info);
    }
}
