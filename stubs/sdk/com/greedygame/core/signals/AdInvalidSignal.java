// Stand-in for the GreedyGame SDK's AdInvalidSignal (only its type is named).
package com.greedygame.core.signals;

public class AdInvalidSignal {
}
