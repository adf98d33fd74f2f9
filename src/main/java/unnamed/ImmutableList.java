/*
 * Read-only, random-access list that rejects every mutator with UnsupportedOperationException.
 * copyOf reuses an existing immutable list or copies a collection into an array after checking for
 * nulls, and fromArray maps a zero length to the shared EMPTY instance. equals, hashCode, indexOf
 * and iterators are built on size() and get(i), which subclasses provide, so they work for any
 * backing storage.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ImmutableList<E> extends ImmutableCollection<E> implements List<E>, RandomAccess {
	
	
	/**
	 * One shared iterator over the empty list, returned by listIterator whenever the list is empty
	 * so no iterator is allocated.
	 */
	public static final ImmutableListIterator<Object> emptyIterator = new SubListView<>(ImmutableList.of(), 0);
	
	public static <E> ImmutableList<E> copyOf(Collection<? extends E> elements) {
		if (elements instanceof ImmutableCollection) {
			ImmutableList<E> list = ((ImmutableCollection<E>) elements).asImmutableList();
			// A list reporting a partial view is copied into a new array; any other immutable list
			// is returned itself without copying.
			if (list.isPartialView()) {
				Object[] array = list.toArray();
				list = fromArray(array, array.length);
			}
			return list;
		}
		Object[] array = elements.toArray();
		// Example: copying [a, null, b] throws NullPointerException with message "at index 1"
		// before any list is built.
		for (int i = 0, len = array.length; i < len; i++) {
			Object o = array[i];
			if (o == null) {
				throw new NullPointerException("at index " + i);
			}
		}
		return fromArray(array, array.length);
	}
	
	/**
	 * A length of 0 returns the shared empty instance; otherwise the array is wrapped in an
	 * ImmutableObjectList with that length.
	 */
	public static <E> ImmutableList<E> fromArray(Object[] array, int length) {
		return length == 0
			       ? ImmutableList.of()
			       : new ImmutableObjectList<E>(array,length);
	}
	
	@Override
	public final boolean equals(@NullableDecl Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof List) {
			List<?> that = (List<?>) obj;
			int size = size();
			if (size != that.size()) {
				return false;
			}
			// Random-access lists are compared index by index; others are walked in step with two
			// iterators, and the earlier size check already rules out lists of different length.
			if (that instanceof RandomAccess) {
				for (int i = 0; i < size; i++) {
					if (!NullSafeEquals.equal(get(i), that.get(i))) {
						return false;
					}
				}
				return true;
			} else {

				java.util.Iterator<E> it1 = iterator();
				java.util.Iterator otherIterator = that.iterator();
				while (it1.hasNext()) {
					if (!otherIterator.hasNext()) {
						return false;
					}
					Object elem1 = it1.next();
					Object elem2 = otherIterator.next();
					if (!NullSafeEquals.equal(elem1,elem2)) {
						return false;
					}
				}
				return !otherIterator.hasNext();
			}
		}
		return false;
	}
	
	
	@Override
	public final ListIterator listIterator() {
		return listIterator(0);
	}
	
	@Override
	public ImmutableList<E> subList(int fromIndex, int toIndex) {
		// Example: on a five-element list, subList(0, 5) returns this list, subList(2, 2) the
		// empty list, and subList(1, 3) an ImmutableSubList of length 2.
		Preconditions3.checkRange(fromIndex, toIndex, size());
		int length = toIndex - fromIndex;
		if (length == size()) {
			return this;
		}
		if (length == 0) {
			return ImmutableList.of();
		}
		return new ImmutableSubList(this, fromIndex, length);
	}
	
	@Override
	public final ImmutableListIterator<E> listIterator(int index) {
		Preconditions3.checkRange(index, size(), size());
		// The empty case returns the shared iterator cast to the element type, which is safe
		// because it yields no elements.
		if (isEmpty()) {
			return (ImmutableListIterator<E>) emptyIterator;
		} else {
			return new SubListView<E>(this, index);
		}
	}
	
	public static <E> ImmutableList<E> of() {
		return (ImmutableList<E>) ImmutableObjectList.EMPTY;
	}
	
	@Override
	public final UnmodifiableIterator<E> iterator2() {
		return listIterator(0);
	}
	
	@Override
	@Deprecated
	public final void add(int index, E element) {
		throw new UnsupportedOperationException();
	}
	
	@Override
	@Deprecated
	public final boolean addAll(int index, Collection<? extends E> newElements) {
		throw new UnsupportedOperationException();
	}
	
	@Override
	public final boolean contains(@NullableDecl Object object) {
		return indexOf(object) >= 0;
	}
	
	@Override
	public final ImmutableList<E> asImmutableList() {
		return this;
	}
	
	@Override
	public final int hashCode() {
		int hashCode = 1;
		int n = size();
		for (int i = 0; i < n; i++) {
			// Same 31-based formula as List.hashCode, so equal lists of other types hash alike;
			// example: for [x] the result is 31 + x.hashCode(); a null element here would throw
			// NullPointerException.
			hashCode = 31 * hashCode + get(i).hashCode();
		}
		return hashCode;
	}
	
	
	
	@Override
	public final int indexOf(@NullableDecl Object object) {
		// A null argument never matches and returns -1 without scanning.
		if (object == null) {
			return -1;
		}
		for (int i = 0, len = size(); i < len; i++) {
			if (object.equals(get(i))) {
				return i;
			}
		}
		return -1;
	}
	
	@Override
	public final java.util.Iterator iterator() {
		return listIterator(0);
	}
	
	@Override
	public final int lastIndexOf(@NullableDecl Object object) {
		if (object == null) {
			return -1;
		}
		// Scans from the end, so the highest matching index is returned.
		for (int i = (size() - 1); i >= 0; i--) {
			if (object.equals(get(i))) {
				return i;
			}
		}
		return -1;
	}
	
	@Override
	@Deprecated
	public final E remove(int index) {
		throw new UnsupportedOperationException();
	}
	
	
	@Override
	@Deprecated
	public final E set(int index, E element) {
		throw new UnsupportedOperationException();
	}
	
	
	/**
	 * Returns the next free index after the copy; example: size 3 at offset 2 fills dst[2..4] and
	 * returns 5, and dst must have room or ArrayIndexOutOfBoundsException is thrown.
	 */
	@Override
	public int copyIntoArray(Object[] dst, int offset) {
		int size = size();
		for (int i = 0; i < size; i++) {
			dst[offset + i] = get(i);
		}
		return offset + size;
	}
	
	
	
}
