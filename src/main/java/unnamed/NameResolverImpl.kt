/*
 * Turns an index into a qualified-name table into a class name by walking parent links up to the
 * root. Package segments are joined with "/" and class segments with ".". The walk also records
 * whether any segment is local.
 */
package unnamed

import java.util.LinkedList
import unnamed.QualifiedNameTable.QualifiedName

class NameResolverImpl(val strings: StringTable, val qualifiedNames: QualifiedNameTable) : NameResolver {

    override fun getQualifiedClassName(index: Int): String {
        val (packageNames, relativeClassNames) = readNameParts(index)
        val jvmName = relativeClassNames.joinToString(separator = ".")
        return if (packageNames.isNotEmpty()) {
            packageNames.joinToString(separator = "/") + "/" + jvmName
        } else jvmName
    }

    fun readNameParts(index: Int): Triple<List<String>, List<String>, Boolean> {
        val packageNames = LinkedList<String>()
        val relativeClassNames = LinkedList<String>()
        var local = false
        var next = index
        // The walk stops at parent -1 and goes from the innermost name outward, so addFirst
        // restores outer-to-inner order. For example, Inner(CLASS)→Outer(CLASS)→b→a(PACKAGE)
        // yields "a/b/Outer.Inner".
        while (next != -1) {
            val proto = qualifiedNames.getQualifiedName(next)
            val simpleName = strings.getString(proto.shortName)
            // A null kind throws here. Other kinds add nothing, but their parent is still
            // followed.
            when (proto.kind!!) {
                QualifiedName.Kind.PACKAGE -> packageNames.addFirst(simpleName)
                QualifiedName.Kind.CLASS -> relativeClassNames.addFirst(simpleName)
                QualifiedName.Kind.LOCAL -> {
                    relativeClassNames.addFirst(simpleName)
                    local = true
                }
                else -> {}
            }
            next = proto.parentQualifiedName
        }
        return Triple(packageNames, relativeClassNames, local)
    }

    /**
     * Repeats the full walk just to read the local flag.
     */
    override fun isLocalClassName(index: Int): Boolean = readNameParts(index).third

    override fun getString(index: Int): String = strings.getString(index)
}
