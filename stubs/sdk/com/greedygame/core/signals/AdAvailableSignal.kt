// Stand-in for the GreedyGame SDK's AdAvailableSignal.
package com.greedygame.core.signals

class AdAvailableSignal(val requestId: String? = null, val campaignId: String? = null)
