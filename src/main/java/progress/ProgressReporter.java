/*
 * Forwards upload or download progress to a request's progress callback, either directly or
 * through a Handler. The owner advances currentProgress and sets reportThreshold, then calls
 * reportProgress, which sends an event only when progress has moved since the last report.
 */
package progress;

import android.os.Handler;

import java.util.HashSet;

/**
 * A helper class which reports the progress.
 */
public class ProgressReporter {

	public long currentProgress;
	public long lastReportedProgress;
	public long reportThreshold;
	public final GraphRequest callback;
	public final Handler handler;
	public final long requestId;

	public ProgressReporter(Handler handler, GraphRequest callback) {
		this.callback = callback;
		this.handler = handler;

		HashSet<com.facebook.c_2> loggers = SdkConfig.loggers;
		com.facebook.internal.y_2.e();
		// requestId is read once, at construction, from the shared SDK configuration.
		requestId = SdkConfig.progressThreshold
				.get();
	}

	/**
	 * Notifies the request's progress callback when progress has advanced since the last report.
	 */
	public void reportProgress() {
		final long currentProgress = this.currentProgress;
		// Calling reportProgress again with no new progress sends nothing.
		if (currentProgress > lastReportedProgress) {
			GraphRequest.Callback callbackToNotify = callback.callback;
			final long reportThreshold = this.reportThreshold;
			// With a non-positive threshold, or a callback that is not a ProgressCallback, nothing
			// is sent and lastReportedProgress is left unchanged.
			if (reportThreshold > 0
					&& callbackToNotify instanceof GraphRequest.ProgressCallback) {
				final GraphRequest.ProgressCallback progressCallback = (GraphRequest.ProgressCallback) callbackToNotify;
				if (handler == null) {
					progressCallback.onProgress(currentProgress, reportThreshold);
				} else {
					// The values are captured in finals, so the posted call reports them as they
					// were at posting time.
					handler.post(new Runnable() {
						@Override
						public void run() {
							progressCallback.onProgress(currentProgress, reportThreshold);
						}
					});
				}

				// Set right after dispatch, not when the posted call runs, so the next comparison
				// already counts this report.
				lastReportedProgress = this.currentProgress;
			}
		}
	}
}
