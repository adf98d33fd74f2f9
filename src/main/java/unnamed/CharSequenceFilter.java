package unnamed;

/**
 * Accepts or rejects a range of a character sequence.
 */
public interface CharSequenceFilter {

    /**
     * Checks the given range of the source.
     *
     * @param source The input source
     * @param start The start index
     * @param end The input end index
     *
     * @return true if the range is accepted, otherwise false.
     */
    boolean isValidInput(CharSequence source, int start, int end);
}
