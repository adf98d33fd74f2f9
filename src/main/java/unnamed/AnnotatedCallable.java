/*
 * Base class for reflective methods and constructors that carry per-parameter annotations
 * alongside the member's own annotations, which the superclass holds. Parameter annotations live
 * in an array indexed by parameter position. addParameterAnnotation and withParameterAnnotation
 * change that array in place, and getParameter builds an AnnotatedParameter from the subclass's
 * type reference and the map currently at that index. Subclasses supply parameter counts and
 * types, plus the invocation methods.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;

/**
 * A callable member of a class used for introspection.
 */
public abstract class AnnotatedCallable
    extends AnnotatedMember
{
    private static final long serialVersionUID = 1L;

    /**
     * Annotations for parameters, lazily instantiated if needed.
     */
    public final AnnotationMap[] parameterAnnotations;

    /*
    /**********************************************************
    /* Construction
    /**********************************************************
     */

    public AnnotatedCallable(TypeContext typeContext, AnnotationMap classAnnotations,
            AnnotationMap[] parameterAnnotations)
    {
        super(typeContext, classAnnotations);
        this.parameterAnnotations = parameterAnnotations;
    }

    /**
     * Copies the superclass state from src but stores the given parameter array reference
     * directly, so instances built this way can share one array and see each other's changes.
     */
    public AnnotatedCallable(AnnotatedCallable src, AnnotationMap[] parameterAnnotations)
    {
        super(src);
        this.parameterAnnotations = parameterAnnotations;
    }

    /**
     * Replaces the annotations of the parameter at the given index and returns
     * that parameter.
     */
    public AnnotatedParameter withParameterAnnotation(int index, AnnotationMap annotations)
    {
        // Writes into the array directly: an index out of range throws
        // ArrayIndexOutOfBoundsException, and a null array throws NullPointerException.
        parameterAnnotations[index] = annotations;
        return getParameter(index);
    }

    /**
     * Method for adding an annotation to a parameter, creating its annotation map
     * if it does not exist yet.
     */
    public final void addParameterAnnotation(int index, Annotation ann) {
        AnnotationMap old = parameterAnnotations[index];
        // A missing map is created lazily, so later annotations for the same index accumulate in
        // one map.
        if (old == null) {
            old = new AnnotationMap();
            parameterAnnotations[index] = old;
        }
        old.add(ann);
    }

    /*
    /**********************************************************
    /* Extended API
    /**********************************************************
     */

    public abstract int getParameterCount();

    public abstract TypeDescriptor getTypeReference(int paramIndex);

    public abstract Class<?> getParameterType(int paramIndex);

    public final AnnotationMap getAnnotationMap(int parameterIndex) {
        AnnotationMap[] annotations = parameterAnnotations;
        // A null array, a negative index or an index past the end yields null instead of throwing,
        // unlike the two mutators above.
        return (annotations == null || parameterIndex < 0 || parameterIndex >= annotations.length) ?
                null : parameterAnnotations[parameterIndex];
    }

    /*
    /**********************************************************
    /* Helper methods
    /**********************************************************
     */

    public abstract Object newInstance() throws IllegalAccessException, InstantiationException, InvocationTargetException;

    public abstract Object invokeWithArgs(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;

    public abstract Object invokeWithArg(Object arg) throws IllegalAccessException, InstantiationException, InvocationTargetException;

    public final AnnotatedParameter getParameter(final int paramIndex)
    {
        // A new AnnotatedParameter is built on every call and reflects the map at that index at
        // that moment.
        return new AnnotatedParameter(this, getTypeReference(paramIndex),
                getAnnotationMap(paramIndex), paramIndex);
    }
}
