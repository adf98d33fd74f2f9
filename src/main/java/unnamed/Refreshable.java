package unnamed;

/**
 * Interface for a class to be refreshable
 */
public interface Refreshable {
    /**
     * Takes no arguments and returns nothing; each implementation decides what to refresh.
     */
    void refresh();
}
