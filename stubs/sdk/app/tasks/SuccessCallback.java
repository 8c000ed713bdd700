// Stand-in for a Google Play services success listener, under the name the app code uses.
package app.tasks;

public interface SuccessCallback {
    void onSuccess(Object result);
}
