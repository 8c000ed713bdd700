// Stand-in for the GreedyGame SDK's AdRewardSignal (only its type is named).
package com.greedygame.core.signals;

public class AdRewardSignal {
}
