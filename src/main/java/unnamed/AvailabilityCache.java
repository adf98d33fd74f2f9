/*
 * Caches service-availability results keyed by a client's minimum version, so repeated checks for
 * the same version skip the checker. resolveAvailability fills the cache, getCachedAvailability
 * reads it, and clear empties it. Entries otherwise stay for the object's lifetime.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;

public final class AvailabilityCache
{

   public final SparseIntArray cache;

   public AvailabilityChecker availability;

   public AvailabilityCache(AvailabilityChecker availability) {
      cache = new SparseIntArray();
      Preconditions.checkNotNull(availability);
      this.availability = availability;
   }

   /**
    * Returns 0 at once for clients that don't require services. Otherwise it uses the cached entry
    * for the minimum version j if there is one. Failing that, it reuses an available (0) entry
    * stored under any higher key, or calls the checker, and caches the outcome under j. Example:
    * with the cache holding {20:0} and j = 15, the scan finds key 20 with value 0, so 0 is stored
    * under 15 without calling the checker.
    */
   public final int resolveAvailability(Context context, ServiceApi.Client client) {
      int i = 0;
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(client);
      if (!client.requiresServices())
         return 0;
      int j = client.getMinVersion();
      int k = getCachedAvailability(context, j);
      if (k == -1) {
         int l = 0;
         // An available result cached for a higher minimum version also answers this one.
         while (true) {
            if (l >= cache.size()) {
               i = -1;
               break;
            }
            int key = cache.keyAt(l);
            if (key > j && cache.get(key) == 0)
               break;
            l++;
         }
         if (i == -1)
            k = availability.checkAvailability(context, j);
         else
            k = i;
         cache.put(j, k);
      }
      return k;
   }

   public final int getCachedAvailability(Context context, int i) {
      // -1 marks a missing key, which resolveAvailability relies on. The context argument is not
      // used.
      return cache.get(i, -1);
   }

   public final void clear() {
      cache.clear();
   }
}
