package unnamed;

import java.util.Collection;

public class UnrecognizedFieldException extends FieldBindingException {
    private static final long serialVersionUID = 1L;

    public UnrecognizedFieldException(ContentParser parser,
                                      String msg, ContentLocation loc, Class<?> referrer, String propName,
                                      Collection<Object> propertyIds)
    {
        super(parser, msg, loc, referrer, propName, propertyIds);
    }

    /**
     * Factory method used for constructing instances.
     *
     * @param p Parser used for reading content
     * @param instanceOrClass Bean instance or bean class that is the source/referrer
     *    of the unrecognized property
     * @param propertyName Name of unrecognized property
     * @param propertyIds Ids of known properties
     */
    public static UnrecognizedFieldException from(final ContentParser p,
            Object instanceOrClass, String propertyName, Collection<Object> propertyIds)
    {
        // Null is rejected here. The parser p must also be non-null, because its current location
        // is read.
        if (instanceOrClass == null) {
            throw new IllegalArgumentException();
        }
        // Accepts either a Class or an instance, and the message always names the class.
        Class<?> ref = (instanceOrClass instanceof Class) ? ((Class<?>) instanceOrClass)
                : instanceOrClass.getClass();
        String msg = "Unrecognized field \""+propertyName+"\" (class "+ref.getName()+")"
                +", not marked as ignorable";
        UnrecognizedFieldException x = new UnrecognizedFieldException(p, msg,
                p.getCurrentLocation(), ref, propertyName, propertyIds);
        // The path starts at the referrer and the property, so the error points at the unknown
        // field.
        x.prependPath(instanceOrClass, propertyName);
        return x;
    }
}
