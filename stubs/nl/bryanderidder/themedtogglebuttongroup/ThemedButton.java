/* Stand-in for themed-toggle-button-group (not served by any registry): written from the app's callers, only the members they use. */
package nl.bryanderidder.themedtogglebuttongroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A labelled button of a ThemedToggleButtonGroup; its colours show whether it is selected. */
public class ThemedButton extends FrameLayout {

    private final TextView mTextView;
    private final GradientDrawable mBackground = new GradientDrawable();

    public ThemedButton(Context context) {
        this(context, null);
    }

    public ThemedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextView = new TextView(context);
        mTextView.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        mTextView.setPadding(pad, pad / 2, pad, pad / 2);
        addView(mTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Only android:text is read. The library's button also takes its background and text
        // colours, selected and not, from attributes, while this stub fixes them in updateColors.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            CharSequence text = a.getText(0);
            a.recycle();
            if (text != null) {
                mTextView.setText(text.toString());
            }
        }
        mBackground.setCornerRadius(pad);
        setBackground(mBackground);
        setClickable(true);
        updateColors();
    }

    public String getText() {
        return mTextView.getText().toString();
    }

    public void setText(String text) {
        mTextView.setText(text);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        updateColors();
    }

    private void updateColors() {
        boolean selected = isSelected();
        mBackground.setColor(selected ? Color.rgb(95, 111, 245) : Color.rgb(235, 235, 235));
        mTextView.setTextColor(selected ? Color.WHITE : Color.DKGRAY);
    }
}
