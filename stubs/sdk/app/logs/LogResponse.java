// Stand-in for a Google data transport internal (the upload answer), under the name the app code uses.
package app.logs;

public final class LogResponse {
    public final long nextRequestMillis;

    public LogResponse(long nextRequestMillis) {
        this.nextRequestMillis = nextRequestMillis;
    }
}
