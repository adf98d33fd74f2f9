/*
 * Bundles name, context and source providers with a type table.
 */
package unnamed

internal interface ClassDataSource : NameResolver, ContextProvider, SourceProvider {
    val typeTable: TypeTable
}
