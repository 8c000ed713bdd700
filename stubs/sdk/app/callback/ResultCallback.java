// Stand-in for an ad SDK HTTP-layer internal (a request's failure callback), under the name the app code uses.
package app.callback;

import app.errors.ErrorInfo;

public interface ResultCallback {
    void onFailure(ErrorInfo error, Exception exception);
}
