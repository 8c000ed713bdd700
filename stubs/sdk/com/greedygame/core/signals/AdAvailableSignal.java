// Stand-in for the GreedyGame SDK's AdAvailableSignal (only its type is named).
package com.greedygame.core.signals;

public class AdAvailableSignal {
}
