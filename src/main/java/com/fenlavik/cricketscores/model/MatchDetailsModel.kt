/*
 * Defines the match details payload as a tree of data classes whose annotated properties name the
 * JSON keys Gson reads, each implementing Parcelable by hand so the whole tree can pass through a
 * Parcel. MatchDetailsModel holds Live, Scores, Team and PlayerOfTheMatch; Live holds a Bowler and
 * two Batsman records; Scores holds a list of Score, and each Score holds MatchScoreCardModel
 * scoreboard lists. Every writeToParcel hands nested objects to their own writeToParcel, and every
 * CREATOR reads them back through the matching creator. Because of this, each reader must consume
 * fields in exactly the order and shape its writer produced them. Nullable nested objects and
 * lists carry a leading int flag, and strings declared non-null are read back with !!.
 */
package com.fenlavik.cricketscores.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName as b_2

/**
 * Top-level match record. createFromParcel builds it with positional arguments, so the order of
 * these constructor parameters is part of the parcel format, just like the order of the writes.
 */
data class MatchDetailsModel(
    @b_2("current_inning_id")
    val currentInningId: String? = null,
    @b_2("end_time_unix")
    val endTime: Long = 0L,
    @b_2("gender")
    val gender: String = "",
    @b_2("innings_order")
    val inningsOrder: List<String>? = null,
    @b_2("league_id")
    val leagueId: String = "",
    @b_2("league_name")
    val leagueName: String = "",
    @b_2("live")
    val live: Live? = null,
    @b_2("match_format")
    val matchFormat: String = "",
    @b_2("match_id")
    val matchId: String = "",
    @b_2("match_status")
    val matchStatus: MatchStatus = MatchStatus.INVALID,
    @b_2("name")
    val name: String = "",
    @b_2("sub_title")
    val subtitle: String = "",
    @b_2("player_of_the_match")
    val playerOfTheMatch: PlayerOfTheMatch? = PlayerOfTheMatch(),
    @b_2("scores")
    val scores: Scores? = null,
    @b_2("start_time_unix")
    val startTime: Long = 0L,
    @b_2("summary")
    val summary: String = "",
    @b_2("team_a")
    val teamA: Team? = null,
    @b_2("team_b")
    val teamB: Team? = null,
    @b_2("venue")
    val venue: String = "",
    @b_2("winner_team_id")
    val winnerTeamId: String? = null
) : Parcelable {

    /**
     * Writes every property in constructor declaration order, which createFromParcel depends on.
     * inningsOrder goes through writeStringList, and a null list comes back as null from
     * createStringArrayList.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currentInningId)
        dest.writeLong(endTime)
        dest.writeString(gender)
        dest.writeStringList(inningsOrder)
        dest.writeString(leagueId)
        dest.writeString(leagueName)
        // Nullable nested objects are preceded by a presence flag (0 = null, 1 = present)
        if (live == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            live.writeToParcel(dest, flags)
        }
        dest.writeString(matchFormat)
        dest.writeString(matchId)
        // The enum is stored by its constant name so createFromParcel can restore it with valueOf.
        // If the name read back matches no MatchStatus constant, valueOf throws
        // IllegalArgumentException.
        dest.writeString(matchStatus.name)
        dest.writeString(name)
        dest.writeString(subtitle)
        // playerOfTheMatch defaults to an empty PlayerOfTheMatch rather than null, but an explicit
        // null is still kept. Flag 0 here makes createFromParcel pass null, not the default
        // instance.
        if (playerOfTheMatch == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            playerOfTheMatch.writeToParcel(dest, flags)
        }
        if (scores == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            scores.writeToParcel(dest, flags)
        }
        dest.writeLong(startTime)
        dest.writeString(summary)
        // teamA and teamB are both read with Team.CREATOR. Only this write order, teamA then
        // teamB, matched by the same order of arguments in createFromParcel, keeps the two sides
        // from swapping on read.
        if (teamA == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            teamA.writeToParcel(dest, flags)
        }
        if (teamB == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            teamB.writeToParcel(dest, flags)
        }
        dest.writeString(venue)
        dest.writeString(winnerTeamId)
    }

    /**
     * Returns 0 because the flattened data carries no file descriptors or other special objects.
     * Every class in this tree returns the same.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires a static CREATOR field. The named companion supplies it, and the nested
     * classes are reached the same way, as Live.CREATOR, Team.CREATOR and so on.
     */
    companion object CREATOR : Parcelable.Creator<MatchDetailsModel> {
        override fun createFromParcel(parcel: Parcel): MatchDetailsModel {
            // Each `parcel.readInt() == 0` check consumes the presence flag before the nested
            // creator reads that object's body. If the flag is 1, the creator must read exactly
            // what the nested writeToParcel wrote, or every later argument is misaligned.
            return MatchDetailsModel(
                parcel.readString(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.createStringArrayList(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Live.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                MatchStatus.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else PlayerOfTheMatch.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Scores.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Team.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Team.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        /**
         * Returns size empty slots, typed for MatchDetailsModel, for the caller to fill when
         * unparcelling an array.
         */
        override fun newArray(size: Int): Array<MatchDetailsModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Snapshot of the innings in progress. Its parcel layout nests one Bowler and two Batsman
     * records, each behind the same 0/1 flag the parent uses.
     */
    data class Live(
        @b_2("bowler")
        val bowler: Bowler? = null,
        @b_2("current_batting_team")
        val currentBattingTeam: String = "",
        @b_2("inning")
        val inning: String = "",
        @b_2("match_id")
        val matchId: String = "",
        @b_2("offstrike_batsman")
        val offStrikeBatsman: Batsman? = null,
        @b_2("onstrike_batsman")
        val onStrikeBatsman: Batsman? = null,
        @b_2("runs")
        val runs: Int = 0,
        @b_2("wickets")
        val wickets: Int = 0,
        @b_2("current_run_rate")
        val runRate: Double = 0.0,
        @b_2("required_run_rate")
        val requiredRunRate: Double = 0.0
    ) : Parcelable {

        /**
         * The off-strike batsman is written before the on-strike one. Both are read with
         * Batsman.CREATOR, so swapping either the writes or the constructor parameters would
         * silently exchange the two batsmen.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (bowler == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                bowler.writeToParcel(dest, flags)
            }
            dest.writeString(currentBattingTeam)
            dest.writeString(inning)
            dest.writeString(matchId)
            if (offStrikeBatsman == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                offStrikeBatsman.writeToParcel(dest, flags)
            }
            if (onStrikeBatsman == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                onStrikeBatsman.writeToParcel(dest, flags)
            }
            dest.writeInt(runs)
            dest.writeInt(wickets)
            // runRate is the current_run_rate key. The two doubles must be read back in this same
            // order, current rate first, then required rate.
            dest.writeDouble(runRate)
            dest.writeDouble(requiredRunRate)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Live> {
            override fun createFromParcel(parcel: Parcel): Live {
                return Live(
                    if (parcel.readInt() == 0) null else Bowler.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else Batsman.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Batsman.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<Live?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Flat record with no nullable members. Its parcel form is just seven values in declaration
     * order, with no presence flags.
     */
    data class Bowler(
        @b_2("name")
        val name: String = "",
        @b_2("player_id")
        val playerId: String = "",
        @b_2("balls")
        val balls: Int = 0,
        @b_2("overs")
        val overs: String = "",
        @b_2("runs")
        val runs: Int = 0,
        @b_2("wickets")
        val wickets: Int = 0,
        @b_2("economy")
        val economy: Double = 0.0
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(playerId)
            dest.writeInt(balls)
            // overs is kept as a string next to the integer balls count, and both are parcelled
            // separately. Nothing here derives one from the other.
            dest.writeString(overs)
            dest.writeInt(runs)
            dest.writeInt(wickets)
            dest.writeDouble(economy)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Bowler> {
            override fun createFromParcel(parcel: Parcel): Bowler {
                return Bowler(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<Bowler?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same idea as Bowler but without wickets and economy: six values in declaration order and no
     * flags, ending with the strikeRate double.
     */
    data class Batsman(
        @b_2("name")
        val name: String = "",
        @b_2("player_id")
        val playerId: String = "",
        @b_2("balls")
        val balls: Int = 0,
        @b_2("overs")
        val overs: String = "",
        @b_2("runs")
        val runs: Int = 0,
        @b_2("strike_rate")
        val strikeRate: Double = 0.0
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(playerId)
            dest.writeInt(balls)
            dest.writeString(overs)
            dest.writeInt(runs)
            dest.writeDouble(strikeRate)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Batsman> {
            override fun createFromParcel(parcel: Parcel): Batsman {
                return Batsman(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<Batsman?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Wraps the per-innings list so that a null list and an empty list stay distinct across a
     * parcel.
     */
    data class Scores(
        @b_2("scores")
        val scores: List<Score>? = null
    ) : Parcelable {

        /**
         * The layout is flag, then count, then each Score. For example, two scores write 1, 2,
         * Score, Score. An empty list writes 1, 0 and reads back as an empty ArrayList. Null
         * writes only 0, with no count.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (scores == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(scores.size)
                for (score in scores) {
                    score.writeToParcel(dest, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Scores> {
            override fun createFromParcel(parcel: Parcel): Scores {
                val list: ArrayList<Score>?
                if (parcel.readInt() == 0) {
                    list = null
                } else {
                    // The count must be read before the loop because it tells repeat how many
                    // Score bodies follow. ArrayList(size) only presizes capacity; the list starts
                    // empty and is filled by add.
                    val size = parcel.readInt()
                    list = ArrayList(size)
                    repeat(size) {
                        list.add(Score.CREATOR.createFromParcel(parcel))
                    }
                }
                return Scores(list)
            }

            override fun newArray(size: Int): Array<Scores?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * One team's innings total plus optional leading performers. The element types of the two
         * lists come from MatchScoreCardModel.
         */
        data class Score(
            @b_2("team_id")
            val teamId: String = "",
            @b_2("balls")
            val balls: Int = 0,
            @b_2("inning_id")
            val inningId: String = "",
            @b_2("match_id")
            val matchId: String = "",
            @b_2("overs")
            val overs: String = "",
            @b_2("runs")
            val runs: Int = 0,
            @b_2("score_str")
            val scoreStr: String = "",
            @b_2("wickets")
            val wickets: Int = 0,
            @b_2("top_batsmen")
            val topBatsmen: List<MatchScoreCardModel.BatsmenScoreboard>? = null,
            @b_2("top_bowlers")
            val topBowlers: List<MatchScoreCardModel.BowlersScoreboard>? = null
        ) : Parcelable {

            /**
             * The two lists use the same flag, count, elements layout as Scores, with batsmen
             * first and bowlers second. A null list writes only its 0 flag.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(teamId)
                dest.writeInt(balls)
                dest.writeString(inningId)
                dest.writeString(matchId)
                dest.writeString(overs)
                dest.writeInt(runs)
                dest.writeString(scoreStr)
                dest.writeInt(wickets)
                if (topBatsmen == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(topBatsmen.size)
                    for (scoreboard in topBatsmen) {
                        scoreboard.writeToParcel(dest, flags)
                    }
                }
                if (topBowlers == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(topBowlers.size)
                    for (scoreboard in topBowlers) {
                        scoreboard.writeToParcel(dest, flags)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Score> {
                override fun createFromParcel(parcel: Parcel): Score {
                    // Fields are read into locals in write order, rather than inline as
                    // constructor arguments, because each list read needs a flag check and a
                    // counted loop before the constructor call.
                    val teamId = parcel.readString()!!
                    val balls = parcel.readInt()
                    val inningId = parcel.readString()!!
                    val matchId = parcel.readString()!!
                    val overs = parcel.readString()!!
                    val runs = parcel.readInt()
                    val scoreStr = parcel.readString()!!
                    val wickets = parcel.readInt()
                    val topBatsmen: ArrayList<MatchScoreCardModel.BatsmenScoreboard>?
                    if (parcel.readInt() == 0) {
                        topBatsmen = null
                    } else {
                        val size = parcel.readInt()
                        topBatsmen = ArrayList(size)
                        repeat(size) {
                            // parcelableCreator obtains the creator for the scoreboard type. It
                            // must read exactly what scoreboard.writeToParcel wrote for each
                            // element, otherwise the topBowlers flag and everything after it is
                            // misread.
                            topBatsmen.add(parcelableCreator<MatchScoreCardModel.BatsmenScoreboard>().createFromParcel(parcel))
                        }
                    }
                    val topBowlers: ArrayList<MatchScoreCardModel.BowlersScoreboard>?
                    if (parcel.readInt() == 0) {
                        topBowlers = null
                    } else {
                        val size = parcel.readInt()
                        topBowlers = ArrayList(size)
                        repeat(size) {
                            // Same as the batsmen loop, using the bowler scoreboard creator. If
                            // the flag was 0, no count is read and topBowlers stays null.
                            topBowlers.add(parcelableCreator<MatchScoreCardModel.BowlersScoreboard>().createFromParcel(parcel))
                        }
                    }
                    return Score(teamId, balls, inningId, matchId, overs, runs, scoreStr, wickets, topBatsmen, topBowlers)
                }

                override fun newArray(size: Int): Array<Score?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Identity and display data for one side. All five strings are non-null, so it is parcelled as
     * five plain strings with no flags.
     */
    data class Team(
        @b_2("id")
        val id: String = "",
        @b_2("name")
        val name: String = "",
        @b_2("image_path")
        val image: String = "",
        @b_2("short_name")
        val shortName: String = "",
        @b_2("color")
        val color: String = ""
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(name)
            dest.writeString(image)
            dest.writeString(shortName)
            dest.writeString(color)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Team> {
            /**
             * Reads the strings back in the order id, name, image, shortName, color. image holds
             * the image_path key.
             */
            override fun createFromParcel(parcel: Parcel): Team {
                return Team(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Team?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Two strings, written and read in the order playerId then name. The default instance has both
     * empty.
     */
    data class PlayerOfTheMatch(
        @b_2("player_id")
        val playerId: String = "",
        @b_2("name")
        val name: String = ""
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(playerId)
            dest.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PlayerOfTheMatch> {
            override fun createFromParcel(parcel: Parcel): PlayerOfTheMatch {
                return PlayerOfTheMatch(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PlayerOfTheMatch?> {
                return arrayOfNulls(size)
            }
        }
    }
}
