package app.network;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

/**
 * Owns one review manager plus the requestInFlight and shown flags that AppReviewHelper checks
 * before each request.
 */
public final class ReviewState implements uf.a_2 {
  public final Activity activity;
  public boolean requestInFlight;
  public boolean shown;
  public final g1.a_2 reviewManager;

  public ReviewState(Activity activity) {
    super();
    this.activity = activity;
    int n = PlayCoreDialogWrapperActivity.s;

    PackageManager pm = activity.getPackageManager();
    ComponentName componentName = new ComponentName(activity.getPackageName(),
        "com.google.android.play.core.common.PlayCoreDialogWrapperActivity");
    q.c_2.a(pm, componentName, PackageManager.GET_ACTIVITIES);
    // The manager is built on the application context, or on the activity itself when that is
    // null.
    Context applicationContext = activity.getApplicationContext();
    if (applicationContext == null) {
      applicationContext = activity;
    }
    this.reviewManager = new g1.a_2(new f9.g_2(applicationContext));
  }

  @Override
  public tf.b_2 b() {
    return uf.a_2.a_3.a(this);
  }
}
