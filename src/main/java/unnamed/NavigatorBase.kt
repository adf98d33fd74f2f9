/*
 * Holds a navigator's back stack and visible entries as state flows, exposed to observers as
 * read-only views. Pushing and popping change the back stack under a fair lock. Adding a visible
 * entry and replacing the top entry write their flows without taking that lock. Subclasses supply
 * createEntry.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class NavigatorBase {
    var ready = false
    private val stateLock = ReentrantLock(true)
    private val backStackState = MutableStateFlow(emptyList<NavBackStackEntry>())

    private val visibleEntryState = MutableStateFlow(emptySet<NavBackStackEntry>())

    val backStack = backStackState.asStateFlow()

    val visibleEntries = visibleEntryState.asStateFlow()

    open fun pushBackStackEntry(backStackEntry: NavBackStackEntry) {
        stateLock.withLock {
            backStackState.value += backStackEntry
        }
    }

    open fun popBackStack(popUpTo: NavBackStackEntry, inclusive: Boolean) {
        stateLock.withLock {
            // Keeps only the entries before the first one equal to popUpTo, plus that entry itself
            // when inclusive is false; if popUpTo is absent, nothing is removed.
            val current = backStackState.value
            val index = current.indexOf(popUpTo)
            backStackState.value =
                if (index < 0) current else current.take(if (inclusive) index else index + 1)
        }
    }

    abstract fun createEntry(destination: NavDestination, arguments: Bundle?): NavBackStackEntry

    open fun addVisibleEntry(entry: NavBackStackEntry) {
        visibleEntryState.value += entry
    }

    open fun replaceTop(backStackEntry: NavBackStackEntry) {
        // Needs a non-empty back stack. It removes the first entry equal to the current last one,
        // then appends the new entry at the end.
        backStackState.value = backStackState.value - backStackState.value.last() + backStackEntry
    }
}
