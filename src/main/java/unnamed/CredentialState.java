/*
 * Abstract holder for a request, a state, a response and an enabled flag, exposed both as public
 * fields and through plain getters.
 */
package unnamed;

public abstract class CredentialState {
    public RequestHolder.Request request;
    public StateHolder.State state;
    public ResponseHolder.Response response;
    /**
     * Boxed, so it stays null until something assigns it, and getEnabled then returns null.
     */
    public Boolean enabled;

    public ResponseHolder.Response getResponse() {
        return this.response;
    }

    public Boolean getEnabled() {
        return this.enabled;
    }

    public RequestHolder.Request getRequest() {
        return this.request;
    }

    public StateHolder.State getState() {
        return this.state;
    }
}
