// Stand-in for a Google Mobile Ads SDK internal, under the name the code uses: an action applied to a
// listener (accept = run it on the given listener).
package internal;

public interface CallbackAction {
    void accept(Object listener);
}
