package app.network;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import kb.c_2;

import q.a_2;

/** Loads native ad unit ids from remote config and hands them out one at a time. */
public final class NativeAdUnits {
  /**
   * Per-placement FIFO queues of unit ids. Each next* method pops from the front and refills only
   * its own queue from remote config when that queue is empty.
   */
  public static final ArrayList<String> tempAllMatchesUnitIds = new ArrayList<>();
  public static final ArrayList<String> tempUpcomingMatchesUnitIds = new ArrayList<>();
  public static final ArrayList<String> tempEndedMatchesUnitIds = new ArrayList<>();
  public static final ArrayList<String> tempNewsEndedMatchesUnitIds = new ArrayList<>();

  /**
   * Hands out the ids from allMatchesNativeAd's unit_id_list in order, then re-reads the config
   * and starts over. For example, [x, y] yields x, y, x, y.
   */
  public static String nextAllMatchesUnitId() {
    if (!tempAllMatchesUnitIds.isEmpty()) {
      String id = tempAllMatchesUnitIds.remove(0);
      return id;
    }
    c_2 config = p.b_2.e(ta.a_2.a);
    ArrayList<String> list = new ArrayList<>();
    String json = config.c("allMatchesNativeAd");
    // An empty config string skips parsing, so nothing is queued.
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
        // A failure is passed to a_2.c and goes no further. Ids read before the failing element
        // stay in list and are still queued.
        a_2.c(t);
      }
    }
    tempAllMatchesUnitIds.addAll(list);
    // Returns through the branch above only once the refill queued at least one id.
    return nextAllMatchesUnitId();
  }

  /**
   * Same refill cycle as nextAllMatchesUnitId, keyed on endedMatchesNativeAd.
   */
  public static String nextEndedMatchesUnitId() {
    if (!tempEndedMatchesUnitIds.isEmpty()) {
      String id = tempEndedMatchesUnitIds.remove(0);
      return id;
    }
    c_2 config = p.b_2.e(ta.a_2.a);
    ArrayList<String> list = new ArrayList<>();
    String json = config.c("endedMatchesNativeAd");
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
        a_2.c(t);
      }
    }
    tempEndedMatchesUnitIds.addAll(list);
    return nextEndedMatchesUnitId();
  }

  /**
   * Same refill cycle, keyed on newsListNativeAd.
   */
  public static String nextNewsEndedMatchesUnitId() {
    if (!tempNewsEndedMatchesUnitIds.isEmpty()) {
      String id = tempNewsEndedMatchesUnitIds.remove(0);
      return id;
    }
    c_2 config = p.b_2.e(ta.a_2.a);
    ArrayList<String> list = new ArrayList<>();
    String json = config.c("newsListNativeAd");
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
        a_2.c(t);
      }
    }
    tempNewsEndedMatchesUnitIds.addAll(list);
    return nextNewsEndedMatchesUnitId();
  }

  /**
   * Same refill cycle, keyed on upcomingMatchesNativeAd.
   */
  public static String nextUpcomingMatchesUnitId() {
    if (!tempUpcomingMatchesUnitIds.isEmpty()) {
      String id = tempUpcomingMatchesUnitIds.remove(0);
      return id;
    }
    c_2 config = p.b_2.e(ta.a_2.a);
    ArrayList<String> list = new ArrayList<>();
    String json = config.c("upcomingMatchesNativeAd");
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
        a_2.c(t);
      }
    }
    tempUpcomingMatchesUnitIds.addAll(list);
    return nextUpcomingMatchesUnitId();
  }
}
