/*
 * Exposes an array's first length elements as a list without copying on construction, so reads go
 * straight to that array. EMPTY shares one zero-length instance.
 */
package unnamed;

/** Immutable list backed by the first {@code length} elements of an array. */
public final class RegularImmutableList<E> extends ListSource<E> {
  public static final ListSource<Object> EMPTY = new RegularImmutableList<>(new Object[0], 0);

  public final transient Object[] array;

  public final transient int length;

  public RegularImmutableList(Object[] array, int length) {
    this.array = array;
    this.length = length;
  }

  @Override
  public final int size() {
    return length;
  }

  @Override
  public final Object[] backingArray() {
    return array;
  }

  @Override
  public final int backingArrayStart() {
    return 0;
  }

  @Override
  public final int backingArrayEnd() {
    return length;
  }

  @Override
  public final boolean isPartial() {
    return false;
  }

  @Override
  public final int copyIntoArray(Object[] dst, int dstOff) {
    // Copies exactly length elements to dst starting at dstOff and returns the next free index;
    // for example, length 3 at offset 2 returns 5.
    System.arraycopy(array, 0, dst, dstOff, length);
    return dstOff + length;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final E get(int index) {
    // The index is checked against length, not array.length, so slots past length stay hidden.
    IndexChecks.checkElementIndex(index, length, "index");
    return (E) array[index];
  }
}
