/*
 * Holds a SessionState through ReferenceHolder. When no state is given, it creates a fresh
 * SessionState linked back to this holder and stores it with setSession; getSession casts the
 * stored session back to SessionState.
 */
package unnamed;

public class SessionStateHolder extends ReferenceHolder {
    // region Class Fields ==========
    private static final long serialVersionUID = -1L;
    // endregion ++++++++++++++++++

    // region Constructors
    public SessionStateHolder() {
        this(null);
    }

    public SessionStateHolder(final SessionState state) {
        super(state);
        if (state == null) {
            this.setSession(new SessionState(this));
        }

    }
    // endregion +++++++++++++++

    @Override
    public final SessionState getSession() {
        return (SessionState) this.session;
    }
}
