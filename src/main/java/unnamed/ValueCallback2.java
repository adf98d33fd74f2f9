package unnamed;

/**
 * Receives values of type S through onEvent; onStart is an optional hook.
 */
public abstract class ValueCallback2<S> {

    public abstract void onEvent(S data);

    /**
     * Optional; does nothing by default.
     */
    public void onStart(){}
}
