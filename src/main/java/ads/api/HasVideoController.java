/*
 * Implemented by an object that exposes a VideoControllerProxy.
 */
package ads.api;

import internal.VideoControllerProxy;

public interface HasVideoController {
    VideoControllerProxy getVideoController();
}
