/*
 * Maps each Variance to its Projection: invariant to INV, in to IN, out to OUT.
 */
@file:JvmName("VarianceMapper")

package unnamed

fun Variance.toProjection(): Projection {
	return when (this) {
		Variance.INVARIANT      -> Projection.INV
		Variance.IN_VARIANCE    -> Projection.IN
		Variance.OUT_VARIANCE   -> Projection.OUT
	}
}
