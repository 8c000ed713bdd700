// Stand-in for an ad SDK HTTP-layer internal (a request that is told its error), under the name the app code uses.
package api;

import android.util.Log;
import http.HttpResponse;
import http.RequestError;

public class ApiRequest {
    public void deliverError(ApiRequest request, RequestError error, HttpResponse response) {
        Log.w("ApiRqst", "request failed", error);
    }
}
