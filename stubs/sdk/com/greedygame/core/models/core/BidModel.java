// Stand-in for the GreedyGame SDK's bid request model (only its type is named).
package com.greedygame.core.models.core;

public class BidModel {
}
