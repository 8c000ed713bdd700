// Stand-in for the GreedyGame SDK's MediationLoadedSignal (only its type is named).
package com.greedygame.core.signals;

public class MediationLoadedSignal {
}
