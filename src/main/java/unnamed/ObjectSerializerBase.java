/*
 * Abstract base that fixes `BaseSerializer` to the `Object` type and adds no members.
 */
package unnamed;

@SuppressWarnings("serial")
public abstract class ObjectSerializerBase
    extends BaseSerializer<Object>
{
}
