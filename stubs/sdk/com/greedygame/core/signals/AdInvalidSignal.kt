// Stand-in for the GreedyGame SDK's AdInvalidSignal.
package com.greedygame.core.signals

class AdInvalidSignal(val requestId: String? = null, val campaignId: String? = null, val errMsg: String? = null)
