package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;

/**
 * Shared base class for annotated entities.
 */
public abstract class AnnotatedMember
{
    
    public abstract String getName();

    /**
     * Main declared type for property.
     */
    public abstract TypeReference getType();
    
    /**
     * Accessor for finding underlying Java type, without generic
     * information.
     */
    public abstract Class<?> getRawType();

    /**
     * Method for checking if this member (field, method, parameter)
     * has specified annotation.
     */
    public abstract boolean hasAnnotation(Class<?> acls);
    
    /**
     * Method for checking if this member (field, method, parameter)
     * has specified annotations.
     */
    public abstract boolean hasAnnotations(Class<? extends Annotation>[] acls);
    
    /**
     * Method for getting specific annotation for this entity.
     */
    public abstract <A extends Annotation> A getAnnotation(Class<A> acls);

    /**
     * The underlying reflective element that carries the annotations.
     */
    public abstract AnnotatedElement getAnnotatedElement();
    
    /**
     * Returns a member that uses the given annotation map.
     */
    public abstract AnnotatedMember withAnnotations(AnnotationMap ann);

    /**
     * Abstract, so every subclass must define its own equality and hash code.
     */
    @Override
    public abstract boolean equals(Object o);
    
    @Override
    public abstract int hashCode();

    /**
     * Every subclass must also supply its own toString.
     */
    @Override public abstract String toString();    
}
