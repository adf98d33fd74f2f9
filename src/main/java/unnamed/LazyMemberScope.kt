/*
 * Builds its member scope lazily by running a LazyScopeProvider through the storage manager's
 * nullable lazy value.
 */
package unnamed

class LazyMemberScope @JvmOverloads constructor(
    storageManager: StorageManager = LockBasedStorageManager.NO_LOCKS,
    getScope: () -> ClassifierDescriptor
) : AbstractClassDescriptor() {
    private val scopeLazy = storageManager.createNullableLazyValue(LazyScopeProvider(getScope))

    override fun getMemberScope() = scopeLazy()
}
