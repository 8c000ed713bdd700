// Stand-in for the GreedyGame SDK's ImpressionSignal (only its type is named).
package com.greedygame.core.signals;

public class ImpressionSignal {
}
