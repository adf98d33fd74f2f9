/*
 * Abstract data-binding class for a card layout: it stores the five views handed to its
 * constructor and leaves setViewModel and setClick to a subclass.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

    public final AppCompatImageView cardIcon;

    public final AppCompatImageView cardIconAlt;

    public final AppCompatTextView cardTitle;

    public final ConstraintLayout cardLayout;

    public final AppCompatTextView cardLabel;

    /**
     * View model and click listener for the card; both start null.
     */
    public CallEventHolder mViewModel;

    public View.OnClickListener mOnClickListener;

    /**
     * Passes the binding component, root view and count of observed fields to ViewDataBinding,
     * then keeps each view reference exactly as given.
     */
    public CardItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                           final AppCompatImageView cardIcon, final AppCompatImageView cardIconAlt,
                           final AppCompatTextView cardTitle, final ConstraintLayout cardLayout,
                           final AppCompatTextView cardLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardIcon = cardIcon;
        this.cardIconAlt = cardIconAlt;
        this.cardTitle = cardTitle;
        this.cardLayout = cardLayout;
        this.cardLabel = cardLabel;
    }

    public abstract void setViewModel(CallEventHolder viewModel);

    public abstract void setClick(View.OnClickListener click);

}
