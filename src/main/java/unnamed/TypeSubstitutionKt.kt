/*
 * ClassDecl extensions that delegate to RefinableClass for a refined member scope, either
 * unsubstituted or with a substitution applied.
 */
package unnamed

fun ClassDecl.refineType(kotlinTypeRefiner: TypeRefiner): MemberScope {
    return RefinableClass.refinedUnsubstitutedScope(this, kotlinTypeRefiner)
}

fun ClassDecl.substituteAndRefine(typeSubstitution: SubstitutionMap, kotlinTypeRefiner: TypeRefiner): MemberScope {
    return RefinableClass.refinedScope(this, typeSubstitution, kotlinTypeRefiner)
}
