/*
 * Holds stateless helpers for views, intents, toasts, unit conversion, date conversion and text
 * formatting, plus one shared Gson instance. The static initializer builds that Gson once when the
 * class loads, with serializeNulls so null fields are written out rather than dropped. The methods
 * never call each other; each takes everything it needs as arguments.
 */
package app.network;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class AppUtils {
  public static Gson gson;

  /** Makes the view visible. */
  @NonNull
  public static View show(@NonNull View view) {
    view.setVisibility(View.VISIBLE);
    return view;
  }

  /** Hides the view (GONE). */
  @NonNull
  public static View hide(@NonNull View view) {
    view.setVisibility(View.GONE);
    return view;
  }

  /** Starts an Activity, letting {@code init} configure the Intent first. */
  public static void startActivityWith(Context context, Class<?> activity, Bundle bundle, Function1<? super Intent, Unit> init, int mask) {
    // Bit 4 of mask selects NoOpIntentInit in place of init, so init may be null only when
    // that bit is set.
    if ((mask & 4) != 0) {
      init = NoOpIntentInit.INSTANCE;
    }

    Intent intent = new Intent(context, activity);
    init.invoke(intent);

    // The bundle is passed to startActivity as activity options, not as intent extras.
    context.startActivity(intent, bundle);
  }

  @Nullable
  public static final Unit showToast(@Nullable Fragment fragment, @NonNull CharSequence charSequence, int duration) {
    // Stays null, and no toast is shown, when the fragment is null or getActivity() returns null;
    // Unit.INSTANCE tells the caller a toast was shown.
    Unit outcome = null;
    FragmentActivity fragmentActivity;
    if (fragment != null) {
      fragmentActivity = fragment.getActivity();
      if (fragmentActivity != null) {
        Toast.makeText(fragmentActivity, charSequence, duration).show();
        outcome = Unit.INSTANCE;
      }
    }
    return outcome;
  }

  public static final boolean openUri(@Nullable Context context, @NonNull Uri uri) {
    if (context == null) return false;
    Intent intent = new Intent("android.intent.action.VIEW", uri);
    // resolveActivity returns null when no installed activity handles the VIEW intent; checking
    // first avoids the ActivityNotFoundException that startActivity would throw.
    if (intent.resolveActivity(context.getPackageManager()) == null) {
      return false;
    }
    context.startActivity(intent);
    return true;
  }

  /** Converts DP to PX using the display metrics of the given context. */
  public static int dpToPx(int unScaledDp, Context context) {
    // applyDimension multiplies by the display density and the cast truncates toward zero, e.g. 10
    // dp at density 2.75 gives 27.5, returned as 27.
    return (int)TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, unScaledDp, context.getResources().getDisplayMetrics());
  }

  /** Formats the specified double as "0.00" (2 decimals). */
  @NonNull
  public static String formatTwoDecimals(@NonNull Double value) {
    // Uses the default locale, so the decimal separator can be a comma; e.g. 3.14159 gives "3.14"
    // under an English locale and "3,14" under a German one.
    String format = String.format("%.2f", Arrays.copyOf(new Object[] {value}, 1));
    return format;
  }

  /** Formats the number with its English ordinal suffix (1st, 2nd, 3rd, 4th...). */
  public static String ordinalSuffix(final int number) {
    StringBuilder builder;
    // Trace: 112 gives lastTwoDigits 12, so the teens branch yields "112th"; 122 gives 22, then
    // 122 % 10 = 2 yields "122nd". Negative input keeps negative remainders, so -1 ends in "th".
    int lastTwoDigits = number % 100;
    if (!(11 <= lastTwoDigits && lastTwoDigits <= 13)) {
      builder = new StringBuilder();
      builder.append(number);
      int n = number % 10;
      String str;
      if (n != 1) {
        if (n != 2) {
          if (n != 3) {
            str = "th";
          } else {
            str = "rd";
          }
        } else {
          str = "nd";
        }
      } else {
        str = "st";
      }
      builder.append(str);
    } else {
      builder = new StringBuilder();
      builder.append(number);
      builder.append("th");
    }
    return builder.toString();
  }

  @NonNull
  public static final String formatDate(@NonNull Date date, @NonNull String dateFormat) {
    try {
      // An invalid pattern makes the SimpleDateFormat constructor throw IllegalArgumentException,
      // which is caught below, so the method returns an empty string instead of throwing.
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.getDefault());
      String formatedDate = simpleDateFormat.format(date);
      return formatedDate;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return new String();
  }

  @NonNull
  public static Date toDate(long seconds) {
    // Takes epoch seconds; because seconds is a long, the product is computed in long arithmetic,
    // e.g. 1 becomes 1000 ms.
    return new Date(1000 * seconds);
  }

  public static void showSnackbar(final View view, String message, int duration) {
    Snackbar snackbar = Snackbar.make(view, message, duration);
    // Anchoring to the same view it was made from places the bar above that view rather than at
    // the bottom of the parent.
    snackbar.setAnchorView(view);
    snackbar.show();
  }

  static {
    GsonBuilder builder = new GsonBuilder();
    builder.serializeNulls();
    gson = builder.create();
  }
}
