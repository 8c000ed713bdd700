// Stand-in for the GreedyGame SDK's UiiClickSignal (only its type is named).
package com.greedygame.core.signals;

public class UiiClickSignal {
}
