/*
 * Drives the in-app review request. The constructor sets up two lazily built dependencies (the
 * review preferences and a per-activity ReviewState) and a ReviewDialogFragment whose callback
 * routes back to requestReview. Each requestReview call first stamps the current time into the
 * preferences. It then starts the Play review flow only when no request is in flight, the state is
 * not marked shown, and the remote config flag is true. Completion of the flow task goes to a
 * DispatchingCallback built on the same ReviewState, so the request and its completion share that
 * state.
 */
package app.network;

import callback.DispatchingCallback;
import app.ui.review.ReviewDialogFragment;

import android.app.Activity;
import android.content.SharedPreferences;

import com.fenlavik.cricketscores.callback.AppReviewActionsCallback;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.play.core.review.ReviewInfo;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.parameter.ParametersHolder;
import kotlin.collections.ArraysKt;

import java.util.concurrent.Executor;

import kotlin.LazyKt;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AppReviewHelper implements KoinComponent {
  public final Activity activity;
  public final Lazy reviewPrefsLazy;
  public final Lazy reviewStateLazy;
  public final ReviewDialogFragment reviewSheet;

  public AppReviewHelper(Activity activity) {
    super();
    this.activity = activity;
    // SYNCHRONIZED mode makes each lazy build its value at most once, even if several threads read
    // it first at the same time.
    final LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
    this.reviewPrefsLazy = LazyKt.lazy(lazyMode,
        new ReviewPrefsLookup(this, null, null));
    // Supplies the parameters for the ReviewState lazy: each invoke builds a ParametersHolder
    // whose only element is the activity.
    final class ActivityParams extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        Object[] arr = {activity};
        return new ParametersHolder(ArraysKt.toMutableList(arr));
      }

      ActivityParams() {
        super(0);
      }
    }
    this.reviewStateLazy = LazyKt.lazy(lazyMode, new ReviewStateLookup(this, null, new ActivityParams()));
    this.reviewSheet = new ReviewDialogFragment();
    // The sheet's review action calls back into requestReview, so the same gating applies whether
    // the flow starts from the sheet or from a direct call.
    reviewSheet.reviewCallback = new AppReviewActionsCallback() {
      @Override
      public void launchReviewFlow() {
        AppReviewHelper.this.requestReview();
      }
    };
  }

  public void requestReview() {
    boolean canRequest;
    // The timestamp is written on every call, even when the checks below block the request.
    updateLastRequestTime();
    ReviewState state = (ReviewState) reviewStateLazy.getValue();
    if (!state.requestInFlight && !state.shown) {
      // remote config boolean lookup: activated values first, then defaults
      boolean flag = FirebaseRemoteConfig.getInstance().getBoolean("shouldShowReviewDialog");
      if (flag) {
        canRequest = true;
      } else {
        canRequest = false;
      }
    } else {
      canRequest = false;
    }
    if (canRequest) {
      // Marking the request in flight before the asynchronous task starts means a second call
      // during the request takes the canRequest = false path.
      state.requestInFlight = true;
      state.shown = false;
      // request the in-app review flow and attach the completion listener
      Task<ReviewInfo> task = state.reviewManager.requestReviewFlow();
      DispatchingCallback listener = new DispatchingCallback(state);
      task.addOnCompleteListener(listener);
    }
  }

  public ReviewPrefs getReviewPrefs() {
    return (ReviewPrefs)reviewPrefsLazy.getValue();
  }

  public void updateLastRequestTime() {
    ReviewPrefs prefs = this.getReviewPrefs();
    long currentTime = System.currentTimeMillis();

    SharedPreferences.Editor editor = prefs.sharedPreferences.edit();
    // apply() writes to disk asynchronously, but later reads of the same SharedPreferences see the
    // new value at once.
    editor.putLong(prefs.keyLastReviewRequestTime, currentTime).apply();
  }

  @Override
  public Koin getKoin() {
    return KoinComponent.DefaultImpls.getKoin(this);
  }
}
