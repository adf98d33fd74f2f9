/*
 * Holds a single fixed integer id constant, assigned in a static initializer.
 */
package unnamed;

public final class ViewTreeIds2 {
    public static final int view_tree_lifecycle_owner;

    static {
        view_tree_lifecycle_owner = 2131297803;
    }
}
