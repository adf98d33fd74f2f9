/*
 * Holds typed references to the views of the body-part selection layout, plus one nullable
 * click-listener variable. The static inflate and bind calls go through ViewDataBinding with the
 * layout id fragment_symptom_add_body_parts. The class is abstract, so each instance comes from a
 * subclass whose constructor calls the protected one here. That constructor passes component, root
 * and localFieldCount up to ViewDataBinding, then stores every view in a final field. Callers set
 * the listener through the abstract setClick and read it back through getClick, which returns the
 * shared mClick field.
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

/**
 * Base binding for fragment_symptom_add_body_parts.xml; BodyMapBindingImpl implements the variable setters.
 */
public abstract class BaseBodyMapBinding extends ViewDataBinding {
    /**
     * Sixteen region prefixes each get four Guideline fields, suffixed Top, Bottom, Left and
     * Right, for 64 guidelines in all. Each prefix also appears in exactly one tv text-view field;
     * for example, abdomenFront pairs with tvAbdomenFront.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline abdomenFrontGuidelineBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline abdomenFrontGuidelineLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline abdomenFrontGuidelineRight;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline abdomenFrontGuidelineTop;
    /**
     * The prefix joins a region name to a side, so backBack is the back region on the Back side.
     * Back and waist exist only on the Back side. Abdomen, chest cavity and the shoulders exist
     * only on the Front side. Head, hands and feet exist on both.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline backBackGuidelineBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline backBackGuidelineLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline backBackGuidelineRight;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline backBackGuidelineTop;
    /**
     * A ConstraintLayout Group applies one visibility to every view it references, so setting it
     * on bodyBackGroup changes that whole set in a single call instead of view by view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group bodyBackGroup;
    /**
     * bodyBackground is the only ConstraintLayout field, while rootLayout is a CoordinatorLayout.
     * Guideline and Group work only as children of a ConstraintLayout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bodyBackground;
    /**
     * Front counterpart of bodyBackGroup. The two are separate fields, so switching sides means
     * setting a visibility on each of them.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group bodyFrontGroup;
    /**
     * chestCavityFront has only Front fields, so code that maps one region name to fields for both
     * sides finds no chestCavityBack guideline or text view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline chestCavityFrontGuidelineBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline chestCavityFrontGuidelineLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline chestCavityFrontGuidelineRight;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline chestCavityFrontGuidelineTop;
    /**
     * The single MaterialButton field. Like every view field it is final and set once in the
     * constructor, so a reference read from it stays the same for the binding's lifetime.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton button;
    /**
     * A third Group besides bodyFrontGroup and bodyBackGroup; its visibility applies to all the
     * views it references together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group regionGroup;
    /**
     * Head exists on both sides, so headBack and headFront each carry their own four guidelines
     * and text view, and changing one side leaves the other untouched.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline headBackGuidelineBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline headBackGuidelineLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline headBackGuidelineRight;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline headBackGuidelineTop;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline headFrontGuidelineBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline headFrontGuidelineLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline headFrontGuidelineRight;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline headFrontGuidelineTop;
    /**
     * ImageFilterView is the ConstraintLayout ImageView subclass that adds adjustments such as
     * saturation, contrast and rounded corners. ivBodyBack and ivBodyFront are separate views, one
     * per side.
     */
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivBodyBack;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivBodyFront;
    /**
     * Left and right are separate prefixes, and hands and feet appear on both sides, giving four
     * prefixes each: for example leftFootBack, leftFootFront, rightFootBack and rightFootFront.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftFootBackGuidelineBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftFootBackGuidelineLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftFootBackGuidelineRight;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftFootBackGuidelineTop;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftFootFrontGuidelineBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftFootFrontGuidelineLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftFootFrontGuidelineRight;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftFootFrontGuidelineTop;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftHandBackGuidelineBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftHandBackGuidelineLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftHandBackGuidelineRight;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftHandBackGuidelineTop;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftHandFrontGuidelineBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftHandFrontGuidelineLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftHandFrontGuidelineRight;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftHandFrontGuidelineTop;
    /**
     * Shoulders exist only on the Front side; leftShoulderFront and rightShoulderFront have no
     * Back guidelines or text views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftShoulderFrontGuidelineBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftShoulderFrontGuidelineLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftShoulderFrontGuidelineRight;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftShoulderFrontGuidelineTop;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightFootBackGuidelineBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightFootBackGuidelineLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightFootBackGuidelineRight;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightFootBackGuidelineTop;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightFootFrontGuidelineBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightFootFrontGuidelineLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightFootFrontGuidelineRight;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightFootFrontGuidelineTop;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightHandBackGuidelineBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightHandBackGuidelineLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightHandBackGuidelineRight;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightHandBackGuidelineTop;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightHandFrontGuidelineBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightHandFrontGuidelineLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightHandFrontGuidelineRight;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightHandFrontGuidelineTop;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightShoulderFrontGuidelineBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightShoulderFrontGuidelineLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightShoulderFrontGuidelineRight;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightShoulderFrontGuidelineTop;
    /**
     * Typed as CoordinatorLayout. The getRoot method inherited from ViewDataBinding returns the
     * root View passed to the constructor, typed only as View.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * A Material TabItem is a placeholder that TabLayout reads during inflation to build its tabs,
     * so tabBodyBack and tabBodyFront are not the tab views shown at run time. The current tab is
     * read and changed through tabLayout.
     */
    @NonNull
    public final com.google.android.material.tabs.TabItem tabBodyBack;
    @NonNull
    public final com.google.android.material.tabs.TabItem tabBodyFront;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    /**
     * AppCompatTextView is the AppCompat TextView subclass that adds backward-compatible tinting
     * and auto-size support. There are sixteen of these, one per region prefix.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAbdomenFront;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBackBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvChestCavityFront;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvHeadBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvHeadFront;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLeftFootBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLeftFootFront;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLeftHandBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLeftHandFront;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLeftShoulderFront;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRightFootBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRightFootFront;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRightHandBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRightHandFront;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRightShoulderFront;
    /**
     * The last of the sixteen text views. The waist region, like back, exists only on the Back
     * side.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWaistBack;
    /**
     * The waist guidelines come after the text views in both the field list and the constructor
     * parameters, so neither list is grouped by view type.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline waistBackGuidelineBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline waistBackGuidelineLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline waistBackGuidelineRight;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline waistBackGuidelineTop;
    /**
     * Public and not final, so it can be read or written directly. The constructor never assigns
     * it, so it is null until something does; getClick returns whatever it holds.
     */
    @Nullable
    public android.view.View.OnClickListener mClick;

