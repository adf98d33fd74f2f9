/*
 * Receives source and destination positions when an item moves or changes.
 */
package unnamed;

public interface ItemMoveCallback {
    void onItemMoved(int from, int to);

    void onItemChanged(int from, int to);
}
