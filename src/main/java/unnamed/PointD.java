/*
 * Double-valued point whose instances come from a shared pool of capacity 64 with a replenish
 * percentage of 0.5, so obtain and recycle avoid allocating.
 */
package unnamed;

/**
 * Simple class for points with double values.
 *
 */
public class PointD extends ObjectPool2.Poolable {

        public static ObjectPool2<PointD> sPool;

        static {
                sPool = ObjectPool2.create(64, new PointD(0, 0));
                sPool.setReplenishPercentage(0.5f);
        }

        public double x, y;

        public PointD(double x, double y) {
                this.x = x;
                this.y = y;
        }

        public static PointD obtain(double x, double y) {
                // A pooled instance keeps its old coordinates until they are overwritten here. A
                // point passed to recycle must not be used afterwards.
                PointD result = sPool.get();
                result.x = x;
                result.y = y;
                return result;
        }

        public static void recycle(PointD instance) {
                sPool.recycle(instance);
        }

        /**
         * The pool calls this to create blank points when it grows.
         */
        @Override
        public ObjectPool2.Poolable instantiate() {
                return new PointD(0, 0);
        }

        @Override
        public String toString() {
                return "MPPointD, x: " + x + ", y: " + y;
        }
}
