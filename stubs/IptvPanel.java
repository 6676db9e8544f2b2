/*
 * Stand-in for the user's IPTV panel (an outside server): answers the app's player_api.php
 * actions and stream paths from the data files in stubs/data. Start: java stubs/IptvPanel.java PORT
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class IptvPanel {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    final Path data;

    public IptvPanel(Path data) {
        this.data = data;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Path.of("stubs", "data"));
        System.out.println("IPTV panel stand-in on http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Starts the panel on the port (0: a free one) over the data folder. */
    public static HttpServer start(int port, Path data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        IptvPanel panel = new IptvPanel(data);
        server.createContext("/", exchange -> {
            try {
                panel.handle(exchange);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String[] path = exchange.getRequestURI().getPath().split("/");
        if (path.length == 2 && path[1].equals("player_api.php")) {
            if (!authorized(query.get("username"), query.get("password"))) {
                send(exchange, 401, "{\"user_info\":{\"auth\":0}}");
                return;
            }
            String action = query.getOrDefault("action", "");
            switch (action) {
                case "get_live_streams": send(exchange, 200, read("live_streams.json")); return;
                case "get_vod_streams": send(exchange, 200, read("vod_streams.json")); return;
                case "get_series": send(exchange, 200, read("series.json")); return;
                case "get_vod_info": send(exchange, 200, readOr("vod_info/" + id(query.get("vod_id")) + ".json", "[]")); return;
                case "get_series_info": send(exchange, 200, readOr("series_info/" + id(query.get("series_id")) + ".json", "[]")); return;
                case "get_short_epg": send(exchange, 200, shortEpg(id(query.get("stream_id")), System.currentTimeMillis() / 1000)); return;
                default: send(exchange, 200, "{\"user_info\":{\"auth\":1,\"username\":\"" + query.get("username") + "\"}}");
            }
            return;
        }
        // /live|movie|series/USER/PASS/ID.EXT
        if (path.length == 5 && path[4].contains(".")) {
            if (!authorized(path[2], path[3])) {
                send(exchange, 401, "");
                return;
            }
            String streamId = id(path[4].substring(0, path[4].lastIndexOf('.')));
            boolean known = switch (path[1]) {
                case "live" -> contains(read("live_streams.json"), "stream_id", streamId);
                case "movie" -> contains(read("vod_streams.json"), "stream_id", streamId);
                case "series" -> seriesEpisodeExists(streamId);
                default -> false;
            };
            // Only the status comes back, with no body, so a player gets no media here, unlike a
            // real panel, which streams the video at this path.
            send(exchange, known ? 200 : 404, "");
            return;
        }
        send(exchange, 404, "");
    }

    boolean authorized(String username, String password) throws IOException {
        for (String line : Files.readAllLines(data.resolve("users.tsv"))) {
            String[] user = line.split("\t");
            if (user.length == 2 && user[0].equals(username) && user[1].equals(password)) return true;
        }
        return false;
    }

    /**
     * The programme running now and the next one on a channel, from its daily schedule in
     * epg.tsv (stream_id, start HH:mm, stop HH:mm, title, description; times in UTC).
     */
    String shortEpg(String streamId, long now) throws IOException {
        List<long[]> times = new ArrayList<>();
        List<String[]> rows = new ArrayList<>();
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        for (int day = -1; day <= 1; day++) {
            for (String line : Files.readAllLines(data.resolve("epg.tsv"))) {
                String[] row = line.split("\t");
                if (row.length < 5 || !row[0].equals(streamId)) continue;
                long start = today.plusDays(day).atTime(LocalTime.parse(row[1])).toEpochSecond(ZoneOffset.UTC);
                long stop = today.plusDays(day).atTime(LocalTime.parse(row[2])).toEpochSecond(ZoneOffset.UTC);
                if (stop <= start) stop += 86400;
                if (stop > now) {
                    int at = 0;
                    while (at < times.size() && times.get(at)[0] < start) at++;
                    times.add(at, new long[]{start, stop});
                    rows.add(at, row);
                }
            }
        }
        StringBuilder json = new StringBuilder("{\"epg_listings\":[");
        for (int i = 0; i < Math.min(2, rows.size()); i++) {
            String[] row = rows.get(i);
            long[] time = times.get(i);
            json.append(i == 0 ? "" : ",").append("{\"id\":\"").append(i + 1).append("\",\"channel_id\":\"").append(streamId)
                    .append("\",\"title\":\"").append(base64(row[3])).append("\",\"description\":\"").append(base64(row[4]))
                    .append("\",\"start\":\"").append(TIME.format(java.time.LocalDateTime.ofEpochSecond(time[0], 0, ZoneOffset.UTC)))
                    .append("\",\"end\":\"").append(TIME.format(java.time.LocalDateTime.ofEpochSecond(time[1], 0, ZoneOffset.UTC)))
                    .append("\",\"start_timestamp\":\"").append(time[0]).append("\",\"stop_timestamp\":\"").append(time[1]).append("\"}");
        }
        return json.append("]}").toString();
    }

    boolean seriesEpisodeExists(String episodeId) throws IOException {
        try (var files = Files.list(data.resolve("series_info"))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                if (contains(Files.readString(file), "id", episodeId)) return true;
            }
        }
        return false;
    }

    static boolean contains(String json, String key, String value) {
        return Pattern.compile("\"" + key + "\"\\s*:\\s*\"?" + Pattern.quote(value) + "\"?\\s*[,}]").matcher(json).find();
    }

    /** Ids are digits; anything else names no item. */
    static String id(String value) {
        return value != null && value.matches("\\d+") ? value : "none";
    }

    static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    String read(String name) throws IOException {
        return Files.readString(data.resolve(name));
    }

    String readOr(String name, String empty) throws IOException {
        return Files.exists(data.resolve(name)) ? read(name) : empty;
    }

    static Map<String, String> parseQuery(String query) {
        Map<String, String> values = new HashMap<>();
        if (query == null) return values;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }

    static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
