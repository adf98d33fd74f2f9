/*
 * Supplies the members of a FunctionTypeClass by kind: Function and SuspendFunction each get one
 * invoke member, with the suspend flag false or true, and other kinds get none.
 */
package unnamed

class FunctionClassSupertypes(
    storageManager: StorageManager,
    containingClass: FunctionTypeClass
) : FunctionsScopeBase(storageManager, containingClass) {

    override fun supertypes(): List<FunctionMember> {
        return when ((containingClass as FunctionTypeClass).kind) {
            FunctionKind.Function -> listOf(InvokeFunction.Factory.create(containingClass as FunctionTypeClass, false))
            FunctionKind.SuspendFunction -> listOf(InvokeFunction.Factory.create(containingClass as FunctionTypeClass, true))
            else -> emptyList()
        }
    }
}
