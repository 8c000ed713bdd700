// Stand-in for the GreedyGame SDK's HTTP response (code = status, body = the parsed body).
package http;

public class ApiResponse {
    public final int code;
    public final Object body;

    public ApiResponse(int code, Object body) {
        this.code = code;
        this.body = body;
    }
}
