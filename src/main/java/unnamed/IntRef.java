package unnamed;

import java.io.Serializable;

/**
 * An Int holder class which will hold Int values.
 */
public final class IntRef implements Serializable {
    /**
     * Mutable int box; every holder of this instance sees each write.
     */
    public int value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
