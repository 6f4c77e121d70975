// Stand-in for the ASNP ad service (a plain stand-in): answers the SDK's config and ad requests, encrypted with the common library's linked cipher, records tracking, notice and analytics calls, serves the ad images.
//
// Run: java stubs/adserver/AdServer.java [PORT [DATA_DIR]]   (defaults 8088 and stubs/adserver)
// Binds 127.0.0.1 only. Data files in DATA_DIR: config.json (the served config), spaces.properties
// (per ad space: the ad file to answer with, "status N" to answer with HTTP N, or "delay MS FILE"
// to answer late), the ad files, and the images under /img/. "${BASE}" in config and ads becomes
// http://<the Host the request came to>, so every URL the SDK follows leads back here.
// Routes: POST /api/v2/config, POST /ad (bodies decrypted with the X-Encrypt-Pattern header's
// pattern; answers {"success":true,"code":0,"msg":"ok","data":<encrypted with the same pattern>}),
// /track/*, /notice/* and /stat/* (recorded, 200), GET /img/NAME, GET /requests (all recorded
// calls, one per line: METHOD PATH[?QUERY] BODY).
// Tracking event codes of the ads' "events" (the SDK's): 1 exposure, 2 click, 3 close.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class AdServer {
    private static final Pattern TAG_ID = Pattern.compile("\"tagid\"\\s*:\\s*\"([^\"]*)\"");
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Path data;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private AdServer(Path data) {
        this.data = data;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8088;
        HttpServer server = start(port, args.length > 1 ? args[1] : "stubs/adserver");
        System.out.println("ad server on http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Starts the server on 127.0.0.1:port (0 picks a free port). */
    public static HttpServer start(int port, String dataDir) throws IOException {
        AdServer handler = new AdServer(Paths.get(dataDir));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", handler::handle);
        server.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "ad-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            String target = path + (query != null ? "?" + query : "");
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
            String pattern = exchange.getRequestHeaders().getFirst("X-Encrypt-Pattern");
            if (path.equals("/requests")) {
                send(exchange, 200, "text/plain", String.join("\n", snapshot()).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/api/v2/config") || path.equals("/ad")) {
                String json = pattern != null ? decrypt(body, pattern) : null;
                record(exchange.getRequestMethod(), target, json != null ? json : "<undecryptable> " + body);
                if (json == null) {
                    send(exchange, 400, "text/plain", "body does not decrypt".getBytes(StandardCharsets.UTF_8));
                } else if (path.equals("/ad")) {
                    answerAd(exchange, json, base, pattern);
                } else {
                    answer(exchange, read("config.json", base), pattern);
                }
            } else if (path.startsWith("/img/")) {
                record(exchange.getRequestMethod(), target, "");
                Path image = data.resolve("img").resolve(Paths.get(path.substring(5)).getFileName());
                if (Files.isRegularFile(image)) {
                    send(exchange, 200, "image/png", Files.readAllBytes(image));
                } else {
                    send(exchange, 404, "text/plain", new byte[0]);
                }
            } else {
                record(exchange.getRequestMethod(), target, body);
                send(exchange, 200, "application/json", "{\"success\":true}".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void answerAd(HttpExchange exchange, String request, String base, String pattern) throws Exception {
        Matcher tag = TAG_ID.matcher(request);
        String space = tag.find() ? tag.group(1) : "";
        Properties spaces = new Properties();
        try (InputStream in = Files.newInputStream(data.resolve("spaces.properties"))) {
            spaces.load(in);
        }
        String[] rule = spaces.getProperty(space, "").trim().split("\\s+");
        if (rule[0].equals("status")) {
            send(exchange, Integer.parseInt(rule[1]), "text/plain", new byte[0]);
            return;
        }
        if (rule[0].equals("delay")) {
            Thread.sleep(Long.parseLong(rule[1]));
            rule = Arrays.copyOfRange(rule, 2, rule.length);
        }
        String ad = rule[0].isEmpty() ? "{\"seatbid\":[]}" : read(rule[0], base).replace("${TAGID}", space);
        answer(exchange, ad, pattern);
    }

    private void answer(HttpExchange exchange, String json, String pattern) throws Exception {
        String envelope = "{\"success\":true,\"code\":0,\"msg\":\"ok\",\"data\":\"" + encrypt(json, pattern) + "\"}";
        send(exchange, 200, "application/json", envelope.getBytes(StandardCharsets.UTF_8));
    }

    private String read(String file, String base) throws IOException {
        return new String(Files.readAllBytes(data.resolve(file)), StandardCharsets.UTF_8).replace("${BASE}", base);
    }

    private void record(String method, String target, String body) {
        String line = method + " " + target + " " + body.replace('\n', ' ');
        requests.add(line);
        System.out.println(line);
    }

    private List<String> snapshot() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    // The linked cipher: per step id of the comma list, in order (decrypting backwards), with
    // key = SHA-256("linked-encrypt/" + id), an 8-byte nonce, keystream blocks
    // SHA-256(key | nonce | block index as 4 bytes big-endian), a 16-byte HMAC-SHA256 tag over
    // nonce | ciphertext, and Base64(nonce | ciphertext | tag) as the next step's input.
    static String encrypt(String text, String pattern) throws GeneralSecurityException {
        String current = text;
        for (String step : pattern.split(",")) {
            byte[] key = key(step.trim());
            byte[] nonce = new byte[8];
            RANDOM.nextBytes(nonce);
            byte[] cipher = xor(key, nonce, current.getBytes(StandardCharsets.UTF_8));
            byte[] out = ByteBuffer.allocate(8 + cipher.length + 16).put(nonce).put(cipher).put(tag(key, nonce, cipher)).array();
            current = Base64.getEncoder().encodeToString(out);
        }
        return current;
    }

    static String decrypt(String text, String pattern) throws GeneralSecurityException {
        String[] steps = pattern.split(",");
        String current = text.trim();
        for (int i = steps.length - 1; i >= 0; i--) {
            byte[] key = key(steps[i].trim());
            byte[] in;
            try {
                in = Base64.getMimeDecoder().decode(current);
            } catch (IllegalArgumentException e) {
                return null;
            }
            if (in.length < 24) {
                return null;
            }
            byte[] nonce = Arrays.copyOfRange(in, 0, 8);
            byte[] cipher = Arrays.copyOfRange(in, 8, in.length - 16);
            if (!MessageDigest.isEqual(Arrays.copyOfRange(in, in.length - 16, in.length), tag(key, nonce, cipher))) {
                return null;
            }
            current = new String(xor(key, nonce, cipher), StandardCharsets.UTF_8);
        }
        return current;
    }

    private static byte[] key(String step) throws GeneralSecurityException {
        return MessageDigest.getInstance("SHA-256").digest(("linked-encrypt/" + step).getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] xor(byte[] key, byte[] nonce, byte[] data) throws GeneralSecurityException {
        byte[] out = data.clone();
        for (int block = 0; block * 32 < out.length; block++) {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            sha.update(key);
            sha.update(nonce);
            byte[] stream = sha.digest(ByteBuffer.allocate(4).putInt(block).array());
            for (int i = block * 32, j = 0; i < out.length && j < 32; i++, j++) {
                out[i] ^= stream[j];
            }
        }
        return out;
    }

    private static byte[] tag(byte[] key, byte[] nonce, byte[] cipher) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        mac.update(nonce);
        return Arrays.copyOf(mac.doFinal(cipher), 16);
    }
}
