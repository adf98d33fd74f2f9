/*
 * Holds one string resource id, assigned in a static initialiser.
 */
package unnamed;

public final class CommonStringResources {
   public static final int common_google_play_services_unknown_issue;

   static {
      common_google_play_services_unknown_issue = 2131886327;
   }
}
