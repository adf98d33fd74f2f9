/*
 * Abstract data-binding class for the SpO2 item layout. It holds final references to its root, its
 * icon and its title, value and unit text views. The bound item and SpO2 value live in fields
 * whose abstract setters a concrete binding implements. bind attaches it to a view that is already
 * inflated, using the default binding component unless one is passed.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galnoren.docter.R;
import com.galnoren.docter.data.entities.view.item.SPO2ItemEntity;
import androidx.databinding.DataBindingUtil;

public abstract class ItemSpo2Binding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final AppCompatImageView iconView;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView valueText;

    public final AppCompatTextView unitText;

    /**
     * Variables of the layout. The value is an Integer, so it can be null.
     */
    public SPO2ItemEntity item;

    public Integer spo2Value;

    public ItemSpo2Binding(Object bindingComponent, View root, int localFieldCount,
                                       AppCompatTextView titleText, AppCompatImageView iconView, ConstraintLayout rootLayout, AppCompatTextView valueText, AppCompatTextView unitText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.valueText = valueText;
        this.unitText = unitText;
    }

    public abstract void setItem(SPO2ItemEntity item);

    public abstract void setSpo2Value(Integer spo2Value);

    public static ItemSpo2Binding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated 
    public static ItemSpo2Binding bindWithComponent(View view, Object bindingComponent) {
        // The data-binding library builds the concrete binding registered for item_spo2.
        return (ItemSpo2Binding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_spo2);
    }
}
