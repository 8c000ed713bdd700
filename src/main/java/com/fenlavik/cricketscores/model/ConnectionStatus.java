/*
 * Lifecycle states a connection can report, from NOTHING through CLOSED.
 */
package com.fenlavik.cricketscores.model;

public enum ConnectionStatus {
    NOTHING,
    CONNECTING,
    CONNECTED,
    RECONNECTING,
    RECONNECTED,
    FAILED,
    CLOSED
}
