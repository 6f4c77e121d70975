// Stand-in for the novel sites the bundled book sources read (the host book.example): search, book info, table of contents and chapters,
// and an audio site whose chapters are tones it makes itself.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

/**
 * The same books under two layouts: /a (result divs, info page linking a separate contents page)
 * and /b (a result table, contents on the info page). Each book is a file in the data folder:
 * "key: value" lines (name, author, kind, intro), then chapters, each starting with "## title".
 * Audio books (DATA_DIR/audio) are served under /c alone: a chapter's page names its audio, a WAV
 * of the tone its line gives ("Hz seconds"; 0 Hz is silence).
 * Run: java stubs/booksite/BookSite.java PORT [DATA_DIR] (DATA_DIR defaults to stubs/booksite/data).
 */
public class BookSite {

    static final int PAGE_SIZE = 10;

    record Chapter(String title, List<String> paragraphs) {}

    record Book(String id, Map<String, String> info, List<Chapter> chapters) {
        String get(String key) {
            return info.getOrDefault(key, "");
        }

        String last() {
            return chapters.isEmpty() ? "" : chapters.get(chapters.size() - 1).title();
        }
    }

    static final Map<String, Book> books = new TreeMap<>();
    static final Map<String, Book> audioBooks = new TreeMap<>();

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        Path dir = Path.of(args.length > 1 ? args[1] : "stubs/booksite/data");
        load(dir, books);
        load(dir.resolve("audio"), audioBooks);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", BookSite::handle);
        server.createContext("/c/", BookSite::audio);
        server.start();
        System.out.println("book site on http://127.0.0.1:" + port + " with " + books.size() + " books");
    }

    static void load(Path dir, Map<String, Book> into) throws IOException {
        try (Stream<Path> files = Files.list(dir)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".txt")).toList()) {
                String id = file.getFileName().toString().replace(".txt", "");
                into.put(id, read(id, Files.readAllLines(file, StandardCharsets.UTF_8)));
            }
        }
    }

    static Book read(String id, List<String> lines) {
        Map<String, String> info = new HashMap<>();
        List<Chapter> chapters = new ArrayList<>();
        for (String line : lines) {
            if (line.startsWith("## ")) {
                chapters.add(new Chapter(line.substring(3).trim(), new ArrayList<>()));
            } else if (!chapters.isEmpty()) {
                if (!line.isBlank()) chapters.get(chapters.size() - 1).paragraphs().add(line.trim());
            } else if (line.contains(": ")) {
                info.put(line.substring(0, line.indexOf(": ")), line.substring(line.indexOf(": ") + 2).trim());
            }
        }
        return new Book(id, info, chapters);
    }

    static void handle(HttpExchange ex) throws IOException {
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI());
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String[] parts = path.split("/");
        String body = null;
        if (path.equals("/a/search")) {
            body = searchA(q.getOrDefault("q", ""), page(q.get("page")));
        } else if (path.equals("/b/s")) {
            body = searchB(q.getOrDefault("kw", ""), page(q.get("p")));
        } else if (path.startsWith("/a/book/") && books.containsKey(parts[3])) {
            Book book = books.get(parts[3]);
            if (parts.length == 4) body = infoA(book);
            else if (parts[4].equals("toc")) body = tocA(book);
            else body = chapter(book, parts[4], "<h2 class=\"title\">%s</h2><div id=\"content\">%s</div>");
        } else if (path.equals("/b/info") && books.containsKey(q.get("id"))) {
            body = infoB(books.get(q.get("id")));
        } else if (path.equals("/b/read") && books.containsKey(q.get("id"))) {
            body = chapter(books.get(q.get("id")), q.getOrDefault("c", ""), "<div class=\"head\">%s</div><div class=\"txt\">%s</div>");
        }
        byte[] bytes = (body == null ? "Not Found" : html(body)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    static int page(String value) {
        try {
            return Math.max(1, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /** The books whose name or author holds the keyword, one page of them. */
    static List<Book> find(Map<String, Book> shelf, String key, int page) {
        List<Book> found = new ArrayList<>();
        if (key.isBlank()) return found;
        for (Book book : shelf.values()) {
            if (book.get("name").contains(key) || book.get("author").contains(key)) found.add(book);
        }
        int from = Math.min(found.size(), (page - 1) * PAGE_SIZE);
        return found.subList(from, Math.min(found.size(), from + PAGE_SIZE));
    }

    static String searchA(String key, int page) {
        StringBuilder sb = new StringBuilder("<div class=\"list\">");
        for (Book b : find(books, key, page)) {
            sb.append(String.format("<div class=\"result\"><a class=\"name\" href=\"/a/book/%s\">%s</a>"
                    + "<span class=\"author\">%s</span><span class=\"kind\">%s</span><p class=\"intro\">%s</p>"
                    + "<span class=\"last\">%s</span></div>",
                b.id(), esc(b.get("name")), esc(b.get("author")), esc(b.get("kind")), esc(b.get("intro")), esc(b.last())));
        }
        return sb.append("</div>").toString();
    }

    static String searchB(String key, int page) {
        StringBuilder sb = new StringBuilder("<table id=\"list\"><tr><th>书名</th><th>作者</th><th>最新章节</th></tr>");
        for (Book b : find(books, key, page)) {
            sb.append(String.format("<tr class=\"row\"><td class=\"t\"><a href=\"info?id=%s\">%s</a></td><td class=\"w\">%s</td>"
                    + "<td class=\"c\">%s</td></tr>", b.id(), esc(b.get("name")), esc(b.get("author")), esc(b.last())));
        }
        return sb.append("</table>").toString();
    }

    static String infoA(Book b) {
        return String.format("<h1 id=\"name\">%s</h1><p id=\"author\">%s</p><p id=\"kind\">%s</p><p id=\"intro\">%s</p>"
                + "<p id=\"last\">%s</p><a id=\"toc\" href=\"/a/book/%s/toc\">目录</a>",
            esc(b.get("name")), esc(b.get("author")), esc(b.get("kind")), esc(b.get("intro")), esc(b.last()), b.id());
    }

    static String tocA(Book b) {
        StringBuilder sb = new StringBuilder("<ul id=\"chapters\">");
        for (int i = 0; i < b.chapters().size(); i++) {
            sb.append(String.format("<li><a href=\"/a/book/%s/%d\">%s</a></li>", b.id(), i + 1, esc(b.chapters().get(i).title())));
        }
        return sb.append("</ul>").toString();
    }

    static String infoB(Book b) {
        StringBuilder sb = new StringBuilder(String.format("<div class=\"book\"><h3>%s</h3><div class=\"meta\"><span class=\"w\">%s</span>"
                + "<span class=\"k\">%s</span></div><div class=\"desc\">%s</div></div><dl id=\"toc\">",
            esc(b.get("name")), esc(b.get("author")), esc(b.get("kind")), esc(b.get("intro"))));
        for (int i = 0; i < b.chapters().size(); i++) {
            sb.append(String.format("<dd><a href=\"read?id=%s&amp;c=%d\">%s</a></dd>", b.id(), i + 1, esc(b.chapters().get(i).title())));
        }
        return sb.append("</dl>").toString();
    }

    /** Chapter number (from 1) in the book, laid out by format (title, paragraphs); null when there is none. */
    static String chapter(Book b, String number, String format) {
        int n = page(number);
        if (n > b.chapters().size()) return null;
        Chapter c = b.chapters().get(n - 1);
        StringBuilder text = new StringBuilder();
        for (String p : c.paragraphs()) text.append("<p>").append(esc(p)).append("</p>");
        return String.format(format, esc(c.title()), text);
    }

    /** /c/search?key=, /c/book/ID (its info and contents), /c/book/ID/N (chapter N's page) and /c/book/ID/N.wav. */
    static void audio(HttpExchange ex) throws IOException {
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI());
        String[] parts = ex.getRequestURI().getPath().split("/");
        Book b = parts.length > 3 ? audioBooks.get(parts[3]) : null;
        int n = parts.length > 4 ? page(parts[4].replace(".wav", "")) : 0;
        Chapter c = b != null && n > 0 && n <= b.chapters().size() ? b.chapters().get(n - 1) : null;
        boolean isWav = c != null && parts[4].endsWith(".wav");
        StringBuilder sb = new StringBuilder();
        if (parts.length == 3 && parts[2].equals("search")) {
            sb.append("<ul id=\"books\">");
            for (Book found : find(audioBooks, query(ex.getRequestURI().getRawQuery()).getOrDefault("key", ""), 1)) {
                sb.append(String.format("<li><a href=\"/c/book/%s\">%s</a><i>%s</i><b>%s</b><p>%s</p><em>%s</em></li>", found.id(),
                    esc(found.get("name")), esc(found.get("author")), esc(found.get("kind")), esc(found.get("intro")), esc(found.last())));
            }
            sb.append("</ul>");
        } else if (b != null && parts.length == 4) {
            sb.append(String.format("<h1>%s</h1><i>%s</i><b>%s</b><p>%s</p><ol id=\"toc\">",
                esc(b.get("name")), esc(b.get("author")), esc(b.get("kind")), esc(b.get("intro"))));
            for (int i = 0; i < b.chapters().size(); i++) {
                sb.append(String.format("<li><a href=\"/c/book/%s/%d\">%s</a></li>", b.id(), i + 1, esc(b.chapters().get(i).title())));
            }
            sb.append("</ol>");
        } else if (c != null && !isWav) {
            sb.append(String.format("<h2>%s</h2><audio src=\"/c/book/%s/%d.wav\"></audio>", esc(c.title()), b.id(), n));
        }
        byte[] bytes = isWav ? wav(c.paragraphs().get(0)) : sb.isEmpty() ? null : html(sb.toString()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", isWav ? "audio/wav" : "text/html; charset=utf-8");
        ex.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (bytes != null) out.write(bytes);
        }
    }

    /** A WAV (8 kHz, 8-bit mono) of the tone "Hz seconds" names. */
    static byte[] wav(String tone) {
        String[] hzSeconds = tone.split(" ");
        int rate = 8000, hz = Integer.parseInt(hzSeconds[0]), size = rate * Integer.parseInt(hzSeconds[1]);
        ByteBuffer wav = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + size).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
            .putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(size);
        for (int i = 0; i < size; i++) wav.put((byte) (128 + 60 * Math.sin(2 * Math.PI * hz * i / rate)));
        return wav.array();
    }

    static String html(String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>书站</title></head><body>" + body + "</body></html>";
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
