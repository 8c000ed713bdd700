// Stand-in for the GreedyGame SDK's UnitClickSignal (only its type is named).
package com.greedygame.core.signals;

public class UnitClickSignal {
}
