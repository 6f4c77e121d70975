// Stand-in for the app's own servers: the backend (https://api.example: config, category list, category books, drainage) and the file hosts https://static.example (forbid list) and https://files.example (Update.json and the update file).
//
// Run from the project root: java stubs/server/StandInServer.java [PORT [DATA_DIR]]   (defaults 8090 and stubs/server/data)
// and start the app with the system property reader.server=http://127.0.0.1:PORT (api.Hosts), which points every
// one of those hosts here. Binds 127.0.0.1 only and prints each call it answers.
// Routes (all GET):
//   /config, /category/list, /drainage   -> config.json, category_list.json, drainage.json
//   /category/books?gender=&sort=&major=&minor=&offset=&limit=   -> a JSON array from books.json (one book per line):
//       the books of that gender, major and minor category (an empty or absent parameter matches all); sort "over"
//       keeps finished books only; ordered by "updated" for sort "new", by "score" for "reputation", else by "hot"
//       (highest first); then offset and limit (default 0 and 20) cut out the page.
//   any other path   -> the file at that path under DATA_DIR (/res/forbid.json, /app/update/Update.json, the update
//       file), or 404 "Not Found".
// "${BASE}" in a served .json file becomes http://<the Host the request came to>, so the URLs it names lead back here.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {
    private static final Map<String, String> FILES = Map.of(
            "/config", "config.json", "/category/list", "category_list.json", "/drainage", "drainage.json");

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090,
                args.length > 1 ? args[1] : "stubs/server/data");
        System.out.println("Stand-in server on http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Starts the server on the loopback port (0: any free one) with its data in dataDir. */
    public static HttpServer start(int port, String dataDir) throws IOException {
        Path data = Paths.get(dataDir).toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                answer(exchange, data);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Path data) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        if (path.equals("/category/books")) {
            send(exchange, books(data.resolve("books.json"), query(exchange.getRequestURI().getRawQuery()))
                    .getBytes(StandardCharsets.UTF_8));
            return;
        }
        Path file = data.resolve(FILES.getOrDefault(path, path.substring(1))).normalize();
        if (!file.startsWith(data) || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        byte[] body = Files.readAllBytes(file);
        if (file.toString().endsWith(".json")) {
            body = new String(body, StandardCharsets.UTF_8).replace("${BASE}", base).getBytes(StandardCharsets.UTF_8);
        }
        send(exchange, body);
    }

    static String books(Path file, Map<String, String> q) throws IOException {
        String sort = q.getOrDefault("sort", "");
        List<String> rows = new ArrayList<>();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            String row = line.trim().replaceAll(",$", "");
            if (row.startsWith("{") && matches(row, "gender", q) && matches(row, "major", q) && matches(row, "minor", q)
                    && (!sort.equals("over") || field(row, "status").equals("完结"))) {
                rows.add(row);
            }
        }
        String key = sort.equals("new") ? "updated" : sort.equals("reputation") ? "score" : "hot";
        rows.sort(Comparator.comparingDouble((String row) -> Double.parseDouble(field(row, key))).reversed());
        int from = Math.min(Integer.parseInt(q.getOrDefault("offset", "0")), rows.size());
        int to = Math.min(from + Integer.parseInt(q.getOrDefault("limit", "20")), rows.size());
        return "[" + String.join(",\n", rows.subList(from, to)) + "]";
    }

    private static boolean matches(String row, String name, Map<String, String> q) {
        String wanted = q.getOrDefault(name, "");
        return wanted.isEmpty() || field(row, name).equals(wanted);
    }

    /** The value of a flat field in a one-line JSON object, without its quotes. */
    private static String field(String row, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"?([^\",}]*)").matcher(row);
        return m.find() ? m.group(1).trim() : "";
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return q;
    }

    private static void send(HttpExchange exchange, byte[] body) throws IOException {
        String type = exchange.getRequestURI().getPath().endsWith(".apk") ? "application/vnd.android.package-archive"
                : "application/json; charset=utf-8";
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
