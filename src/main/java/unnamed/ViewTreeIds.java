/*
 * Holds one compile-time integer id constant, usable wherever an int id is expected.
 */
package unnamed;

public final class ViewTreeIds {

    public static final int view_tree_saved_state_registry_owner = 2131297804;
}
