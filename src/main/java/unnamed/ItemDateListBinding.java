/*
 * Abstract data-binding class for the date list item layout. It holds final references to three
 * text views and the root, plus the bound view model, expanded flag, position and click listener,
 * whose setters a concrete binding implements. bind attaches it to a view that is already
 * inflated.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galnoren.docter.R;
import androidx.databinding.DataBindingUtil;

public abstract class ItemDateListBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView valueText;

    public final ConstraintLayout rootLayout;
    /**
     * Variables of the layout. Each has an abstract setter below that a concrete binding
     * implements.
     */
    public Integer position;

    public DateHeader viewModel;
    public Boolean expanded;

    public View.OnClickListener clickListener;

    public ItemDateListBinding(Object bindingComponent, View root, int localFieldCount,
                             AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(DateHeader viewModel);

    public abstract void setExpanded(Boolean expanded);

    public abstract void setPosition(Integer position);

    public abstract void setClick(View.OnClickListener onChecked);

    /**
     * Binds an already inflated view, using the default binding component.
     */
    public static ItemDateListBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated 
    public static ItemDateListBinding bindWithComponent(View view, Object bindingComponent) {
        // The data-binding library builds the concrete binding registered for item_date_list; the
        // cast relies on the view coming from that layout.
        return (ItemDateListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_date_list);
    }
}
