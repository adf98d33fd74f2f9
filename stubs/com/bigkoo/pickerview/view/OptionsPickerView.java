/* Stand-in for Android-PickerView (not served by any registry): written from the app's callers, only the members they use. */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * A panel at the bottom of the activity with the caller's layout above one wheel of options;
 * returnData hands the chosen index to the builder's listener.
 */
public class OptionsPickerView<T> {

    private final OptionsPickerBuilder mBuilder;
    private final FrameLayout mRootView;
    private final NumberPicker mWheel;
    private final List<T> mItems = new ArrayList<>();
    private Dialog mDialog;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        mBuilder = builder;
        Context context = builder.context;
        mRootView = new FrameLayout(context);
        mRootView.setBackgroundColor(Color.argb(96, 0, 0, 0));
        mRootView.setClickable(true);
        mRootView.setOnClickListener(v -> dismiss());
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setClickable(true);
        panel.setBackgroundColor(builder.bgColor != null ? builder.bgColor : Color.WHITE);
        if (builder.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(builder.layoutRes, panel, false);
            panel.addView(custom);
            if (builder.customListener != null) {
                builder.customListener.customLayout(custom);
            }
        }
        // The builder's textColorCenter is never read in this stub, while the library colours its
        // wheels' centre text with it.
        mWheel = new NumberPicker(context);
        mWheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Until setPicker hands it options the wheel shows nothing, not the NumberPicker's own "0".
        mWheel.setVisibility(View.INVISIBLE);
        panel.addView(mWheel, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mRootView.addView(panel, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /**
     * This stub takes one list only, while the library also has setPicker overloads for two and
     * three linked lists.
     */
    public void setPicker(List<T> items) {
        mItems.clear();
        mItems.addAll(items);
        String[] labels = new String[Math.max(1, items.size())];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        mWheel.setDisplayedValues(null);
        mWheel.setMinValue(0);
        mWheel.setMaxValue(labels.length - 1);
        mWheel.setDisplayedValues(labels);
        mWheel.setValue(Math.min(mBuilder.selectOption, labels.length - 1));
        mWheel.setVisibility(View.VISIBLE);
    }

    public void setSelectOptions(int option) {
        mBuilder.selectOption = option;
        if (option >= mWheel.getMinValue() && option <= mWheel.getMaxValue()) {
            mWheel.setValue(option);
        }
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        if (mBuilder.dialogMode) {
            // In dialog mode the panel opens in its own window, above any popup of the caller.
            mDialog = new Dialog(mBuilder.context);
            mDialog.setContentView(mRootView);
            mDialog.show();
            return;
        }
        Activity activity = findActivity(mBuilder.context);
        if (activity != null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(mRootView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
    }

    public boolean isShowing() {
        return mDialog != null ? mDialog.isShowing() : mRootView.getParent() != null;
    }

    /** Hands the chosen index to the listener. */
    public void returnData() {
        if (mBuilder.optionsSelectListener != null) {
            // The second and third indexes are always 0 here and the view passed is the panel
            // root. The library reports each linked wheel's current item and the view that was
            // clicked.
            mBuilder.optionsSelectListener.onOptionsSelect(mWheel.getValue(), 0, 0, mRootView);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
