/*
 * Extends BaseCallback2 with a setSource that returns a ValueHolder and a getter for a Typed
 * value.
 */
package unnamed;

public interface ValueHolder extends BaseCallback2 {
    ValueHolder setSource(ValueSource source);
    Typed getValue();
}
