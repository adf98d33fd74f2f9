/*
 * Abstract binding for the sit-remind list item layout. It exposes the divider, subtitle and value
 * texts and root layout, with one BodyPartData variable whose setter a subclass implements. bind
 * attaches it to a view already inflated from that layout.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galnoren.docter.R;
import androidx.databinding.DataBindingUtil;

public abstract class ItemSitRemindBinding extends ViewDataBinding {
    public final View divider;
    public final AppCompatTextView subtitleText;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView valueText;

    /**
     * Stays null until a setItem implementation assigns it.
     */
    public BodyPartData mItem;

    public ItemSitRemindBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, AppCompatTextView subtitleText, ConstraintLayout rootLayout, AppCompatTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.valueText = valueText;
    }

    public abstract void setItem(BodyPartData item);

    public static ItemSitRemindBinding bind(View view) {
        // Uses the app's default DataBindingComponent, which is null when none has been set.
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSitRemindBinding bindWith(View view, Object obj) {
        // The cast requires the view to come from item_sit_remind.
        return (ItemSitRemindBinding) ViewDataBinding.bind(obj, view, R.layout.item_sit_remind);
    }
}
