// Stand-in for the app's own backend, which can't be had: one process on one 127.0.0.1 port serving
// every app.service.MatchesApi path, placeholder images and the WebSocket live feed, from the season
// in stubs/server/data. Start: see README "The stand-in server".
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.Buffer;

public final class StandInServer extends Dispatcher {
    /** Ten a page: the app asks for the next page only once its list holds ten rows (EndlessScrollListener threshold). */
    static final int PAGE_SIZE = 10;
    /** Overs sent by /innings/{id}/commentary. */
    static final int PAST_OVERS = 3;
    /** News comes ten a page: the news list only pages once it holds ten rows (its visible threshold). */
    static final int NEWS_PAGE_SIZE = 10;
    final Gson gson = new Gson();
    final Season season = new Season();
    /** Match id to the sockets subscribed to it. */
    final Map<String, Set<WebSocket>> subscribers = new ConcurrentHashMap<>();

    public static void main(String[] args) throws Exception {
        MockWebServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("REST base URL: http://127.0.0.1:" + server.getPort() + "/");
        System.out.println("WebSocket URL: ws://127.0.0.1:" + server.getPort() + "/v2/cricket/scores");
        System.out.println("Record a ball: curl -d 4 http://127.0.0.1:" + server.getPort() + "/matches/m5/balls   (0-6, W wicket, w wide)");
        Thread.currentThread().join();
    }

