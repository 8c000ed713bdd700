/*
 * Holds one innings' scorecard, filled by Gson from the JSON keys named in @SerializedName and
 * passed between Android components as a Parcelable generated by @Parcelize. The outer model
 * bundles the innings totals with one row per batsman and one row per bowler. Each row also
 * carries a teamName, which has no @SerializedName, so Gson reads it from a key spelled
 * "teamName".
 */
package com.fenlavik.cricketscores.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin generates a no-argument constructor, and keys missing
 * from the JSON keep these defaults. The lists can still become null when the JSON holds an
 * explicit null, so readers must check for null as well as empty.
 */
@Parcelize
data class MatchScoreCardModel(
    @SerializedName("inning_scoreboard")
    val inningScoreboard: InningScoreboard = InningScoreboard(),
    @SerializedName("batsmen_scoreboard")
    val batsmenScoreboard: List<BatsmenScoreboard>? = emptyList(),
    @SerializedName("bowlers_scoreboard")
    val bowlersScoreboard: List<BowlersScoreboard>? = emptyList()
) : Parcelable {

    /**
     * Every field has a default, which lets the outer model build an empty InningScoreboard() when
     * no totals arrive; overs is kept as text here, unlike the bowler's Int overs.
     */
    @Parcelize
    data class InningScoreboard(
        @SerializedName("balls")
        val balls: Int = 0,
        @SerializedName("inning_id")
        val inningId: String = "",
        @SerializedName("match_id")
        val matchId: String = "",
        @SerializedName("overs")
        val overs: String = "",
        @SerializedName("runs")
        val runs: Int = 0,
        @SerializedName("score_str")
        val scoreStr: String = "",
        @SerializedName("team_id")
        val teamId: String = "",
        @SerializedName("wickets")
        val wickets: Int = 0

    ) : Parcelable

    /**
     * teamName has no default, so no no-argument constructor exists; Gson then creates rows
     * without running the constructor, and the defaults above do not fill absent keys.
     */
    @Parcelize
    data class BatsmenScoreboard(
        @SerializedName("balls")
        val balls: Int = 0,
        @SerializedName("batting_order")
        val battingOrder: Int = 0,
        @SerializedName("fours")
        val fours: Int = 0,
        @SerializedName("inning")
        val inning: String = "",
        @SerializedName("match_id")
        val matchId: String = "",
        @SerializedName("player_id")
        val playerId: String = "",
        @SerializedName("player_image_url")
        val playerImageUrl: String = "",
        @SerializedName("player_name")
        val playerName: String = "",
        @SerializedName("runs")
        val runs: Int = 0,
        @SerializedName("sixes")
        val sixes: Int = 0,
        @SerializedName("strike_rate")
        val strikeRate: Double = 0.0,
        @SerializedName("team_id")
        val teamId: String = "",
        @SerializedName("wicket_description")
        val wicketDescription: String? = "",
        val teamName: String
    ) : Parcelable {

        // Leaves out strikeRate and teamName, and quotes the text fields
        override fun toString(): String {
            // A null wicketDescription prints as 'null' inside the quotes.
            return "BatsmenScoreboard(balls=$balls, battingOrder=$battingOrder, fours=$fours, inning='$inning', " +
                "matchId='$matchId', playerId='$playerId', playerImageUrl='$playerImageUrl', " +
                "playerName='$playerName', runs=$runs, sixes=$sixes, teamId='$teamId', " +
                "wicketDescription='$wicketDescription')"
        }
    }

    /**
     * As with batsmen, teamName has no default, so Gson skips these defaults when it creates a
     * row.
     */
    @Parcelize
    data class BowlersScoreboard(
        @SerializedName("balls")
        val balls: Int = 0,
        @SerializedName("inning")
        val inning: String = "",
        @SerializedName("maidens")
        val maidens: Int = 0,
        @SerializedName("match_id")
        val matchId: String = "",
        @SerializedName("no_balls")
        val noBalls: Int = 0,
        @SerializedName("overs")
        val overs: Int = 0,
        @SerializedName("player_id")
        val playerId: String = "",
        @SerializedName("player_image_url")
        val playerImageUrl: String = "",
        @SerializedName("player_name")
        val playerName: String = "",
        @SerializedName("runs_conceded")
        val runsConceded: Int = 0,
        @SerializedName("team_id")
        val teamId: String = "",
        @SerializedName("wickets")
        val wickets: Int = 0,
        @SerializedName("wides")
        val wides: Int = 0,
        @SerializedName("economy")
        val economy: Double = 0.0,
        val teamName: String
    ) : Parcelable
}
