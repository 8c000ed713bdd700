/*
 * Holds the per-activity review request state: two flags that AppReviewHelper reads and sets to
 * gate requests, and the ReviewManager that starts the review flow. The manager is built once, in
 * the constructor, from the application context.
 */
package app.network;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class ReviewState implements KoinComponent {
  public final Activity activity;
  /**
   * Set true by AppReviewHelper just before requestReviewFlow starts; while it is true, further
   * requests are refused.
   */
  public boolean requestInFlight;
  public boolean shown;
  public final ReviewManager reviewManager;

  public ReviewState(Activity activity) {
    super();
    this.activity = activity;
    PackageManager pm = activity.getPackageManager();
    ComponentName componentName = new ComponentName(activity.getPackageName(),
        "com.google.android.play.core.common.PlayCoreDialogWrapperActivity");
    // Prefers the longer-lived application context for the manager and falls back to the activity
    // itself when that is null.
    Context applicationContext = activity.getApplicationContext();
    if (applicationContext == null) {
      applicationContext = activity;
    }
    this.reviewManager = ReviewManagerFactory.create(applicationContext);
  }

  @Override
  public Koin getKoin() {
    return KoinComponent.DefaultImpls.getKoin(this);
  }
}