    /**
     * Protected, so instances come only from subclasses. It takes component, root and
     * localFieldCount, then 91 views assigned by position in the same order as the fields. Most of
     * those views are Guidelines, so two swapped arguments still compile and silently attach the
     * wrong view to a field.
     */
    protected BaseBodyMapBinding(Object component, View root, int localFieldCount, androidx.constraintlayout.widget.Guideline abdomenFrontGuidelineBottom, androidx.constraintlayout.widget.Guideline abdomenFrontGuidelineLeft, androidx.constraintlayout.widget.Guideline abdomenFrontGuidelineRight, androidx.constraintlayout.widget.Guideline abdomenFrontGuidelineTop, androidx.constraintlayout.widget.Guideline backBackGuidelineBottom, androidx.constraintlayout.widget.Guideline backBackGuidelineLeft, androidx.constraintlayout.widget.Guideline backBackGuidelineRight, androidx.constraintlayout.widget.Guideline backBackGuidelineTop, androidx.constraintlayout.widget.Group bodyBackGroup, androidx.constraintlayout.widget.ConstraintLayout bodyBackground, androidx.constraintlayout.widget.Group bodyFrontGroup, androidx.constraintlayout.widget.Guideline chestCavityFrontGuidelineBottom, androidx.constraintlayout.widget.Guideline chestCavityFrontGuidelineLeft, androidx.constraintlayout.widget.Guideline chestCavityFrontGuidelineRight, androidx.constraintlayout.widget.Guideline chestCavityFrontGuidelineTop, com.google.android.material.button.MaterialButton button, androidx.constraintlayout.widget.Group regionGroup, androidx.constraintlayout.widget.Guideline headBackGuidelineBottom, androidx.constraintlayout.widget.Guideline headBackGuidelineLeft, androidx.constraintlayout.widget.Guideline headBackGuidelineRight, androidx.constraintlayout.widget.Guideline headBackGuidelineTop, androidx.constraintlayout.widget.Guideline headFrontGuidelineBottom, androidx.constraintlayout.widget.Guideline headFrontGuidelineLeft, androidx.constraintlayout.widget.Guideline headFrontGuidelineRight, androidx.constraintlayout.widget.Guideline headFrontGuidelineTop, androidx.constraintlayout.utils.widget.ImageFilterView ivBodyBack, androidx.constraintlayout.utils.widget.ImageFilterView ivBodyFront, androidx.constraintlayout.widget.Guideline leftFootBackGuidelineBottom, androidx.constraintlayout.widget.Guideline leftFootBackGuidelineLeft, androidx.constraintlayout.widget.Guideline leftFootBackGuidelineRight, androidx.constraintlayout.widget.Guideline leftFootBackGuidelineTop, androidx.constraintlayout.widget.Guideline leftFootFrontGuidelineBottom, androidx.constraintlayout.widget.Guideline leftFootFrontGuidelineLeft, androidx.constraintlayout.widget.Guideline leftFootFrontGuidelineRight, androidx.constraintlayout.widget.Guideline leftFootFrontGuidelineTop, androidx.constraintlayout.widget.Guideline leftHandBackGuidelineBottom, androidx.constraintlayout.widget.Guideline leftHandBackGuidelineLeft, androidx.constraintlayout.widget.Guideline leftHandBackGuidelineRight, androidx.constraintlayout.widget.Guideline leftHandBackGuidelineTop, androidx.constraintlayout.widget.Guideline leftHandFrontGuidelineBottom, androidx.constraintlayout.widget.Guideline leftHandFrontGuidelineLeft, androidx.constraintlayout.widget.Guideline leftHandFrontGuidelineRight, androidx.constraintlayout.widget.Guideline leftHandFrontGuidelineTop, androidx.constraintlayout.widget.Guideline leftShoulderFrontGuidelineBottom, androidx.constraintlayout.widget.Guideline leftShoulderFrontGuidelineLeft, androidx.constraintlayout.widget.Guideline leftShoulderFrontGuidelineRight, androidx.constraintlayout.widget.Guideline leftShoulderFrontGuidelineTop, androidx.constraintlayout.widget.Guideline rightFootBackGuidelineBottom, androidx.constraintlayout.widget.Guideline rightFootBackGuidelineLeft, androidx.constraintlayout.widget.Guideline rightFootBackGuidelineRight, androidx.constraintlayout.widget.Guideline rightFootBackGuidelineTop, androidx.constraintlayout.widget.Guideline rightFootFrontGuidelineBottom, androidx.constraintlayout.widget.Guideline rightFootFrontGuidelineLeft, androidx.constraintlayout.widget.Guideline rightFootFrontGuidelineRight, androidx.constraintlayout.widget.Guideline rightFootFrontGuidelineTop, androidx.constraintlayout.widget.Guideline rightHandBackGuidelineBottom, androidx.constraintlayout.widget.Guideline rightHandBackGuidelineLeft, androidx.constraintlayout.widget.Guideline rightHandBackGuidelineRight, androidx.constraintlayout.widget.Guideline rightHandBackGuidelineTop, androidx.constraintlayout.widget.Guideline rightHandFrontGuidelineBottom, androidx.constraintlayout.widget.Guideline rightHandFrontGuidelineLeft, androidx.constraintlayout.widget.Guideline rightHandFrontGuidelineRight, androidx.constraintlayout.widget.Guideline rightHandFrontGuidelineTop, androidx.constraintlayout.widget.Guideline rightShoulderFrontGuidelineBottom, androidx.constraintlayout.widget.Guideline rightShoulderFrontGuidelineLeft, androidx.constraintlayout.widget.Guideline rightShoulderFrontGuidelineRight, androidx.constraintlayout.widget.Guideline rightShoulderFrontGuidelineTop, androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout, com.google.android.material.tabs.TabItem tabBodyBack, com.google.android.material.tabs.TabItem tabBodyFront, com.google.android.material.tabs.TabLayout tabLayout, androidx.appcompat.widget.AppCompatTextView tvAbdomenFront, androidx.appcompat.widget.AppCompatTextView tvBackBack, androidx.appcompat.widget.AppCompatTextView tvChestCavityFront, androidx.appcompat.widget.AppCompatTextView tvHeadBack, androidx.appcompat.widget.AppCompatTextView tvHeadFront, androidx.appcompat.widget.AppCompatTextView tvLeftFootBack, androidx.appcompat.widget.AppCompatTextView tvLeftFootFront, androidx.appcompat.widget.AppCompatTextView tvLeftHandBack, androidx.appcompat.widget.AppCompatTextView tvLeftHandFront, androidx.appcompat.widget.AppCompatTextView tvLeftShoulderFront, androidx.appcompat.widget.AppCompatTextView tvRightFootBack, androidx.appcompat.widget.AppCompatTextView tvRightFootFront, androidx.appcompat.widget.AppCompatTextView tvRightHandBack, androidx.appcompat.widget.AppCompatTextView tvRightHandFront, androidx.appcompat.widget.AppCompatTextView tvRightShoulderFront, androidx.appcompat.widget.AppCompatTextView tvWaistBack, androidx.constraintlayout.widget.Guideline waistBackGuidelineBottom, androidx.constraintlayout.widget.Guideline waistBackGuidelineLeft, androidx.constraintlayout.widget.Guideline waistBackGuidelineRight, androidx.constraintlayout.widget.Guideline waistBackGuidelineTop) {
        // Java requires the superclass call first. It hands ViewDataBinding the component, the
        // root view and localFieldCount, the number of observable fields the binding tracks,
        // before any view field is stored.
        super(component, root, localFieldCount);
        // Each field is final and assigned exactly once here. The @NonNull annotations are not
        // checked at run time, so a null argument is stored as is.
        this.abdomenFrontGuidelineBottom = abdomenFrontGuidelineBottom;
        this.abdomenFrontGuidelineLeft = abdomenFrontGuidelineLeft;
        this.abdomenFrontGuidelineRight = abdomenFrontGuidelineRight;
        this.abdomenFrontGuidelineTop = abdomenFrontGuidelineTop;
        this.backBackGuidelineBottom = backBackGuidelineBottom;
        this.backBackGuidelineLeft = backBackGuidelineLeft;
        this.backBackGuidelineRight = backBackGuidelineRight;
        this.backBackGuidelineTop = backBackGuidelineTop;
        this.bodyBackGroup = bodyBackGroup;
        this.bodyBackground = bodyBackground;
        this.bodyFrontGroup = bodyFrontGroup;
        this.chestCavityFrontGuidelineBottom = chestCavityFrontGuidelineBottom;
        this.chestCavityFrontGuidelineLeft = chestCavityFrontGuidelineLeft;
        this.chestCavityFrontGuidelineRight = chestCavityFrontGuidelineRight;
        this.chestCavityFrontGuidelineTop = chestCavityFrontGuidelineTop;
        // button and regionGroup sit between the chest-cavity and head assignments, matching their
        // place in the parameter list; moving a parameter means moving its assignment too.
        this.button = button;
        this.regionGroup = regionGroup;
        this.headBackGuidelineBottom = headBackGuidelineBottom;
        this.headBackGuidelineLeft = headBackGuidelineLeft;
        this.headBackGuidelineRight = headBackGuidelineRight;
        this.headBackGuidelineTop = headBackGuidelineTop;
        this.headFrontGuidelineBottom = headFrontGuidelineBottom;
        this.headFrontGuidelineLeft = headFrontGuidelineLeft;
        this.headFrontGuidelineRight = headFrontGuidelineRight;
        this.headFrontGuidelineTop = headFrontGuidelineTop;
        this.ivBodyBack = ivBodyBack;
        this.ivBodyFront = ivBodyFront;
        this.leftFootBackGuidelineBottom = leftFootBackGuidelineBottom;
        this.leftFootBackGuidelineLeft = leftFootBackGuidelineLeft;
        this.leftFootBackGuidelineRight = leftFootBackGuidelineRight;
        this.leftFootBackGuidelineTop = leftFootBackGuidelineTop;
        this.leftFootFrontGuidelineBottom = leftFootFrontGuidelineBottom;
        this.leftFootFrontGuidelineLeft = leftFootFrontGuidelineLeft;
        this.leftFootFrontGuidelineRight = leftFootFrontGuidelineRight;
        this.leftFootFrontGuidelineTop = leftFootFrontGuidelineTop;
        this.leftHandBackGuidelineBottom = leftHandBackGuidelineBottom;
        this.leftHandBackGuidelineLeft = leftHandBackGuidelineLeft;
        this.leftHandBackGuidelineRight = leftHandBackGuidelineRight;
        this.leftHandBackGuidelineTop = leftHandBackGuidelineTop;
        this.leftHandFrontGuidelineBottom = leftHandFrontGuidelineBottom;
        this.leftHandFrontGuidelineLeft = leftHandFrontGuidelineLeft;
        this.leftHandFrontGuidelineRight = leftHandFrontGuidelineRight;
        this.leftHandFrontGuidelineTop = leftHandFrontGuidelineTop;
        this.leftShoulderFrontGuidelineBottom = leftShoulderFrontGuidelineBottom;
        this.leftShoulderFrontGuidelineLeft = leftShoulderFrontGuidelineLeft;
        this.leftShoulderFrontGuidelineRight = leftShoulderFrontGuidelineRight;
        this.leftShoulderFrontGuidelineTop = leftShoulderFrontGuidelineTop;
        this.rightFootBackGuidelineBottom = rightFootBackGuidelineBottom;
        this.rightFootBackGuidelineLeft = rightFootBackGuidelineLeft;
        this.rightFootBackGuidelineRight = rightFootBackGuidelineRight;
        this.rightFootBackGuidelineTop = rightFootBackGuidelineTop;
        this.rightFootFrontGuidelineBottom = rightFootFrontGuidelineBottom;
        this.rightFootFrontGuidelineLeft = rightFootFrontGuidelineLeft;
        this.rightFootFrontGuidelineRight = rightFootFrontGuidelineRight;
        this.rightFootFrontGuidelineTop = rightFootFrontGuidelineTop;
        this.rightHandBackGuidelineBottom = rightHandBackGuidelineBottom;
        this.rightHandBackGuidelineLeft = rightHandBackGuidelineLeft;
        this.rightHandBackGuidelineRight = rightHandBackGuidelineRight;
        this.rightHandBackGuidelineTop = rightHandBackGuidelineTop;
        this.rightHandFrontGuidelineBottom = rightHandFrontGuidelineBottom;
        this.rightHandFrontGuidelineLeft = rightHandFrontGuidelineLeft;
        this.rightHandFrontGuidelineRight = rightHandFrontGuidelineRight;
        this.rightHandFrontGuidelineTop = rightHandFrontGuidelineTop;
        this.rightShoulderFrontGuidelineBottom = rightShoulderFrontGuidelineBottom;
        this.rightShoulderFrontGuidelineLeft = rightShoulderFrontGuidelineLeft;
        this.rightShoulderFrontGuidelineRight = rightShoulderFrontGuidelineRight;
        this.rightShoulderFrontGuidelineTop = rightShoulderFrontGuidelineTop;
        this.rootLayout = rootLayout;
        this.tabBodyBack = tabBodyBack;
        this.tabBodyFront = tabBodyFront;
        this.tabLayout = tabLayout;
        this.tvAbdomenFront = tvAbdomenFront;
        this.tvBackBack = tvBackBack;
        this.tvChestCavityFront = tvChestCavityFront;
        this.tvHeadBack = tvHeadBack;
        this.tvHeadFront = tvHeadFront;
        this.tvLeftFootBack = tvLeftFootBack;
        this.tvLeftFootFront = tvLeftFootFront;
        this.tvLeftHandBack = tvLeftHandBack;
        this.tvLeftHandFront = tvLeftHandFront;
        this.tvLeftShoulderFront = tvLeftShoulderFront;
        this.tvRightFootBack = tvRightFootBack;
        this.tvRightFootFront = tvRightFootFront;
        this.tvRightHandBack = tvRightHandBack;
        this.tvRightHandFront = tvRightHandFront;
        this.tvRightShoulderFront = tvRightShoulderFront;
        this.tvWaistBack = tvWaistBack;
        this.waistBackGuidelineBottom = waistBackGuidelineBottom;
        this.waistBackGuidelineLeft = waistBackGuidelineLeft;
        this.waistBackGuidelineRight = waistBackGuidelineRight;
        this.waistBackGuidelineTop = waistBackGuidelineTop;
    }

