/*
 * Attaches a SavedStateRegistryOwner to a view as its tag under AndroidX's saved-state owner id.
 */
package unnamed;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;

public final class ViewTreeOwnerSetter {
  public static void setSavedStateOwner(View view, SavedStateRegistryOwner owner) {
    view.setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, owner);
  }
}
