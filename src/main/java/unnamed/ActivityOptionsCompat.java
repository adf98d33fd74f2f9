/*
 * Wraps platform ActivityOptions for scene transitions in a compat type.
 * makeSceneTransitionAnimation copies each androidx Pair of shared view and transition name into a
 * platform Pair, builds the platform options, and returns them inside ActivityOptionsImpl, whose
 * toBundle delegates to the wrapped options. The base toBundle throws a NullPointerException
 * through throw null, so callers depend on the subclass instance the factory returns.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

public class ActivityOptionsCompat {

    public static ActivityOptionsCompat makeSceneTransitionAnimation(Activity activity,
                                                                     androidx.core.util.Pair<View, String>... sharedElements) {
        Pair[] pairs = null;
        // A null varargs array leaves pairs null, and that null is passed to the platform call as
        // is.
        if (sharedElements != null) {
            pairs = new Pair[sharedElements.length];
            for (int i = 0; i < sharedElements.length; i++) {
				// Only the two fields are copied, so the platform Pair refers to the same View and
				// String objects as the androidx Pair.
				pairs[i] = Pair.create(sharedElements[i].first, sharedElements[i].second);

            }
        }
        return new ActivityOptionsImpl(
                ActivityOptions.makeSceneTransitionAnimation(activity, pairs));
    }

    public Bundle toBundle() {
        throw null;
    }

    public static class ActivityOptionsImpl extends ActivityOptionsCompat {
        public final ActivityOptions options;

        public ActivityOptionsImpl(ActivityOptions options) {
            this.options = options;
        }

        @Override
        public Bundle toBundle() {
            return options.toBundle();
        }
    }
}