    /**
     * Abstract, so the subclass decides how a new listener is stored and applied to views.
     * getClick reads mClick, so it reflects a new value only if that implementation writes to the
     * field.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    /**
     * Returns the field as is, with no fallback, so the result is null whenever no listener has
     * been stored in mClick.
     */
    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Convenience overload that supplies DataBindingUtil's default component, which is null unless
     * the app registered one with setDefaultComponent.
     */
    @NonNull
    public static BaseBodyMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller choose the binding component. root and attachToRoot are passed through
     * unchanged, so with attachToRoot true the inflated layout is added to root, as with
     * LayoutInflater.inflate.
     */
    @NonNull
    @Deprecated
    public static BaseBodyMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is generic in its return type, so the result needs no explicit cast
        // here. DataBinding decides the concrete class it creates for this layout id.
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_symptom_add_body_parts, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attaches nothing, so the outermost view's layout params are not
     * resolved against a parent, and the caller must add getRoot to a container itself.
     */
    @NonNull
    public static BaseBodyMapBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_symptom_add_body_parts, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view, using the default component and this layout's id, instead of
     * inflating a new one.
     */
    public static BaseBodyMapBinding bind(@NonNull View view) {
        // The cast is needed because ViewDataBinding.bind returns ViewDataBinding; if the binding
        // it produces is not a BaseBodyMapBinding, the cast throws ClassCastException.
        return (BaseBodyMapBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.galnoren.docter.R.layout.fragment_symptom_add_body_parts);
    }
}
