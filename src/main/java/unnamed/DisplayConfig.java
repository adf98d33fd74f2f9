/*
 * Answers layout questions from the Context's resources and configuration: a screen size bucket
 * from the dp dimensions, an action bar height that is capped when tabs are not embedded, the
 * stacked-tab width limit, half the screen width in pixels and whether the app targets an SDK
 * below 14. Each call reads the resources again, so results follow configuration changes on the
 * same Context.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;

public class DisplayConfig {
    public Context context;
    public DisplayConfig(Context context) {
        this.context = context;
    }

    public static DisplayConfig create(Context context) {
        return new DisplayConfig(context);
    }

    public int getScreenSizeBucket() {
        Configuration c = this.context.getResources().getConfiguration();
        int screenWidthDp = c.screenWidthDp;
        int screenHeightDp = c.screenHeightDp;
        int smallestScreenWidthDp = c.smallestScreenWidthDp;
        // Returns 5 unless both the smallest width and the width are at most 600dp. For example,
        // 800x1280 gives 5, while 540x960 passes this test but fails the width-below-500 test and
        // gives 4.
        if (smallestScreenWidthDp <= 600 && screenWidthDp <= 600 && (screenWidthDp <= 960 || screenHeightDp <= 720)
                && (screenWidthDp <= 720 || screenHeightDp <= 960)) {
            if (screenWidthDp < 500 && (screenWidthDp <= 640 || screenHeightDp <= 480) && (screenWidthDp <= 480
                    || screenHeightDp <= 640)) {
                // Phone sizes split at 360dp: 411x731 gives 3 and 320x568 gives 2.
                return screenWidthDp >= 360 ? 3 : 2;
            } else {
                return 4;
            }
        } else {
            return 5;
        }
    }

    public int getActionBarHeight() {
        TypedArray a = this.context.obtainStyledAttributes(null, oz2.ActionBar, kw2.actionBarStyle, 0);
        int heightValue = a.getLayoutDimension(oz2.ActionBar_height, 0);
        Resources r = this.context.getResources();
        // Without embedded tabs, the styled height is capped at the stacked max height; the
        // TypedArray is recycled only after the height has been read.
        if (!this.shouldEmbedTabs()) {
            int maxHeight = r.getDimensionPixelSize(ww2.abc_action_bar_stacked_max_height);
            heightValue = Math.min(heightValue, maxHeight);
        }

        a.recycle();
        return heightValue;
    }

    public boolean isSplitActionBarAllowed() {
        return true;
    }

    public boolean isLegacyTargetSdk() {
        return context.getApplicationInfo().targetSdkVersion < 14;
    }

    public int getHalfScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels / 2;
    }

    public int getTabMaxWidth() {
        return
                this.context.getResources().getDimensionPixelSize(ww2.abc_action_bar_stacked_tab_max_width);
    }

    public boolean shouldEmbedTabs() {
        return this.context.getResources().getBoolean(lw2.abc_action_bar_embed_tabs);
    }
}
