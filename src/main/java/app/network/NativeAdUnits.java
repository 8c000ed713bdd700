/*
 * Hands out native ad unit ids from four independent first-in-first-out queues, one per list
 * screen, each refilled from its own remote config key. A next method pops the head of its queue.
 * When the queue is empty, it reads the key's JSON, expects an object with a unit_id_list string
 * array, appends those ids, and calls itself once to pop the first. Ids therefore cycle in config
 * order, and the config value is read again each time a queue runs dry.
 */
package app.network;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.ResultKt;

/** Loads native ad unit ids from remote config and hands them out one at a time. */
public final class NativeAdUnits {
  /**
   * Each queue holds the ids not yet handed out; the methods here only remove from its head and
   * only add to it when it is empty.
   */
  public static final ArrayList<String> tempAllMatchesUnitIds = new ArrayList<>();
  public static final ArrayList<String> tempUpcomingMatchesUnitIds = new ArrayList<>();
  public static final ArrayList<String> tempEndedMatchesUnitIds = new ArrayList<>();
  public static final ArrayList<String> tempNewsEndedMatchesUnitIds = new ArrayList<>();

  public static final NativeAdUnits INSTANCE = null;

  public static String nextAllMatchesUnitId() {
    if (!tempAllMatchesUnitIds.isEmpty()) {
      // remove(0) takes the oldest id, keeping config order; e.g. a list [a, b] yields a, then b,
      // then triggers a refill.
      String id = tempAllMatchesUnitIds.remove(0);
      return id;
    }
    FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
    ArrayList<String> list = new ArrayList<>();
    String json = config.getString("allMatchesNativeAd");
    // An empty string from getString skips parsing, so nothing is queued and the method returns
    // null.
    if (json.length() > 0) {
      try {
        JSONArray jsonArray = new JSONObject(json).getJSONArray("unit_id_list");
        // An empty array adds nothing, so this call also ends with null.
        if (jsonArray.length() > 0) {
          int length = jsonArray.length();
          for (int index = 0; index < length; ++index) {
            String element = jsonArray.getString(index);
            list.add(element);
          }
        }
      } catch (Throwable t) {
        // A failure is wrapped as a Result failure and goes no further. Ids read before the failing element
        // stay in list and are still queued.
        ResultKt.createFailure(t);
      }
    }
    tempAllMatchesUnitIds.addAll(list);
    // Returns through the branch above once the refill queued at least one id; with none, null.
    return tempAllMatchesUnitIds.isEmpty() ? null : nextAllMatchesUnitId();
  }

  /**
   * Same refill pattern as nextAllMatchesUnitId, reading the endedMatchesNativeAd key into its own
   * queue.
   */
  public static String nextEndedMatchesUnitId() {
    if (!tempEndedMatchesUnitIds.isEmpty()) {
      String id = tempEndedMatchesUnitIds.remove(0);
      return id;
    }
    FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
    ArrayList<String> list = new ArrayList<>();
    String json = config.getString("endedMatchesNativeAd");
    if (json.length() > 0) {
      try {
        JSONArray jsonArray = new JSONObject(json).getJSONArray("unit_id_list");
        if (jsonArray.length() > 0) {
          int length = jsonArray.length();
          for (int index = 0; index < length; ++index) {
            String element = jsonArray.getString(index);
            list.add(element);
          }
        }
      } catch (Throwable t) {
        ResultKt.createFailure(t);
      }
    }
    tempEndedMatchesUnitIds.addAll(list);
    // Recursion is at most one level deep: after a non-empty refill, the recursive call returns
    // from the first branch.
    return tempEndedMatchesUnitIds.isEmpty() ? null : nextEndedMatchesUnitId();
  }

  /**
   * Same refill pattern, reading the newsListNativeAd key into the news queue.
   */
  public static String nextNewsEndedMatchesUnitId() {
    if (!tempNewsEndedMatchesUnitIds.isEmpty()) {
      String id = tempNewsEndedMatchesUnitIds.remove(0);
      return id;
    }
    FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
    ArrayList<String> list = new ArrayList<>();
    String json = config.getString("newsListNativeAd");
    if (json.length() > 0) {
      try {
        JSONArray jsonArray = new JSONObject(json).getJSONArray("unit_id_list");
        if (jsonArray.length() > 0) {
          int length = jsonArray.length();
          for (int index = 0; index < length; ++index) {
            String element = jsonArray.getString(index);
            list.add(element);
          }
        }
      } catch (Throwable t) {
        ResultKt.createFailure(t);
      }
    }
    tempNewsEndedMatchesUnitIds.addAll(list);
    return tempNewsEndedMatchesUnitIds.isEmpty() ? null : nextNewsEndedMatchesUnitId();
  }

  /**
   * Same refill pattern, reading the upcomingMatchesNativeAd key into the upcoming queue.
   */
  public static String nextUpcomingMatchesUnitId() {
    if (!tempUpcomingMatchesUnitIds.isEmpty()) {
      String id = tempUpcomingMatchesUnitIds.remove(0);
      return id;
    }
    FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
    ArrayList<String> list = new ArrayList<>();
    String json = config.getString("upcomingMatchesNativeAd");
    if (json.length() > 0) {
      try {
        JSONArray jsonArray = new JSONObject(json).getJSONArray("unit_id_list");
        if (jsonArray.length() > 0) {
          int length = jsonArray.length();
          for (int index = 0; index < length; ++index) {
            String element = jsonArray.getString(index);
            list.add(element);
          }
        }
      } catch (Throwable t) {
        ResultKt.createFailure(t);
      }
    }
    tempUpcomingMatchesUnitIds.addAll(list);
    return tempUpcomingMatchesUnitIds.isEmpty() ? null : nextUpcomingMatchesUnitId();
  }
}
