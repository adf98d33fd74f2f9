/*
 * Declares a Kodein DI source in which only primaryData must be implemented; secondaryData
 * defaults to null and result to anyContext().
 */
package unnamed

import org.kodein.di.DI
import org.kodein.di.DIContext
import org.kodein.di.DITrigger

interface DataProvider {
    val primaryData: DI

    val secondaryData: DITrigger?
        get() = null

    val result: DIContext<*>
        get() = anyContext()
}
