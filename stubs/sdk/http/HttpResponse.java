// Stand-in for an ad SDK HTTP-layer internal (a response and its error listener), under the name the app code uses.
package http;

public class HttpResponse {
    public final int statusCode;

    public HttpResponse(int statusCode) {
        this.statusCode = statusCode;
    }

    public interface ErrorListener {
        void onRequestFailed(RequestError error);
    }
}
