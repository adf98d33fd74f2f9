/*
 * Mapping exception that also records the type and field name involved, alongside the parser and
 * message kept by `MappingException`. `from()` is shorthand for the constructor.
 */
package unnamed;

public class InvalidFieldException extends MappingException {
    private static final long serialVersionUID = 1L;

    public final TypeReference type;

    public final String fieldName;

    public InvalidFieldException(ContentParser p, String msg, TypeReference type, String fieldName)
    {
        super(p, msg);
        this.type = type;
        this.fieldName = fieldName;
    }

    public static InvalidFieldException from(ContentParser p, String msg, TypeReference type, String fieldName)
    {
        return new InvalidFieldException(p, msg, type, fieldName);
    }
}
