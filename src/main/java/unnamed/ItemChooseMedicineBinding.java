/*
 * Abstract binding for the choose-medicine list item layout. It exposes the item's check box,
 * layout and title text, and declares setters for a click listener, a ChooseMedicineItem and a
 * position, which a concrete subclass implements. bind attaches such a binding to a view already
 * inflated from that layout.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galnoren.docter.R;
import androidx.databinding.DataBindingUtil;

public abstract class ItemChooseMedicineBinding extends ViewDataBinding {
    public final AppCompatCheckBox checkBox;
    public final ConstraintLayout itemLayout;
    public final AppCompatTextView titleText;

    /**
     * These bound variables are never assigned here, so they stay null until a setter
     * implementation fills them.
     */
    public View.OnClickListener mClickHandler;

    public ChooseMedicineItem mMedicine;

    public Integer mPosition;

    public ItemChooseMedicineBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox checkBox, ConstraintLayout itemLayout, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.itemLayout = itemLayout;
        this.titleText = titleText;
    }

    public abstract void setClick(View.OnClickListener click);

    public abstract void setMedicine(ChooseMedicineItem medicine);

    public abstract void setPosition(Integer position);

    public static ItemChooseMedicineBinding bind(View view) {
        // Uses the app's default DataBindingComponent, which is null when none has been set.
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChooseMedicineBinding bindWith(View view, Object obj) {
        // ViewDataBinding.bind builds the binding registered for item_choose_medicine; the cast
        // assumes the view was inflated from that layout.
        return (ItemChooseMedicineBinding) ViewDataBinding.bind(obj, view, R.layout.item_choose_medicine);
    }
}
