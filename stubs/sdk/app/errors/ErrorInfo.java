// Stand-in for an ad SDK HTTP-layer internal (an error's message, code and flag), under the name the app code uses.
package app.errors;

public final class ErrorInfo {
    public final String message;
    public final int code;
    public final boolean flag;

    public ErrorInfo(String message, int code, boolean flag) {
        this.message = message;
        this.code = code;
        this.flag = flag;
    }
}
