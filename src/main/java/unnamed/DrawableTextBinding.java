/*
 * Abstract data-binding class for a layout made of an image view and a text view inside a
 * constraint layout. The constructor stores the three views, and a subclass implements the setters
 * that feed the click listener, drawable and text into the layout.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DrawableTextBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    /**
     * These m-prefixed fields hold the bound variables; they are not final, because the setters
     * replace them after construction.
     */
    public View.OnClickListener mClick;
    public Drawable mDrawable;
    public String mText;
    public final ConstraintLayout root;
    public final AppCompatTextView textView;

    public DrawableTextBinding(Object bindingComponent, View rootView, int localFieldCount, AppCompatImageView imageView, ConstraintLayout root, AppCompatTextView textView) {
        super(bindingComponent, rootView, localFieldCount);
        this.imageView = imageView;
        this.root = root;
        this.textView = textView;
        return;
    }

    public abstract void setClick(View.OnClickListener click);

    public abstract void setDrawable(Drawable drawable);

    public abstract void setText(String text);
}
