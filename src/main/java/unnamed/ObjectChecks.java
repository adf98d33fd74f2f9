/*
 * Returns the object unchanged, or throws NullPointerException carrying the message when it is
 * null.
 */
package unnamed;

public final class ObjectChecks {
   public static Object requireNonNull(Object object, Object message) {
      if (object == null) {
         throw new NullPointerException((String) message);
      } else {
         return object;
      }
   }
}
