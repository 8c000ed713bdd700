/*
 * Wraps the app-private SharedPreferences file used for review bookkeeping together with the key
 * names for its entries; AppReviewHelper writes the last-request-time entry through these fields.
 */
package app.network;

import android.content.Context;
import android.content.SharedPreferences;

public final class ReviewPrefs {
  public final SharedPreferences sharedPreferences;
  public final String keyIsSecondTimeLaunch;
  public final String keyReviewDialogShown;
  public final String keyLastReviewRequestTime;

  public ReviewPrefs(Context context) {
    super();
    this.keyIsSecondTimeLaunch = "IS_SECOND_TIME_APP_LAUNCHED";
    this.keyReviewDialogShown = "IS_REVIEW_DIALOG_SHOWN";
    this.keyLastReviewRequestTime = "LAST_REVIEW_REQUEST_TIME";

    // MODE_PRIVATE restricts the file to this app.
    SharedPreferences sharedPreferences = context.getSharedPreferences("SharedPreferencesName", Context.MODE_PRIVATE);
    this.sharedPreferences = sharedPreferences;
  }
}
