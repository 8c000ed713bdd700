// Stand-in for the app's backend data: a small cricket season read from stubs/server/data. Scores,
// scorecards, commentary and results are computed by replaying each innings ball by ball.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Season {
    static final int OVERS = 20;
    /** Bowling order by squad index, one bowler an over. */
    static final int[] BOWLERS = {10, 9, 8, 7, 6};
    static final String[] TYPES = {"BATSMAN", "BATSMAN", "BATSMAN", "BATSMAN", "WICKETKEEPER", "ALL_ROUNDER", "ALL_ROUNDER", "BOWLER", "BOWLER", "BOWLER", "BOWLER"};

    final Map<String, JsonArray> teams = new LinkedHashMap<>();
    final Map<String, Match> matches = new LinkedHashMap<>();
    final JsonObject tables;
    final JsonArray news;
    final long now = System.currentTimeMillis() / 1000;
    String base = "/";

    Season() {
        read("teams.json").getAsJsonObject().entrySet().forEach(e -> teams.put(e.getKey(), e.getValue().getAsJsonArray()));
        tables = read("tables.json").getAsJsonObject();
        news = read("news.json").getAsJsonArray();
        for (JsonElement e : read("matches.json").getAsJsonArray()) {
            Match m = new Match(e.getAsJsonObject());
            matches.put(m.id, m);
        }
    }

    static JsonElement read(String name) {
        return new Gson().fromJson(new InputStreamReader(Season.class.getResourceAsStream("/standin/" + name), StandardCharsets.UTF_8), JsonElement.class);
    }

    String name(String team, int i) {
        return teams.get(team).get(3).getAsJsonArray().get(i).getAsString();
    }

    JsonObject team(String id) {
        JsonArray t = teams.get(id);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", t.get(0).getAsString());
        o.addProperty("image_path", base + "img/team_" + id + ".png");
        o.addProperty("short_name", t.get(1).getAsString());
        o.addProperty("color", t.get(2).getAsString());
        return o;
    }

    JsonArray squad(Match m) {
        JsonArray out = new JsonArray();
        for (String t : new String[]{m.a, m.b}) {
            for (int i = 0; i < 11; i++) {
                String[] n = name(t, i).split(" ", 2);
                JsonObject p = new JsonObject();
                p.addProperty("batting_style", i % 3 == 1 ? "Left-hand bat" : "Right-hand bat");
                p.addProperty("bowling_style", i > 6 ? (i % 2 == 0 ? "Right-arm fast" : "Left-arm spin") : i > 4 ? "Right-arm medium" : "");
                p.addProperty("date_of_birth_unix", 631152000L + (i * 97L + t.length() * 31L) * 86400L);
                p.addProperty("first_name", n[0]);
                p.addProperty("full_name", n[0] + " " + n[1]);
                p.addProperty("image_path", base + "img/player_" + t + "_" + (i + 1) + ".png");
                p.addProperty("last_name", n[1]);
                p.addProperty("player_id", t + "_" + (i + 1));
                p.addProperty("player_type", TYPES[i]);
                p.addProperty("team_id", t);
                out.add(p);
            }
        }
        return out;
    }

    /** A points-table row from [team, won, lost, tied, no result, net run rate]. */
    JsonObject row(JsonArray r) {
        int won = r.get(1).getAsInt(), lost = r.get(2).getAsInt(), tied = r.get(3).getAsInt(), nr = r.get(4).getAsInt();
        JsonObject o = new JsonObject();
        o.addProperty("draw", 0);
        o.addProperty("lost", lost);
        o.addProperty("net_run_rate", r.get(5).getAsDouble());
        o.addProperty("no_result", nr);
        o.addProperty("played", won + lost + tied + nr);
        o.addProperty("points", 2 * won + tied + nr);
        o.add("team", team(r.get(0).getAsString()));
        o.addProperty("tied", tied);
        o.addProperty("won", won);
        return o;
    }

    JsonObject newsItem(int i) {
        JsonArray n = news.get(i).getAsJsonArray();
        JsonObject o = new JsonObject();
        o.addProperty("content", n.get(2).getAsString());
        o.addProperty("description", n.get(2).getAsString());
        o.addProperty("image_url", base + "img/news_" + (i + 1) + ".png");
        o.addProperty("published_at_unix", now - n.get(3).getAsLong() * 3600);
        o.addProperty("source", n.get(1).getAsString());
        o.addProperty("title", n.get(0).getAsString());
        o.addProperty("url", base + "articles/" + (i + 1));
        return o;
    }

    final class Match {
        final String id, league, sub, venue, a, b, fixedSummary;
        final long start;
        String status;
        final List<Innings> innings = new ArrayList<>();

        Match(JsonObject o) {
            id = o.get("id").getAsString();
            league = o.get("league").getAsString();
            sub = o.get("sub").getAsString();
            venue = o.get("venue").getAsString();
            a = o.get("a").getAsString();
            b = o.get("b").getAsString();
            status = o.get("status").getAsString();
            fixedSummary = o.has("summary") ? o.get("summary").getAsString() : null;
            start = (now / 3600 + o.get("h").getAsLong()) * 3600;
            for (JsonElement e : o.getAsJsonArray("innings")) {
                Innings inn = open();
                for (char c : e.getAsString().toCharArray()) {
                    if (!inn.closed) {
                        inn.ball(c);
                    }
                }
                inn.closed |= !status.equals("LIVE");
            }
            settle();
        }

        Innings open() {
            int no = innings.size() + 1;
            Innings inn = new Innings(this, no, no == 1 ? a : b, no == 1 ? b : a, no == 1 ? 0 : innings.get(0).runs + 1);
            innings.add(inn);
            return inn;
        }

        /** Starts the chase after a closed first innings, and ends a live match after the second. */
        void settle() {
            if (!status.equals("LIVE")) {
                return;
            }
            if (innings.isEmpty() || innings.size() == 1 && current().closed) {
                open();
            } else if (innings.size() == 2 && current().closed) {
                status = "ENDED";
            }
        }

        Innings current() {
            return innings.get(innings.size() - 1);
        }

        Innings innings(String inningsId) {
            return innings.stream().filter(i -> i.id.equals(inningsId)).findFirst().orElse(null);
        }

        /** Records one ball of the live innings: '0'..'6' runs, 'W' wicket, 'w' wide. */
        void record(char c) {
            current().ball(c);
            settle();
        }

        String winner() {
            if (!status.equals("ENDED") || innings.size() < 2 || innings.get(0).runs == innings.get(1).runs) {
                return null;
            }
            return innings.get(0).runs > innings.get(1).runs ? a : b;
        }

        String summary() {
            if (fixedSummary != null) {
                return fixedSummary;
            }
            String w = winner();
            if (w != null) {
                Innings first = innings.get(0), second = innings.get(1);
                return teams.get(w).get(0).getAsString() + " won by " + (w.equals(a)
                        ? (first.runs - second.runs) + " runs" : (10 - second.wickets) + " wickets");
            }
            if (status.equals("UPCOMING")) {
                return "Match yet to begin";
            }
            if (status.equals("LIVE") && innings.size() == 2) {
                Innings c = current();
                return teams.get(c.bat).get(0).getAsString() + " need " + (c.target - c.runs) + " runs in " + (OVERS * 6 - c.legal) + " balls";
            }
            return status.equals("LIVE") ? teams.get(a).get(0).getAsString() + " batting first" : "Match tied";
        }

        /** The match as list item and details (the two share their keys; each reader takes its own). */
        JsonObject details() {
            JsonObject o = new JsonObject();
            JsonArray order = new JsonArray();
            JsonArray scores = new JsonArray();
            innings.forEach(i -> {
                order.add(i.id);
                scores.add(i.score());
            });
            o.addProperty("current_inning_id", innings.isEmpty() ? null : current().id);
            o.addProperty("end_time_unix", start + 4 * 3600);
            o.addProperty("gender", "male");
            o.add("innings_order", order);
            o.addProperty("league_id", league);
            o.addProperty("league_name", tables.get(league).getAsJsonArray().get(0).getAsString());
            if (status.equals("LIVE")) {
                o.add("live", current().live());
            }
            o.addProperty("match_format", "T20");
            o.addProperty("match_id", id);
            o.addProperty("match_status", status);
            o.addProperty("name", teams.get(a).get(1).getAsString() + " vs " + teams.get(b).get(1).getAsString());
            o.addProperty("sub_title", sub);
            String w = winner();
            if (w != null) {
                Innings best = innings.get(w.equals(a) ? 0 : 1);
                int top = best.topBatsmen().get(0);
                JsonObject potm = new JsonObject();
                potm.addProperty("player_id", w + "_" + (top + 1));
                potm.addProperty("name", name(w, top));
                o.add("player_of_the_match", potm);
                o.addProperty("player_of_the_match_id", w + "_" + (top + 1));
            }
            JsonObject wrap = new JsonObject();
            wrap.add("scores", scores);
            o.add("scores", wrap);
            o.addProperty("start_time_unix", start);
            o.addProperty("summary", summary());
            o.add("team_a", team(a));
            o.addProperty("team_a_id", a);
            o.add("team_b", team(b));
            o.addProperty("team_b_id", b);
            o.addProperty("venue", venue);
            o.addProperty("winner_team_id", w);
            return o;
        }
    }

    final class Innings {
        final Match m;
        final String id, bat, bowl;
        final int no, target;
        int runs, wickets, legal, overRuns, striker = 0, nonStriker = 1, batted = 2;
        boolean closed;
        final int[] bRuns = new int[11], bBalls = new int[11], fours = new int[11], sixes = new int[11];
        final String[] out = new String[11];
        final int[] wBalls = new int[11], wRuns = new int[11], wWickets = new int[11], wides = new int[11], maidens = new int[11];
        final List<JsonObject> comments = new ArrayList<>();

        Innings(Match m, int no, String bat, String bowl, int target) {
            this.m = m;
            this.no = no;
            this.id = m.id + "_" + no;
            this.bat = bat;
            this.bowl = bowl;
            this.target = target;
        }

        int bowler() {
            return BOWLERS[(legal / 6) % BOWLERS.length];
        }

        void ball(char c) {
            if (closed) {
                throw new IllegalStateException("Innings " + id + " is over");
            }
            int bw = bowler(), batter = striker, over = legal / 6 + 1, ballNo = legal % 6 + 1, r = 0;
            String text;
            if (c == 'w') {
                r = 1;
                runs++;
                wRuns[bw]++;
                wides[bw]++;
                overRuns++;
                text = "wide";
            } else if (c == 'W' || c >= '0' && c <= '6') {
                legal++;
                bBalls[striker]++;
                wBalls[bw]++;
                if (c == 'W') {
                    wickets++;
                    wWickets[bw]++;
                    out[striker] = "b " + name(bowl, bw);
                    text = "OUT! Bowled";
                    if (wickets < 10) {
                        striker = batted++;
                    }
                } else {
                    r = c - '0';
                    runs += r;
                    bRuns[striker] += r;
                    wRuns[bw] += r;
                    overRuns += r;
                    fours[striker] += r == 4 ? 1 : 0;
                    sixes[striker] += r == 6 ? 1 : 0;
                    text = r == 0 ? "no run" : r == 4 ? "FOUR" : r == 6 ? "SIX" : r == 1 ? "1 run" : r + " runs";
                }
            } else {
                throw new IllegalArgumentException("Unknown ball '" + c + "': use 0-6, W (wicket) or w (wide)");
            }
            JsonObject o = new JsonObject();
            o.addProperty("commentary_id", id + "_" + (comments.size() + 1));
            o.addProperty("match_id", m.id);
            o.addProperty("inning", id);
            o.addProperty("over", over);
            o.addProperty("ball", ballNo);
            o.addProperty("comment", name(bowl, bw) + " to " + name(bat, batter) + ", " + text);
            o.addProperty("total_score", runs);
            o.addProperty("total_wickets", wickets);
            o.addProperty("batsman_id", bat + "_" + (batter + 1));
            o.addProperty("bowler_id", bowl + "_" + (bw + 1));
            o.add("batsman", person(bat, batter));
            o.add("bowler", person(bowl, bw));
            o.addProperty("comment_timestamp_unix", m.start + (no - 1) * 6000L + comments.size() * 40L);
            o.addProperty("runs", r);
            o.addProperty("is_ball_comment", true);
            o.addProperty("is_wicket", c == 'W');
            o.addProperty("is_four", c == '4');
            o.addProperty("is_six", c == '6');
            o.addProperty("extras", c == 'w' ? 1 : 0);
            comments.add(o);
            if (c != 'w' && r % 2 == 1) {
                swap();
            }
            if (c != 'w' && legal % 6 == 0) {
                maidens[bw] += overRuns == 0 ? 1 : 0;
                overRuns = 0;
                swap();
            }
            closed = wickets == 10 || legal == OVERS * 6 || target > 0 && runs >= target;
        }

        void swap() {
            int s = striker;
            striker = nonStriker;
            nonStriker = s;
        }

        JsonObject person(String team, int i) {
            JsonObject o = new JsonObject();
            o.addProperty("name", name(team, i));
            o.addProperty("player_id", team + "_" + (i + 1));
            return o;
        }

        String overs(int balls) {
            return balls / 6 + "." + balls % 6;
        }

        double rate(int r, int balls) {
            return balls == 0 ? 0 : Math.round(r * 600.0 / balls) / 100.0;
        }

        List<Integer> topBatsmen() {
            List<Integer> l = new ArrayList<>();
            for (int i = 0; i < batted; i++) {
                l.add(i);
            }
            l.sort(Comparator.comparingInt(i -> -bRuns[i]));
            return l;
        }

        JsonObject inningScoreboard() {
            JsonObject o = new JsonObject();
            o.addProperty("balls", legal);
            o.addProperty("inning_id", id);
            o.addProperty("match_id", m.id);
            o.addProperty("overs", overs(legal));
            o.addProperty("runs", runs);
            o.addProperty("score_str", runs + "/" + wickets);
            o.addProperty("team_id", bat);
            o.addProperty("wickets", wickets);
            return o;
        }

        JsonObject batsman(int i) {
            JsonObject o = new JsonObject();
            o.addProperty("balls", bBalls[i]);
            o.addProperty("batting_order", i + 1);
            o.addProperty("fours", fours[i]);
            o.addProperty("inning", id);
            o.addProperty("match_id", m.id);
            o.addProperty("player_id", bat + "_" + (i + 1));
            o.addProperty("player_image_url", base + "img/player_" + bat + "_" + (i + 1) + ".png");
            o.addProperty("player_name", name(bat, i));
            o.addProperty("runs", bRuns[i]);
            o.addProperty("sixes", sixes[i]);
            o.addProperty("strike_rate", rate(bRuns[i] * 100, bBalls[i] * 6));
            o.addProperty("team_id", bat);
            o.addProperty("wicket_description", out[i]);
            o.addProperty("teamName", teams.get(bat).get(0).getAsString());
            return o;
        }

        JsonObject bowler(int i) {
            JsonObject o = new JsonObject();
            o.addProperty("balls", wBalls[i]);
            o.addProperty("inning", id);
            o.addProperty("maidens", maidens[i]);
            o.addProperty("match_id", m.id);
            o.addProperty("no_balls", 0);
            o.addProperty("overs", wBalls[i] / 6);
            o.addProperty("player_id", bowl + "_" + (i + 1));
            o.addProperty("player_image_url", base + "img/player_" + bowl + "_" + (i + 1) + ".png");
            o.addProperty("player_name", name(bowl, i));
            o.addProperty("runs_conceded", wRuns[i]);
            o.addProperty("team_id", bowl);
            o.addProperty("wickets", wWickets[i]);
            o.addProperty("wides", wides[i]);
            o.addProperty("economy", rate(wRuns[i], wBalls[i]));
            o.addProperty("teamName", teams.get(bowl).get(0).getAsString());
            return o;
        }

        List<Integer> usedBowlers() {
            List<Integer> l = new ArrayList<>();
            for (int i : BOWLERS) {
                if (wBalls[i] + wides[i] > 0) {
                    l.add(i);
                }
            }
            return l;
        }

        JsonObject scorecard() {
            JsonObject o = new JsonObject();
            o.add("inning_scoreboard", inningScoreboard());
            JsonArray bats = new JsonArray(), bowls = new JsonArray();
            for (int i = 0; i < batted; i++) {
                bats.add(batsman(i));
            }
            usedBowlers().forEach(i -> bowls.add(bowler(i)));
            o.add("batsmen_scoreboard", bats);
            o.add("bowlers_scoreboard", bowls);
            return o;
        }

        JsonObject score() {
            JsonObject o = inningScoreboard();
            JsonArray bats = new JsonArray(), bowls = new JsonArray();
            topBatsmen().stream().limit(2).forEach(i -> bats.add(batsman(i)));
            usedBowlers().stream().sorted(Comparator.comparingInt(i -> wRuns[i] - 100 * wWickets[i])).limit(2).forEach(i -> bowls.add(bowler(i)));
            o.add("top_batsmen", bats);
            o.add("top_bowlers", bowls);
            return o;
        }

        JsonObject liveBatsman(int i) {
            JsonObject o = person(bat, i);
            o.addProperty("balls", bBalls[i]);
            o.addProperty("overs", overs(bBalls[i]));
            o.addProperty("runs", bRuns[i]);
            o.addProperty("strike_rate", rate(bRuns[i] * 100, bBalls[i] * 6));
            return o;
        }

        JsonObject live() {
            int bw = legal > 0 && legal % 6 == 0 ? BOWLERS[(legal / 6 - 1) % BOWLERS.length] : bowler();
            JsonObject b = person(bowl, bw);
            b.addProperty("balls", wBalls[bw]);
            b.addProperty("overs", overs(wBalls[bw]));
            b.addProperty("runs", wRuns[bw]);
            b.addProperty("wickets", wWickets[bw]);
            b.addProperty("economy", rate(wRuns[bw], wBalls[bw]));
            JsonObject o = new JsonObject();
            o.add("bowler", b);
            o.addProperty("current_batting_team", bat);
            o.addProperty("inning", id);
            o.addProperty("match_id", m.id);
            if (wickets < 10) {
                o.add("offstrike_batsman", liveBatsman(nonStriker));
                o.add("onstrike_batsman", liveBatsman(striker));
            }
            o.addProperty("runs", runs);
            o.addProperty("wickets", wickets);
            o.addProperty("current_run_rate", rate(runs, legal));
            o.addProperty("required_run_rate", target == 0 || legal == OVERS * 6 ? 0 : rate(target - runs, OVERS * 6 - legal));
            return o;
        }
    }
}
