package unnamed;

/**
 * Strategy for reading a {@link Number} from a {@link ValueReader}.
 */
public interface NumberExtractor {

    /**
     * Reads a number from the given source.
     *
     * @param source source to read the number from
     * @return the number read
     */
    Number extract(ValueReader source);
}
