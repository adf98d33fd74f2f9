/*
 * Declares a no-argument action with no result, usable as a lambda.
 */
package unnamed;

@FunctionalInterface
public interface Task {
    void run();
}
