package unnamed;

import java.util.ListIterator;

/**
 * A list iterator that does not support {@code add} or {@code set}.
 */
public abstract class ImmutableListIterator<E> extends UnmodifiableIterator<E> implements ListIterator<E> {
  /**
   * @throws UnsupportedOperationException always
   */
  @Deprecated @Override public final void add(E element) {
    // Final, so no subclass can make this iterator accept additions or replacements of elements.
    throw new UnsupportedOperationException();
  }

  /**
   * @throws UnsupportedOperationException always
   */
  @Deprecated @Override public final void set(E element) {
    throw new UnsupportedOperationException();
  }
}
