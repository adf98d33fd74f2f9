/*
 * A named scope node exposing its fqName, subclasses and name-filtered members.
 */
package unnamed

abstract interface DescriptorNode : ScopeNode, NamedNode {


    val subclasses: Collection<DescriptorNode>


    val fqName : FqName

    fun members(nameFilter: Function1<Name, Boolean>): Collection<MemberNode>

}
