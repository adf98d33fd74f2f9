/*
 * A Handler subclass that adds only constructors taking a Looper, with an optional Callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler extends Handler
{
	public MainThreadHandler(Looper looper)
	{
		super(looper);
	}

	public MainThreadHandler(Looper looper, Callback callback)
	{
		super(looper, callback);
	}

}
