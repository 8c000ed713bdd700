/*
 * Checks model parsing. Gson must map the server's snake_case match keys, such as sub_title and
 * start_time_unix, into MatchDetailsModel, and the model must come back as an equal copy after a
 * Parcel round trip. JsonUtils.getJsonBoolean must return the stored flag, and must throw
 * JSONException when the key is missing or the text is not JSON.
 */
package com.fenlavik.cricketscores.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import app.core.JsonUtils;

import com.google.gson.Gson;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ModelsTest {
    private static final String MATCH = "{\"match_id\":\"m1\",\"league_id\":\"iplt20_2021\",\"match_status\":\"LIVE\","
            + "\"sub_title\":\"1st match\",\"start_time_unix\":1618000000,\"innings_order\":[\"i1\",\"i2\"],"
            + "\"team_a\":{\"id\":\"t1\",\"name\":\"Alpha\"},\"team_b\":{\"id\":\"t2\",\"name\":\"Beta\"},"
            + "\"scores\":{\"scores\":[{\"inning_id\":\"i1\",\"runs\":150,\"wickets\":3,\"overs\":\"18.2\"}]}}";

    @Test
    public void matchReadsServerKeysAndSurvivesParcel() {
        MatchDetailsModel match = new Gson().fromJson(MATCH, MatchDetailsModel.class);
        assertEquals("m1", match.getMatchId());
        assertEquals(MatchStatus.LIVE, match.getMatchStatus());
        assertEquals("1st match", match.getSubtitle());
        assertEquals(1618000000L, match.getStartTime());
        assertEquals("Beta", match.getTeamB().getName());
        assertEquals(150, match.getScores().getScores().get(0).getRuns());

        Parcel parcel = Parcel.obtain();
        match.writeToParcel(parcel, 0);
        // Rewinds the parcel before reading; otherwise the creator would start reading from the
        // end of what was written.
        parcel.setDataPosition(0);
        MatchDetailsModel copy = MatchDetailsModel.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Relies on MatchDetailsModel's equals comparing contents, because the copy is a separate
        // object.
        assertEquals(match, copy);
    }

    @Test
    public void jsonBooleanPresentAbsentAndMalformed() {
        assertTrue(JsonUtils.getJsonBoolean("{\"is_visible\":true}", "is_visible"));
        assertFalse(JsonUtils.getJsonBoolean("{\"is_visible\":false}", "is_visible"));
        // A missing key throws rather than defaulting to false.
        assertThrows(JSONException.class, () -> JsonUtils.getJsonBoolean("{}", "is_visible"));
        assertThrows(JSONException.class, () -> JsonUtils.getJsonBoolean("not json", "is_visible"));
    }
}
