/*
 * Tests a class against one or more target types. A class matches when it is one of them or a
 * subtype of one, meaning a subclass or an implementer. The factory picks the variant by array
 * length, and the base instance NONE matches nothing.
 */
package unnamed;

import java.io.Serializable;

/**
 * Helper class used for matching of classes.
 */
public class ClassMatcher implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Matcher instance that matches nothing;
     * returned for null or empty class arrays.
     */
    public final static ClassMatcher NONE = new ClassMatcher();

    /*
    /**********************************************************
    /* Factory methods
    /**********************************************************
     */

    public static ClassMatcher of(Class<?>[] classes)
    {
        if (classes == null) {
            return NONE;
        }
        int len = classes.length;
        if (len == 0) {
            return NONE;
        }
        if (len == 1) {
            // A single class gets a matcher with no loop; only that element is kept, not the
            // array.
            return new SingleMatcher(classes[0]);
        }
        // The array is stored as given, so later changes to its elements change what matches.
        return new ArrayMatcher(classes);
    }

    /*
    /**********************************************************
    /* Public API
    /**********************************************************
     */

    public boolean matches(Class<?> cls) {
        return false;
    }

    /*
    /**********************************************************
    /* Implementations
    /**********************************************************
     */

    public final static class SingleMatcher
        extends ClassMatcher
    {
        private static final long serialVersionUID = 1L;
        
        public final Class<?> _type;

        public SingleMatcher(Class<?> type) {
            _type = type;
        }
        
        @Override
        public boolean matches(Class<?> cls) {
        // For example, with _type Number, Integer.class matches and String.class does not.
        return (cls == _type) || _type.isAssignableFrom(cls);
        }
    }

    public final static class ArrayMatcher
        extends ClassMatcher
    {
        private static final long serialVersionUID = 1L;
        
        public final Class<?>[] _classes;

        public ArrayMatcher(Class<?>[] classes) {
            _classes = classes;
        }
        
        @Override
        public boolean matches(Class<?> cls)
        {
            // Returns on the first type that matches, in array order, and returns false if none
            // do.
            for (int i = 0, len = _classes.length; i < len; ++i) {
                Class<?> match = _classes[i];
                if ((cls == match) || match.isAssignableFrom(cls)) {
                    return true;
                }
            }
            return false;
        }
    }
}
