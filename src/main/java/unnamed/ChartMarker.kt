/*
 * Chart marker type that adds no members to BaseMarker.
 */
package unnamed

interface ChartMarker : BaseMarker
