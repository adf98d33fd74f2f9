/*
 * Replaces a type's projected arguments with captured arguments and builds the resulting simple
 * type. computeNewArguments first wraps each non-invariant argument in a CapturedArgument and
 * builds a substitutor over the new list. It then sets each capture's supertypes from its
 * parameter's substituted upper bounds. Supertypes come last because a bound may name another
 * parameter whose capture must already exist. substituteType returns null when nothing needs
 * capturing.
 */
@file:JvmName("TypeArgumentSubstitutor")

package unnamed

fun computeNewArguments(type: Navigator, status: Annotations): List<TypeProjection>? {
	// Argument and parameter counts that differ yield null rather than a partial capture.
	if (type.arguments.size != type.constructor.parameters.size)
		return null

	val oldArguments = type.arguments
	// All-invariant arguments need no capture, so null tells substituteType to keep the type as it
	// is.
	if (oldArguments.all { it.projectionKind == Variance.INVARIANT })
		return null

	val newArguments = oldArguments.zip(type.constructor.parameters).map { (oldArgument, parameter) ->
		when {
			oldArgument.projectionKind == Variance.INVARIANT  ->
				oldArgument
			else -> {
				// Only a non-star in-projection supplies a lower type. Out and star projections
				// are captured with none.
				val lowerType = if (!oldArgument.isStarProjection && oldArgument.projectionKind == Variance.IN_VARIANCE)
					oldArgument.getType().unwrap()
				else
					null
				CapturedArgument(status, lowerType, oldArgument, parameter).asTypeProjection()
			}
		}
	}

	// Maps each parameter of the constructor to its new argument, so bounds can be rewritten in
	// terms of the captures.
	val substitutor = TypeSubstitution.create(type.constructor, newArguments).buildSubstitutor()

	repeat(oldArguments.size) { index ->
		val oldArgument = oldArguments[index]
		val newArgument = newArguments[index]

		when {
			oldArgument.projectionKind == Variance.INVARIANT  ->
				return@repeat
			else -> {
				// Substituting the bounds makes a bound that names another parameter point at that
				// parameter's capture.
				val upperBounds = type.constructor.parameters[index].upperBounds.mapTo(ArrayList()) {
					val substitutedUpperBound = substitutor.safeSubstitute(it, Variance.INVARIANT)

					NewTypeChecker.Default.transformToNewType(substitutedUpperBound.unwrap())
				}

				// A non-star out-projection adds its own type as an extra bound. For example, out
				// String on a parameter bounded by Any? gives supertypes Any? and String.
				if (!oldArgument.isStarProjection && oldArgument.projectionKind == Variance.OUT_VARIANCE)
					upperBounds += NewTypeChecker.Default.transformToNewType(oldArgument.getType().unwrap())

				(newArgument.getType() as CapturedArgument).constructor.initializeSupertypes(upperBounds)
			}
		}
	}

	return newArguments
}

fun substituteType(type: ErrorSimpleType, status: Annotations): ErrorSimpleType? {
	val newArguments = computeNewArguments(type, status)

	return when {
		newArguments != null -> buildSubstitutedType(type, newArguments)
		else                 -> null
	}
}

fun buildSubstitutedType(type: Navigator, newArguments: List<TypeProjection>) =
		buildSimpleType(
				attributes   = type.attributes,
				constructor  = type.constructor,
				arguments    = newArguments,
				isMarkedNullable = type.isMarkedNullable,
		)
