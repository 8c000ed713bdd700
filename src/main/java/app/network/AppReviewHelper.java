package app.network;

import app.review.ReviewFlowListener;
import app.ui.review.ReviewDialogFragment;

import android.app.Activity;
import android.content.SharedPreferences;

import com.fenlavik.cricketscores.callback.AppReviewActionsCallback;

import h9.l_2;

import java.util.concurrent.Executor;

import kotlin.LazyKt;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Requests the in-app review flow only while ReviewState shows no request in flight and no flow
 * shown, and while remote shouldShowReviewDialog reads true.
 */
public final class AppReviewHelper implements uf.a_2 {
  public final Activity activity;
  public final Lazy reviewPrefsLazy;
  public final Lazy reviewStateLazy;
  public final ReviewDialogFragment reviewSheet;

  public AppReviewHelper(Activity activity) {
    super();
    this.activity = activity;
    // Both lazies use synchronized initialization, so each dependency is resolved once even if
    // first touched from several threads.
    final LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
    this.reviewPrefsLazy = LazyKt.lazy(lazyMode,
        new AppReviewHelper$c(this, null, null));
    // Supplies this activity as the parameter list used when ReviewState is resolved.
    final class ActivityParams extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        Object[] arr = {activity};
        return new bg.a_2(ud.g_2.z(arr));
      }

      ActivityParams() {
        super(0);
      }
    }
    this.reviewStateLazy = LazyKt.lazy(lazyMode, new AppReviewHelper$d(this, null, new ActivityParams()));
    this.reviewSheet = new ReviewDialogFragment();
    // The sheet's launch action routes back into requestReview.
    reviewSheet.reviewCallback = new AppReviewActionsCallback() {
      @Override
      public void launchReviewFlow() {
        AppReviewHelper.this.requestReview();
      }
    };
  }

  public void requestReview() {
    boolean canRequest;
    // The timestamp is stored on every call, including calls that end without a request.
    updateLastRequestTime();
    ReviewState state = (ReviewState) reviewStateLazy.getValue();
    if (!state.requestInFlight && !state.shown) {
      // remote config boolean lookup: activated values first, then defaults
      lb.g_2 prefs = p.b_2.e(ta.a_2.a).h;
      String action = lb.g_2.e(prefs.c, "shouldShowReviewDialog");
      boolean flag;
      label35: {
        if (action != null) {
          // A recognised value in the activated set wins over the defaults set.
          if (lb.g_2.e.matcher(action).matches()) {
            prefs.a("shouldShowReviewDialog", lb.g_2.b(prefs.c));
            flag = true;
            break label35;
          }
          if (lb.g_2.f.matcher(action).matches()) {
            prefs.a("shouldShowReviewDialog", lb.g_2.b(prefs.c));
            flag = false;
            break label35;
          }
        }
        // The defaults set is consulted only when the activated value is absent or matches neither
        // pattern.
        action = lb.g_2.e(prefs.d, "shouldShowReviewDialog");
        label16: {
          if (action != null) {
            if (lb.g_2.e.matcher(action).matches()) {
              flag = true;
              break label16;
            }
            if (lb.g_2.f.matcher(action).matches()) {
              flag = false;
              break label16;
            }
          }
          lb.g_2.f("shouldShowReviewDialog", "Boolean");
          // Neither set gave a recognised boolean, so no review is requested.
          flag = false;
        }
      }
      if (flag) {
        canRequest = true;
      } else {
        canRequest = false;
      }
    } else {
      canRequest = false;
    }
    if (canRequest) {
      // Set before the task is issued, so a repeat call during the flow fails the check above.
      state.requestInFlight = true;
      state.shown = false;
      // request the in-app review flow and attach the completion listener
      f9.g_2 reviewService = (f9.g_2) state.reviewManager.s;
      f9.g_2.c.a(4, "requestInAppReview (%s)", new Object[] {reviewService.b});
      jb.d_2 taskSource = new jb.d_2(10);
      reviewService.a.b(new f9.e_2(reviewService, taskSource, taskSource));
      l_2 task = (l_2) taskSource.s;
      // The completion listener is bound to this same ReviewState.
      ReviewFlowListener listener = new ReviewFlowListener(state);
      Executor executor = h9.e_2.a;
      task.b.a(new h9.f_2<>(executor, listener));
      task.c();
    }
  }

  public ReviewPrefs getReviewPrefs() {
    return (ReviewPrefs)reviewPrefsLazy.getValue();
  }

  /**
   * Saves the wall-clock time in milliseconds under LAST_REVIEW_REQUEST_TIME. apply() writes to
   * disk asynchronously.
   */
  public void updateLastRequestTime() {
    ReviewPrefs prefs = this.getReviewPrefs();
    long currentTime = System.currentTimeMillis();

    SharedPreferences.Editor editor = prefs.sharedPreferences.edit();
    editor.putLong(prefs.keyLastReviewRequestTime, currentTime).apply();
  }

  @Override
  public tf.b_2 b() {
    return uf.a_2.a_3.a(this);
  }
}