    /** Starts the stand-in on 127.0.0.1 (port 0 picks a free one). */
    public static MockWebServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        MockWebServer server = new MockWebServer();
        StandInServer dispatcher = new StandInServer();
        server.setDispatcher(dispatcher);
        server.start(InetAddress.getByName("127.0.0.1"), port);
        dispatcher.season.base = "http://127.0.0.1:" + server.getPort() + "/";
        return server;
    }

    /**
     * For tests: starts one stand-in for this JVM on a free port and points the app's two settings
     * (cricketscores.api.url, cricketscores.ws.url) at it, unless they are already set. Returns the base URL.
     */
    public static synchronized String pointAppAtStandIn() throws IOException {
        if (System.getProperty("cricketscores.api.url") == null) {
            int port = start(0).getPort();
            System.setProperty("cricketscores.api.url", "http://127.0.0.1:" + port + "/");
            System.setProperty("cricketscores.ws.url", "ws://127.0.0.1:" + port + "/v2/cricket/scores");
        }
        return System.getProperty("cricketscores.api.url");
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            return new MockResponse().withWebSocketUpgrade(new Feed());
        }
        HttpUrl url = request.getRequestUrl();
        List<String> p = url.pathSegments();
        try {
            synchronized (season) {
                if ("POST".equals(request.getMethod()) && p.size() == 3 && p.get(0).equals("matches") && p.get(2).equals("balls")) {
                    return json(recordBall(match(p.get(1)), request.getBody().readUtf8().trim()));
                }
                return get(request, url, p);
            }
        } catch (Failure f) {
            JsonObject error = new JsonObject();
            error.addProperty("error", f.getMessage());
            return json(error).setResponseCode(f.code);
        }
    }

    MockResponse get(RecordedRequest request, HttpUrl url, List<String> p) {
        int n = p.size();
        String first = p.get(0);
        if (n == 2 && first.equals("img")) {
            return png(p.get(1));
        }
        if (n == 2 && first.equals("articles")) {
            JsonObject item = season.newsItem(index(p.get(1), season.news.size()));
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                    .setBody("<html><body><h1>" + item.get("title").getAsString() + "</h1><p>" + item.get("content").getAsString() + "</p></body></html>");
        }
        if (first.equals("news")) {
            JsonArray all = new JsonArray();
            for (int i = 0; i < season.news.size(); i++) {
                if (n == 1 || season.news.get(i).getAsJsonArray().get(4).getAsInt() == 1) {
                    all.add(season.newsItem(i));
                }
            }
            return json(n == 1 ? page(all, url, NEWS_PAGE_SIZE) : all);
        }
        if (first.equals("series") && n >= 3) {
            JsonArray table = season.tables.has(p.get(1)) ? season.tables.getAsJsonArray(p.get(1)) : null;
            boolean groups = n == 4 && p.get(3).equals("groups");
            if (table == null || table.get(1).isJsonArray() == groups) {
                throw new Failure(404, "No " + (groups ? "grouped " : "") + "points table for " + p.get(1));
            }
            JsonArray out = new JsonArray();
            if (groups) {
                table.get(1).getAsJsonObject().entrySet().forEach(g -> {
                    JsonObject group = new JsonObject();
                    group.addProperty("group_name", g.getKey());
                    JsonArray rows = new JsonArray();
                    g.getValue().getAsJsonArray().forEach(r -> rows.add(season.row(r.getAsJsonArray())));
                    group.add("teams", rows);
                    out.add(group);
                });
            } else {
                table.get(1).getAsJsonArray().forEach(r -> out.add(season.row(r.getAsJsonArray())));
            }
            return json(out);
        }
        if (!first.equals("matches")) {
            throw new Failure(404, "Unknown path " + url.encodedPath());
        }
        if (n == 1 || p.get(1).equals("live") || p.get(1).equals("ended") || p.get(1).equals("upcoming")) {
            String status = n == 1 ? null : p.get(1).toUpperCase();
            List<Season.Match> list = season.matches.values().stream()
                    .filter(m -> status == null || m.status.equals(status))
                    .filter(m -> inRange(m, request, url))
                    .sorted(Comparator.comparingLong((Season.Match m) -> m.start * ("UPCOMING".equals(status) ? 1 : -1)))
                    .collect(Collectors.toList());
            JsonArray out = new JsonArray();
            list.forEach(m -> out.add(m.details()));
            return json("LIVE".equals(status) ? out : page(out, url, PAGE_SIZE));
        }
        Season.Match m = match(p.get(1));
        if (n == 2) {
            return json(m.details());
        }
        if (n == 3 && p.get(2).equals("scores")) {
            JsonObject scores = new JsonObject();
            scores.add("scores", m.details().getAsJsonObject("scores").get("scores"));
            return json(scores);
        }
        if (n == 3 && p.get(2).equals("squad")) {
            return json(season.squad(m));
        }
        Season.Innings inn = n >= 5 && p.get(2).equals("innings") ? m.innings(p.get(3)) : null;
        if (inn == null) {
            throw new Failure(404, "Unknown innings or path " + url.encodedPath());
        }
        if (n == 5 && p.get(4).equals("scorecard")) {
            return json(inn.scorecard());
        }
        if (n == 5 && p.get(4).equals("commentary")) {
            // The recent overs only; older ones are fetched over by over.
            int last = inn.comments.isEmpty() ? 0 : inn.comments.get(inn.comments.size() - 1).get("over").getAsInt();
            return json(gson.toJsonTree(inn.comments.stream().filter(c -> c.get("over").getAsInt() > last - PAST_OVERS).collect(Collectors.toList())));
        }
        if (n == 7 && p.get(4).equals("overs") && p.get(6).equals("commentary")) {
            int over = index(p.get(5), Integer.MAX_VALUE) + 1;
            return json(gson.toJsonTree(inn.comments.stream().filter(c -> c.get("over").getAsInt() == over).collect(Collectors.toList())));
        }
        throw new Failure(404, "Unknown path " + url.encodedPath());
    }

    Season.Match match(String id) {
        Season.Match m = season.matches.get(id);
        if (m == null) {
            throw new Failure(404, "Unknown match " + id);
        }
        return m;
    }

    /** Parses a 1-based number and returns it 0-based, 404 when outside 1..size. */
    static int index(String s, int size) {
        try {
            int i = Integer.parseInt(s);
            if (i >= 1 && i <= size) {
                return i - 1;
            }
        } catch (NumberFormatException ignored) {
        }
        throw new Failure(404, "Unknown number " + s);
    }

    /** The match's start date in the client's zone (time_zone_offset header, ms) against start_date..end_date. */
    static boolean inRange(Season.Match m, RecordedRequest request, HttpUrl url) {
        String offset = request.getHeader("time_zone_offset");
        LocalDate day = Instant.ofEpochSecond(m.start).atOffset(ZoneOffset.ofTotalSeconds(offset == null ? 0 : Integer.parseInt(offset) / 1000)).toLocalDate();
        try {
            String from = url.queryParameter("start_date"), to = url.queryParameter("end_date");
            return (from == null || !day.isBefore(LocalDate.parse(from))) && (to == null || !day.isAfter(LocalDate.parse(to)));
        } catch (RuntimeException e) {
            throw new Failure(400, "Dates must be yyyy-MM-dd");
        }
    }

    static JsonArray page(JsonArray all, HttpUrl url, int size) {
        String param = url.queryParameter("page");
        int page;
        try {
            page = param == null ? 1 : Integer.parseInt(param);
        } catch (NumberFormatException e) {
            throw new Failure(400, "page must be a number");
        }
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(all.size(), page * size); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** Records a ball ("0".."6", "W" wicket, "w" wide) for a live match and pushes its frames to subscribers. */
    JsonObject recordBall(Season.Match m, String ball) {
        if (!m.status.equals("LIVE")) {
            throw new Failure(409, "Match " + m.id + " is not live");
        }
        if (ball.length() != 1 || "0123456Ww".indexOf(ball.charAt(0)) < 0) {
            throw new Failure(400, "Ball must be one of 0-6, W (wicket), w (wide)");
        }
        Season.Innings inn = m.current();
        m.record(ball.charAt(0));
        for (WebSocket socket : subscribers.getOrDefault(m.id, Set.of())) {
            frames(m, inn).forEach(f -> socket.send(f));
        }
        return m.details();
    }

    /** The match_details, current_scoreboard and match_comment frames for the match's innings inn. */
    List<String> frames(Season.Match m, Season.Innings inn) {
        JsonObject details = m.details();
        details.remove("match_id");
        details.add("scores", inn.score());
        JsonObject scoreboard = inn.scorecard();
        JsonObject comment = new JsonObject();
        if (!inn.comments.isEmpty()) {
            comment.add("comment", inn.comments.get(inn.comments.size() - 1));
        }
        JsonObject[] frames = {details, scoreboard, comment};
        String[] mids = {"match_details", "current_scoreboard", "match_comment"};
        List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < 3; i++) {
            if (i < 2 || comment.size() > 0) {
                frames[i].addProperty("mid", mids[i]);
                frames[i].addProperty("gid", m.id);
                out.add(gson.toJson(frames[i]));
            }
        }
        return out;
    }

    /** The live feed: subscribe / un_subscribe by match id. */
    final class Feed extends WebSocketListener {
        @Override
        public void onMessage(WebSocket socket, String text) {
            synchronized (season) {
                try {
                    JsonObject message = gson.fromJson(text, JsonObject.class);
                    String mid = message.get("mid").getAsString(), id = message.get("match_id").getAsString();
                    Season.Match m = season.matches.get(id);
                    if (mid.equals("subscribe") && m != null) {
                        subscribers.computeIfAbsent(id, k -> ConcurrentHashMap.newKeySet()).add(socket);
                        if (!m.innings.isEmpty()) {
                            frames(m, m.current()).forEach(f -> socket.send(f));
                        }
                    } else if (mid.equals("un_subscribe")) {
                        subscribers.getOrDefault(id, Set.of()).remove(socket);
                    }
                } catch (RuntimeException e) {
                    socket.send("{\"error\":\"Unreadable frame\"}");
                }
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            subscribers.values().forEach(s -> s.remove(socket));
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            subscribers.values().forEach(s -> s.remove(socket));
        }
    }

    /** A 24x24 PNG in one colour: the team's colour for team and player images, else one from the name. */
    MockResponse png(String file) {
        String name = file.replace(".png", "");
        String[] parts = name.split("_");
        JsonArray team = parts.length > 1 ? season.teams.get(parts[1]) : null;
        Color colour = team != null ? Color.decode(team.get(2).getAsString()) : Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.4f, 0.7f);
        BufferedImage image = new BufferedImage(24, 24, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 24; x++) {
            for (int y = 0; y < 24; y++) {
                image.setRGB(x, y, colour.getRGB());
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", bytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(bytes.toByteArray()));
    }

    MockResponse json(JsonElement body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body));
    }

    static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
