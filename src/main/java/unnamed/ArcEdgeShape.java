/*
 * Draws one curved edge: an arc, then a line to the point (sin angle, cos angle) scaled by radius
 * times dist.
 */
package unnamed;

public class ArcEdgeShape extends EdgeShapeBase 
{
	
	public float arcOffset = -1f;

	@Override
	public void buildEdge( PathBuilder path, float angle, float dist, float radius )
	{
		path.addArc( 0f, radius * dist, 180f, 180f - angle );
		final float u = (float) ( Math.sin( Math.toRadians( angle ) ) * radius * dist );
		final float v = (float) ( Math.sin( Math.toRadians( 90f - angle ) ) * radius * dist );
		path.lineTo( u, v );
	}

}
