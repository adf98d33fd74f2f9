/*
 * Gives a screen access to its state registry, current state, events and configuration.
 */
package unnamed

interface ScreenState : ScreenScope, StateOwner {
    fun registry(): StateRegistry

    fun currentState(): CurrentState

    fun events(): StateEvents

    fun config(): StateConfig

}
