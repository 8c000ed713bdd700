// Stand-in for a Google Mobile Ads SDK internal, under the name the code uses: the video controller
// binder (only its type is named).
package internal;

public interface VideoControllerProxy {
}
