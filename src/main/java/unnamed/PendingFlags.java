/*
 * Gives PendingIntent.FLAG_IMMUTABLE on API 23 (M) and later, zero before.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingFlags
{
	
	public static final int IMMUTABLE_FLAG = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;

}
