// Stand-in for the GreedyGame SDK's request listener, under the name the code uses (a bid's answer or failure).
package ad.mediation;

import http.ApiResponse;
import network.ApiRequest;

public interface SignalListener<RequestT, ResponseT> {
    void onBidResponse(ApiRequest<RequestT, ResponseT> request, ApiResponse response);

    void onBidFailure(ApiRequest<RequestT, ResponseT> request, ApiResponse response, Throwable error);
}
