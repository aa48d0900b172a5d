// Stands in for the app's backend (the fg/... JSON paths, the yyRes/ files and the res/ pages): a
// small HTTP server on a loopback port, seeded from seed.json beside it, keeping its state in memory.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The HTTP side: each JSON path is a Route answered from the server's state (Accounts, ...);
 * yyRes/ and res/ are files under www/ beside this class, or in files (what the server keeps from
 * uploads), or a res/ page a Route writes. Values come from the query string, a form body and a
 * multipart body alike; a multipart file part is kept in files under upload/, and its value is that
 * key; a JSON body is the value "json", the header sessionId the value "sessionId". Start it with
 * start(0) for a free port; getBaseUrl() is what the app's
 * setting (system property cloudreader.server) must hold.
 */
public class StubServer {

    public static final Charset UTF8 = Charset.forName("UTF-8");
    static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");

    /** One JSON path: the values sent, and the object to answer with (written by Gson). */
    public interface Route {
        Object answer(Map<String, String> params);
    }

    /** A route's answer that is a page, not JSON. */
    public static class Html {
        public final String text;

        public Html(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    public final Gson gson = new Gson();
    public final Map<String, Route> routes = new HashMap<>();
    /** Files served by path (yyRes/...) before www/, and the uploads (upload/n). */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicInteger uploads = new AtomicInteger();
    public final Accounts accounts;
    public final Members members;
    public final Learning learning;
    public final Catalog catalog;
    public final Commerce commerce;
    public final Content content;
    private HttpServer http;
    private ExecutorService executor;

    public StubServer(Seed seed) {
        accounts = new Accounts(seed, files);
        accounts.addRoutes(routes);
        members = new Members(seed, accounts);
        members.addRoutes(routes);
        content = new Content(seed, accounts);
        content.addRoutes(routes);
        learning = new Learning(seed, accounts);
        learning.addRoutes(routes);
        catalog = new Catalog(seed, accounts, members);
        catalog.addRoutes(routes);
        commerce = new Commerce(seed, accounts);
        commerce.addRoutes(routes);
        commerce.catalog = catalog;
        catalog.purchases = commerce::bought;
        Home home = new Home(seed, accounts, catalog);
        home.addRoutes(routes);
        // a topic's page is written as the discovery article's: both are the catalogue's topics
        routes.put("res/html5/recommendDetails.html", p -> home.articlePage(p.get("recommendid")));
        new Reading(seed, accounts).addRoutes(routes);
    }

    /** The seed data: seed.json beside this class. */
    public static Seed loadSeed() throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("seed.json");
        if (in == null) throw new IOException("seed.json is not on the class path");
        try (Reader reader = new InputStreamReader(in, UTF8)) {
            return new Gson().fromJson(reader, Seed.class);
        }
    }

    /** A server on the seed data, listening on 127.0.0.1:port (0: a free port). */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(loadSeed());
        server.listen(port);
        return server;
    }

    public void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    serve(exchange);
                } finally {
                    exchange.close();
                }
            }
        });
        executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "stub-server");
                thread.setDaemon(true);
                return thread;
            }
        });
        http.setExecutor(executor);
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.startsWith("/") ? path.substring(1) : path;
        Route route = routes.get(name);
        if (route != null) {
            Map<String, String> params = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(readAll(exchange.getRequestBody()), UTF8), params);
            } else if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(readAll(exchange.getRequestBody()),
                        type.substring(type.indexOf("boundary=") + 9), params);
            } else if (type != null && type.startsWith("application/json")) {
                params.put("json", new String(readAll(exchange.getRequestBody()), UTF8));
            }
            String session = exchange.getRequestHeaders().getFirst("sessionId");
            if (session != null) params.put("sessionId", session);
            Object answer = route.answer(params);
            if (answer instanceof Html || name.startsWith("res/")) {
                reply(exchange, 200, contentType(name), String.valueOf(answer).getBytes(UTF8));
                return;
            }
            reply(exchange, 200, "application/json;charset=UTF-8", gson.toJson(answer).getBytes(UTF8));
            return;
        }
        byte[] kept = name.startsWith("yyRes/") ? files.get(name) : null;
        if (kept != null) {
            reply(exchange, 200, contentType(name), kept);
            return;
        }
        if ((name.startsWith("yyRes/") || name.startsWith("res/")) && !name.contains("..")) {
            InputStream in = StubServer.class.getResourceAsStream("www/" + name);
            if (in != null) {
                try {
                    reply(exchange, 200, contentType(name), readAll(in));
                } finally {
                    in.close();
                }
                return;
            }
        }
        reply(exchange, 404, "text/plain;charset=UTF-8", ("no such path: " + path).getBytes(UTF8));
    }

    /** Lists go out PAGE_SIZE a page, pages counted from 1. */
    public static final int PAGE_SIZE = 10;

    /** The page-th page (from 1) of all, size rows at most. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), Math.max(0, page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static <T> List<T> page(List<T> all, int pageNum) {
        return page(all, pageNum, PAGE_SIZE);
    }

    /** The value pageNum sent, 1 when there is none. */
    static int pageNum(Map<String, String> p) {
        return Math.max(1, number(p.get("pageNum"), 1));
    }

    /** A number sent, or otherwise when it is missing or no number. */
    static int number(String value, int otherwise) {
        try {
            return value == null ? otherwise : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** The parts of a multipart body: text parts as values, file parts kept in files. */
    void parseMultipart(byte[] body, String boundary, Map<String, String> into) {
        String text = new String(body, ISO_8859_1);
        String delimiter = "--" + boundary;
        for (String part : text.split(Pattern.quote(delimiter))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0 || !part.endsWith("\r\n")) continue;
            String head = part.substring(0, headEnd);
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            byte[] value = part.substring(headEnd + 4, part.length() - 2).getBytes(ISO_8859_1);
            if (head.contains("filename=")) {
                String key = "upload/" + uploads.incrementAndGet();
                files.put(key, value);
                into.put(name.group(1), key);
            } else {
                into.put(name.group(1), new String(value, UTF8));
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static String contentType(String name) {
        if (name.endsWith(".html")) return "text/html;charset=UTF-8";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) return "image/jpeg";
        if (name.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (name.endsWith(".mp3")) return "audio/mpeg";
        if (name.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.flush();
    }

    /** java server.StubServer [port]: serves until stopped, on a free port when none is given. */
    public static void main(String[] args) throws Exception {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("server stand-in: " + server.getBaseUrl()
                + " (run the app with -Dcloudreader.server=" + server.getBaseUrl() + ")");
        Thread.currentThread().join();
    }
}
