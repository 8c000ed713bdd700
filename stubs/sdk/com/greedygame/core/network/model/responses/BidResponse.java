// Stand-in for the GreedyGame SDK's bid response, under its obfuscated field name (a = the ads).
package com.greedygame.core.network.model.responses;

import java.util.List;

public class BidResponse {
    public List<Ad> a;
}
