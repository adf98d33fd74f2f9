/*
 * Holds a non-null Activity, checked at construction, and lets callers test its type before
 * casting; getFragmentActivity throws ClassCastException unless isFragmentActivity returns true.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.internal.Preconditions;

public class ActivityHolder {

  public final Object host;

  public ActivityHolder(Activity activity) {
    Preconditions.checkNotNull(activity, "Activity must not be null");
    host = activity;
  }

  public final boolean isActivity() {
    return host instanceof Activity;
  }

  public final boolean isFragmentActivity() {
    return host instanceof FragmentActivity;
  }

  public final Activity getActivity() {
    return (Activity) host;
  }

  public final FragmentActivity getFragmentActivity() {
    return (FragmentActivity) host;
  }
}
