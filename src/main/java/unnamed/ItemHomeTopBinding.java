/*
 * Abstract data-binding class for the home top item layout. It holds final references to the root,
 * the icon, the card, the content container and three text views. It declares setters for the
 * bound item and the click listener, which a concrete binding implements. This class creates its
 * views: inflate uses the default binding component, and inflateWithComponent accepts an explicit
 * one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.galnoren.docter.R;
import com.google.android.material.card.MaterialCardView;
import androidx.databinding.DataBindingUtil;

public abstract class ItemHomeTopBinding extends ViewDataBinding {

    public final LinearLayoutCompat rootLayout;

    public final AppCompatImageView iconView;

    public final MaterialCardView cardView;

    public final LinearLayoutCompat contentLayout;

    public final AppCompatTextView titleText;

    public final AppCompatTextView valueText;

    public final AppCompatTextView unitText;

    /**
     * Variables of the layout, each with an abstract setter below.
     */
    public HomeTopItemEntity item;

    public View.OnClickListener clickListener;

    public ItemHomeTopBinding(Object bindingComponent, View root, int localFieldCount,
                              LinearLayoutCompat rootLayout, AppCompatImageView iconView, MaterialCardView cardView, LinearLayoutCompat contentLayout, AppCompatTextView titleText, AppCompatTextView valueText, AppCompatTextView unitText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.valueText = valueText;
        this.unitText = unitText;
    }

    public abstract void setItem(HomeTopItemEntity item);

    public abstract void setClick(View.OnClickListener onChecked);

    /**
     * attachToRoot has its LayoutInflater meaning: whether the new view is added to root, or root
     * only supplies layout parameters.
     */
    public static ItemHomeTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated 
    public static ItemHomeTopBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                        Object bindingComponent) {
        // The data-binding library inflates item_home_top and returns the binding it created for
        // that layout.
        return (ItemHomeTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_top, root, attachToRoot, bindingComponent);
    }
}
