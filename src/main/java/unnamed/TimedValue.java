/*
 * Adds timestamp and count getters to ValueWriter.
 */
package unnamed;

public interface TimedValue extends ValueWriter {
   long getTimestamp();

   int getCount();
}
