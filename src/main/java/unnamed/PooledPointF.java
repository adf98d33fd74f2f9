/*
 * Holds a mutable float point that is taken from and returned to a shared ObjectPool2 rather than
 * allocated each time, and can be rebuilt from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class PooledPointF extends ObjectPool2.Poolable
{
	
	public float x;
	public float y;
	
	public static ObjectPool2<PooledPointF> pool = ObjectPool2.create( 32, new PooledPointF( 0, 0 ) );
	static
	{
		pool.setFillFactor( 0.5F );
	}
	
	
	/**
	 * This method sets no coordinates; use obtainAt when a known position is needed.
	 */
	public static PooledPointF obtain()
	{
		return pool.acquire();
	}
	
	public static PooledPointF obtainAt( float x, float y )
	{
		PooledPointF point = pool.acquire();
		point.x = x;
		point.y = y;
		return point;
	}

	/**
	 * that must be non-null; only its x and y are copied into a pooled point.
	 */
	public static PooledPointF copyOf( PooledPointF that )
	{
		PooledPointF copy = pool.acquire();
		copy.x = that.x;
		copy.y = that.y;
		return copy;
	}
	
	public static void recycle( PooledPointF point )
	{
		pool.release( point );
	}
	
	public PooledPointF()
	{
	}
	
	public PooledPointF( float x, float y )
	{
		this.x = x;
		this.y = y;
	}

	@Override
	public ObjectPool2.Poolable newInstance() 
	{
		return new PooledPointF( 0, 0 );
	}
	
	
	/**
	 * Builds points outside the pool.
	 */
	public static final Parcelable.Creator<PooledPointF> CREATOR = new Parcelable.Creator<PooledPointF>() 
	{
        @Override
        public PooledPointF createFromParcel(Parcel in) 
		{
            PooledPointF r = new PooledPointF(0, 0);
            r.readFromParcel(in);
            return r;
        }

        @Override
        public PooledPointF[] newArray(int size) 
		{
            return new PooledPointF[size];
        }
    };
	
    /**
     * Reads x then y, so the Parcel must hold them in that order.
     */
    public void readFromParcel(Parcel in) 
	{
        x = in.readFloat();
        y = in.readFloat();
    }
	
}
