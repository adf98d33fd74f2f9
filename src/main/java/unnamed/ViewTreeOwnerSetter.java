package unnamed;

import android.view.View;

public final class ViewTreeOwnerSetter {
  public static void setSavedStateOwner(View view, SavedStateOwner owner) {
    // Stores the owner as a view tag under this key. A null owner clears the tag.
    view.setTag(ViewTreeIds.view_tree_saved_state_registry_owner, owner);
  }
}
