/*
 * One process-wide set: a listener added twice is kept once, and adding or removing during a
 * notify loop is allowed.
 */
package network

import java.util.concurrent.CopyOnWriteArraySet

/** Holds the listeners told when the device's network is lost or comes back. */
object NetworkMonitor {
    val listeners = CopyOnWriteArraySet<Listener>()

    interface Listener {
        fun onLost()

        fun onAvailable()
    }
}
