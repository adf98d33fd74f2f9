/*
 * Declares one method, getType, which returns an object's ItemDetails.
 */
package unnamed;

public interface Typed {

    ItemDetails getType();
}
