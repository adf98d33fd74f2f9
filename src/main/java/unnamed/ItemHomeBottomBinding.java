/*
 * Abstract binding for the home bottom item layout. It holds the card, icon, title text, root
 * layout and two guidelines, plus a click listener and a HomeBottomItem. Getters for those two are
 * defined here; their setters are left to a subclass. inflate creates the layout and its binding
 * in one step, using the default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.galnoren.docter.R;
import com.google.android.material.card.MaterialCardView;
import androidx.databinding.DataBindingUtil;

public abstract class ItemHomeBottomBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final Guideline bottomGuideline;
    public final AppCompatImageView iconView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;
    public final Guideline topGuideline;

    /**
     * Read by getClick and getItem; nothing in this class writes them, so both return null until a
     * setter implementation assigns them.
     */
    public View.OnClickListener mClickHandler;

    public HomeBottomItem mItem;

    public ItemHomeBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, Guideline topGuideline, AppCompatImageView iconView, MaterialCardView cardView, Guideline bottomGuideline, AppCompatTextView titleText) {
        // Views are taken from the parameters in the order given, so a caller must pass each view
        // in its matching position.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.topGuideline = topGuideline;
        this.iconView = iconView;
        this.cardView = cardView;
        this.bottomGuideline = bottomGuideline;
        this.titleText = titleText;
    }

    public abstract void setClick(View.OnClickListener click);

    public abstract void setItem(HomeBottomItem item);

    public View.OnClickListener getClick() {
        return mClickHandler;
    }

    public HomeBottomItem getItem() {
        return mItem;
    }

    public static ItemHomeBottomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeBottomBinding inflateWith(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates item_home_bottom and casts the result, so that layout must map to this binding
        // type.
        return (ItemHomeBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_bottom, root, attachToRoot, component);
    }
}
