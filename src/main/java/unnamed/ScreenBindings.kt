/*
 * Gives access to a screen's two bindings and the scope they share.
 */
package unnamed

interface ScreenBindings : BindingOwner {
    fun primaryBinding(): ScreenBinding

    fun secondaryBinding(): ScreenBinding

    fun bindingScope(): BindingScope

}
