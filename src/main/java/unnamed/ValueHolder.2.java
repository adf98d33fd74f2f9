/*
 * Keeps a keyed value in memory, mirrors writes into a ValueStore and notifies registered
 * listeners of each change. setStore must be called before setValue or load, since both use the
 * store directly. The listener list is created on the first addListener call.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * This class represents a value with possible observers that are interested in being notified when
 * the value changes.
 * It also functions as a single point of access for loading and storing values from the
 * {@link ValueStore}.
 */
public class ValueHolder {

    public final ValueDef.Ref key;

    public Object value;

    public ValueStore store;

    public LinkedList<Listener> listeners;

    public ValueHolder(ValueDef.Ref key) {
        this.key = key;
    }

    public void addListener(Listener listener) {
        if(listeners == null) {
            listeners = new LinkedList<>();
        }
        listeners.add(listener);
    }

    public void setValue(Object newValue) {
        store.put(key, newValue);
        Object oldValue = this.value;
        this.value = newValue;
        if(listeners != null) {
            Iterator<Listener> it = listeners.iterator();
            // The list is dropped before the callbacks run, so each listener is notified once and
            // then removed; listeners added during a callback go into a new list for the next
            // change.
            listeners = null;
            while(it.hasNext()) {
                Listener l = it.next();
                l.onValueChanged(oldValue, newValue);
            }
        }
    }

    public Iterator<Listener> listenerIterator() {
        return listeners == null ? Collections.<Listener>emptyList().iterator() : listeners.iterator();
    }

    public ValueDef.Ref getKey() {
        return key;
    }

    public boolean hasListeners() {
        return listeners != null && !listeners.isEmpty();
    }

    public Object load() {
        // Overwrites the cached value with whatever the store holds for the key.
        this.value = store.get(key);
        return value;
    }

    public void setStore(ValueStore store) {
        this.store = store;
    }

    public boolean matches(ValueEvent event) {
        // Always false, so no event is treated as matching this holder.
        return false;
    }

    @Override
    public String toString() {
        return String.valueOf(key);
    }

    public static abstract class Listener {
        public final Accessor accessor;
        public final Class<?> type;

        public Listener(Accessor accessor, TypeReference typeRef) {
            this.accessor = accessor;
            this.type = typeRef.getRawClass();
        }

        public Listener(Accessor accessor, Class<?> type) {
            this.accessor = accessor;
            this.type = type;
        }

        public Class<?> getType() {
            return type;
        }

        public ValueType getAccessorType() {
            return accessor.getValueType();
        }

        public boolean matchesValue(Object value) {
            // The value passed in must be non-null, since equals is called on it.
            return value.equals(accessor.getValue());
        }

        public abstract void onValueChanged(Object oldValue, Object newValue);

    }

}
