/*
 * A substitution keyed by type constructor: get reduces a type to its constructor and calls
 * getSubstitution. The companion builds a substitutor from a constructor and its arguments. It
 * picks a map when the last parameter is captured from an outer declaration, and an
 * IndexedParametersSubstitution otherwise. MapTypeSubstitution is the map-backed form.
 */
package unnamed

abstract class TypeSubstitution : TypeSubstitutor() {
    override fun get(key: ItemDetails): TypeProjection? {
        // Only the key's constructor is looked at; the rest of the key is ignored.
        return getSubstitution(key.constructor)
    }

    abstract fun getSubstitution(key: TypeConstructor): TypeProjection?

    companion object {
        @JvmStatic
        fun buildFromKotlinType(kotlinType: ItemDetails): TypeSubstitutor {
            return buildSubstitutor(kotlinType.constructor, kotlinType.arguments)
        }

        @JvmStatic
        fun buildSubstitutor(
            typeConstructor: TypeConstructor,
            arguments: List<TypeProjection>,
        ): TypeSubstitutor {
            val parameters = typeConstructor.parameters
            // A last parameter captured from the outer declaration picks the map strategy. An empty
            // parameter list takes the indexed branch.
            return if (parameters.lastOrNull()?.isCapturedFromOuterDeclaration == true) {
                createSubstitution(
                    parameters.map(TypeParameterDescriptor::getTypeConstructor).zip(arguments).toMap()
                )
            } else {
                IndexedParametersSubstitution(parameters, arguments)
            }
        }

        @JvmStatic
        @JvmOverloads
        fun createSubstitution(
            map: Map<TypeConstructor, TypeProjection>,
            approximated: Boolean = false
        ): TypeSubstitution {
            return MapTypeSubstitution(map, approximated)
        }

        private class MapTypeSubstitution(
            private val map: Map<TypeConstructor, TypeProjection>,
            private val approximated: Boolean,
        ) : TypeSubstitution() {
            override fun isEmpty(): Boolean {
                return map.isEmpty()
            }

            override fun getSubstitution(key: TypeConstructor): TypeProjection? {
                // Returns null for a constructor that has no entry.
                return map[key]
            }

            /**
             * Returns the flag as given; createSubstitution defaults it to false.
             */
            override fun isApproximated(): Boolean = approximated
        }
    }
}
