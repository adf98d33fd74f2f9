/*
 * Keeps key-value pairs in a doubly linked list of nodes in insertion order, and finds keys by a
 * linear scan with equals. Every iterator it hands out is recorded in a WeakHashMap, which drops
 * the iterator once nothing else holds it; this includes the iterators used by equals, hashCode
 * and toString. remove calls supportRemove on each recorded iterator before unlinking the node, so
 * the iterator moves off that node and keeps going. IteratorWithAdditions has no fixed end, so it
 * also reaches entries appended during iteration.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Linked map of entries kept in insertion order. Iterators created by this map are
 * registered and notified of removed entries, so removal during iteration is safe.
 */
public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {

    /**
     * head is the eldest node and tail the newest; both are null when the map is empty.
     */
    public Node<K, V> head;
    public Node<K, V> tail;
    // iterators that are notified when an entry is removed
    public WeakHashMap<SupportRemove<K, V>, Boolean> iterators = new WeakHashMap<>();
    /**
     * Kept up to date by put and remove, so size needs no walk.
     */
    public int mSize = 0;

    /**
     * Returns the first node whose key equals k, or null. Each lookup walks from head, so its cost
     * grows with the size.
     */
    public Node<K, V> get(K k) {
        Node<K, V> currentNode = head;
        while (currentNode != null) {
            if (currentNode.key.equals(k)) {
                break;
            }
            currentNode = currentNode.next;
        }
        return currentNode;
    }

    /**
     * Associates the key with the value unless the key is already present.
     *
     * @param key   key with which the specified value is to be associated
     * @param value value to be associated with the specified key
     * @return the existing value for the key, or null if the value was added
     */
    public V putIfAbsent(K key, V value) {
        Node<K, V> entry = get(key);
        if (entry != null) {
            return entry.value;
        }

        put(key, value);
        return null;
    }

    /**
     * Appends without looking for the key. A repeated key therefore gets a second node, and get
     * keeps returning the older one; putIfAbsent avoids this.
     */
    public Node<K, V> put(K key, V v) {
        Node<K, V> newNode = new Node<>(key, v);
        mSize++;
        if (tail == null) {
            head = newNode;
            tail = newNode;
            return newNode;
        }

        tail.next = newNode;
        newNode.prev = tail;
        tail = newNode;
        return newNode;
    }

    public V remove(K key) {
        Node<K, V> toRemove = get(key);
        if (toRemove == null) {
            return null;
        }
        mSize--;
        // Iterators are told before unlinking because their forward and backward steps read the
        // node's links, which are still intact here.
        if (!iterators.isEmpty()) {
            for (SupportRemove<K, V> iter : iterators.keySet()) {
                iter.supportRemove(toRemove);
            }
        }
        // A node with no prev was head, and one with no next was tail, so in those cases the list
        // ends move instead.
        if (toRemove.prev != null) {
            toRemove.prev.next = toRemove.next;
        } else {
            head = toRemove.next;
        }

        if (toRemove.next != null) {
            toRemove.next.prev = toRemove.prev;
        } else {
            tail = toRemove.prev;
        }

        // The detached node keeps no links into the list.
        toRemove.next = null;
        toRemove.prev = null;
        return toRemove.value;
    }

    public int size() {
        return mSize;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        AscendingIterator<K, V> iterator = new AscendingIterator<>(head, tail);
        iterators.put(iterator, false);
        return iterator;
    }

    public Iterator<Map.Entry<K, V>> descendingIterator() {
        // Starts at tail and stops after head.
        DescendingIterator<K, V> iterator = new DescendingIterator<>(tail, head);
        iterators.put(iterator, false);

        return iterator;
    }

    public SafeIterableMap<K, V>.IteratorWithAdditions iteratorWithAdditions() {
        // This is an inner class, since it reads this map's head.
        IteratorWithAdditions iterator = new IteratorWithAdditions();
        iterators.put(iterator, false);

        return iterator;
    }

    public Map.Entry<K, V> eldest() {
        return head;
    }

    public Map.Entry<K, V> newest() {
        return tail;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap<?, ?> map = (SafeIterableMap<?, ?>) obj;
        if (size() != map.size()) {
            return false;
        }
        // Entries are compared pairwise in order, so maps holding the same pairs inserted in
        // different orders are unequal.
        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator<?> iterator2 = map.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> next1 = iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }
        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    @Override
    public int hashCode() {
        int h = 0;
        Iterator<Map.Entry<K, V>> i = iterator();
        while (i.hasNext()) {
            // A sum of entry hashes ignores order, so maps that differ only in order hash alike.
            h += i.next().hashCode();
        }
        return h;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next().toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }

    public abstract static class BaseIterator<K, V> implements Iterator<Map.Entry<K, V>>, SupportRemove<K, V> {
        public Node<K, V> next;
        public Node<K, V> end;

        /**
         * end is the last node to return; iteration stops after returning it.
         */
        public BaseIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            this.end = expectedEnd;
            this.next = start;
        }

        @Override
        public boolean hasNext() {
            return next != null;
        }

        @Override
        public void supportRemove(Node<K, V> entry) {
            // The removed node was both the next one to return and the last, so nothing is left.
            if (end == entry && entry == next) {
                next = null;
                end = null;
            }

            // end steps back one so that iteration still stops at a node that is in the list.
            if (end == entry) {
                end = backward(end);
            }

            // Uses the adjusted end. Take A, B, C iterated ascending, with next at B and end at C.
            // Removing B makes next C. Removing C instead makes end B, so B is returned and
            // iteration then stops.
            if (next == entry) {
                next = nextNode();
            }

        }

        public final Node<K, V> nextNode() {
            // next equal to end means end has just been returned.
            if (next == end || end == null) {
                return null;
            }
            return forward(next);
        }

        @Override
        public Map.Entry<K, V> next() {
            // When nothing is left, this returns null rather than throwing.
            Map.Entry<K, V> result = next;
            next = nextNode();
            return result;
        }

        /**
         * forward steps in iteration order, and backward steps against it.
         */
        public abstract Node<K, V> forward(Node<K, V> entry);

        public abstract Node<K, V> backward(Node<K, V> entry);
    }

    public static class AscendingIterator<K, V> extends BaseIterator<K, V> {
        public AscendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        public Node<K, V> forward(Node<K, V> entry) {
            return entry.next;
        }

        @Override
        public Node<K, V> backward(Node<K, V> entry) {
            return entry.prev;
        }
    }

    public static class DescendingIterator<K, V> extends BaseIterator<K, V> {

        public DescendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        public Node<K, V> forward(Node<K, V> entry) {
            // Descending, so the steps flip: forward follows prev.
            return entry.prev;
        }

        @Override
        public Node<K, V> backward(Node<K, V> entry) {
            return entry.next;
        }
    }

    public class IteratorWithAdditions implements Iterator<Map.Entry<K, V>>, SupportRemove<K, V> {
        public Node<K, V> current;
        /**
         * True before the first call to next(), and after the current node was removed with
         * nothing before it; next() then starts from head.
         */
        public boolean beforeStart = true;

        @Override
        public void supportRemove(Node<K, V> entry) {
            if (entry == current) {
                // Steps back so the following next() yields the removed node's successor. If
                // current was head, iteration restarts at the new head.
                current = current.prev;
                beforeStart = current == null;
            }
        }

        @Override
        public boolean hasNext() {
            if (beforeStart) {
                return head != null;
            }
            // Reads the live link, so a node appended after current is still found.
            return current != null && current.next != null;
        }

        @Override
        public Map.Entry<K, V> next() {
            if (beforeStart) {
                beforeStart = false;
                current = head;
            } else {
                current = current != null ? current.next : null;
            }
            return current;
        }
    }

    public interface SupportRemove<K, V> {
        void supportRemove(Node<K, V> entry);
    }

    /**
     * Key and value are fixed; setValue always throws.
     */
    public static class Node<K, V> implements Map.Entry<K, V> {
        public final K key;
        public final V value;

        public Node<K, V> next;
        public Node<K, V> prev;

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node<?, ?> entry = (Node<?, ?>) obj;
            // Both key and value are dereferenced, so a node holding a null key or value throws
            // NullPointerException here and in hashCode.
            return key.equals(entry.key) && value.equals(entry.value);
        }

        @Override
        public int hashCode() {
            // XOR of the key and value hashes, as Map.Entry specifies.
            return key.hashCode() ^ value.hashCode();
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public V setValue(V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }
    }
}
