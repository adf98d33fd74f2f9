/*
 * Immutable node holding one double, written as a number and shown as text through
 * `NumberFormatter`. `equals` uses `Double.compare`, so NaN equals NaN while 0.0 and -0.0 differ.
 * This matches `hashCode`, which is built from the raw bits.
 */
package unnamed;

public class DoubleNode extends NumberValueNode
{
    public final double value;

    public DoubleNode(double v) { value = v; }

    public static DoubleNode of(double v) {
        return new DoubleNode(v);
    }

    @Override
    public final void serialize(OutputWriter g, SerializationProvider provider) {
        g.writeNumber(value);
    }

    @Override
    public String asText() {
        return NumberFormatter.format(value);
    }

    @Override
    public int hashCode() {
        long bits = Double.doubleToLongBits(value);
        // Folds the high and low 32 bits together, the same result as `Double.hashCode(value)`.
        return ((int) bits) ^ ((int) (bits >> 32));
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        if (o == null) return false;
        if (o instanceof DoubleNode) {
            double otherValue = ((DoubleNode) o).value;
            return Double.compare(value, otherValue) == 0;
        }
        return false;
    }
}
