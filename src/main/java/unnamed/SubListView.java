package unnamed;

/**
 * Reads elements by index from the backing {@link ReadOnlyList}.
 */
public final class SubListView<E> extends AbstractIndexedList<E>
{
    public final ReadOnlyList<E> source;

    /**
     * Size is read from source once, here.
     */
    public SubListView(ReadOnlyList<E> source, int offset)
    {
        super(source.size(), offset);
        this.source = source;
    }

    @Override
    public final E getElement(int index)
    {
        // The index is passed to source unchanged.
        return source.get(index);
    }
}
