// Stand-in for an ad SDK HTTP-layer internal (a request error and its response, if any), under the name the app code uses.
package http;

public class RequestError extends Exception {
    public final HttpResponse response;

    public RequestError(String message, HttpResponse response) {
        super(message);
        this.response = response;
    }
}
