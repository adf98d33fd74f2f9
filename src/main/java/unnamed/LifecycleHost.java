/*
 * Abstracts a host that keeps LifecycleCallback objects by string tag, exposes its Activity, and
 * starts activities for a result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface LifecycleHost {
   void addCallback(String tag, LifecycleCallback callback);

   <T extends LifecycleCallback> T getCallback(String tag, Class<T> callbackClass);

   Activity getActivity();

   void startActivityForResult(Intent intent, int requestCode);
}
