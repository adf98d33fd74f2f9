/* Stand-in for themed-toggle-button-group (not served by any registry): written from the app's callers, only the members they use. */
package nl.bryanderidder.themedtogglebuttongroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A wrapping row of ThemedButtons of which one at a time is selected; a tap selects the tapped one. */
public class ThemedToggleButtonGroup extends FlexboxLayout {

    private final List<ThemedButton> mSelectedButtons = new ArrayList<>();
    private Function1<? super ThemedButton, Unit> mSelectListener;
    private int mHorizontalSpacing = 0;

    public ThemedToggleButtonGroup(Context context) {
        this(context, null);
    }

    public ThemedToggleButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }

    public void setOnSelectListener(Function1<? super ThemedButton, Unit> listener) {
        mSelectListener = listener;
    }

    public void setHorizontalSpacing(int spacing) {
        mHorizontalSpacing = spacing;
    }

    public List<ThemedButton> getSelectedButtons() {
        return mSelectedButtons;
    }

    public List<ThemedButton> getButtons() {
        List<ThemedButton> buttons = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ThemedButton) {
                buttons.add((ThemedButton) getChildAt(i));
            }
        }
        return buttons;
    }

    /** Selects the button and deselects the others; the listener hears of it. The selected button stays as it is. */
    public void selectButton(ThemedButton button) {
        if (mSelectedButtons.size() == 1 && mSelectedButtons.get(0) == button) {
            return;
        }
        for (ThemedButton b : getButtons()) {
            b.setSelected(b == button);
        }
        mSelectedButtons.clear();
        mSelectedButtons.add(button);
        if (mSelectListener != null) {
            mSelectListener.invoke(button);
        }
    }

    public void selectButton(int id) {
        View view = findViewById(id);
        if (view instanceof ThemedButton) {
            selectButton((ThemedButton) view);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof ThemedButton) {
            if (mHorizontalSpacing > 0 && child.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).setMarginEnd(mHorizontalSpacing);
            }
            child.setOnClickListener(v -> selectButton((ThemedButton) v));
        }
    }
}
