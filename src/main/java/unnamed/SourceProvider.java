/*
 * Lets a caller get an ItemSource2 without knowing where it comes from.
 */
package unnamed;

public interface SourceProvider {
    ItemSource2 getSource();
}
