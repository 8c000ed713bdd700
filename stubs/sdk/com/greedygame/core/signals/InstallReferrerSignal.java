// Stand-in for the GreedyGame SDK's InstallReferrerSignal (only its type is named).
package com.greedygame.core.signals;

public class InstallReferrerSignal {
}
