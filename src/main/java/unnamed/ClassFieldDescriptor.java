/*
 * Builds a MessageInfo with ReflectionTypes.DEFAULT filled in, passing every other argument
 * through unchanged.
 */
package unnamed;

public class ClassFieldDescriptor extends MessageInfo {
    public ClassFieldDescriptor(int ordinal, Class<?> type, String name, String json,
                                int flags) {
        super(ordinal, ReflectionTypes.DEFAULT, type, name, json, flags);
    }
}
