/*
 * Wraps one fixed object as an Evaluator. apply passes that object and the given container to ww.m
 * and returns whatever that call returns.
 */
package unnamed;

public final class WrappedValueFunction implements Evaluator {
    public final Object value;

    public WrappedValueFunction(Object value) {
        this.value = value;
    }

    public static Evaluator wrap(Object value) {
        return new WrappedValueFunction(value);
    }

    @Override
    public Object apply(yw container) {
        return ww.m(value, container);
    }
}
