// Stand-in for the app's backend server (API, log domain, uploads and media hosts) on one loopback port.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Serves every endpoint of app.network.ApiService and api.log.ApiService as JSON computed by {@link Api},
 * keeps uploaded bytes (PUT or POST to any other path) and serves them back by GET, and draws a plain
 * placeholder image for the catalogue's media URLs. All URLs it builds point back at {@link #baseUrl()}.
 */
public final class BackendServer {

    private final HttpServer http;
    private final ExecutorService executor;
    private volatile Api api;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        api = new Api(this::baseUrl);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on the loopback interface; port 0 picks a free port. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    /** Base URL of the API, the log domain, the upload endpoint and the media hosts, e.g. http://127.0.0.1:8080. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Forgets every account, work, order, upload and log: the next request starts a new signed-out session. */
    public void reset() {
        api = new Api(this::baseUrl);
    }

    /** The advertising id (GAID) that the app's device reported for the session's account, or null. */
    public String oaid() {
        return api.oaid();
    }

    /** Number of action logs received with this event name, or of all of them when event is null. */
    public int actionLogCount(String event) {
        return api.actionLogCount(event);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath().trim();
            byte[] body = readAll(ex.getRequestBody());
            if ("POST".equals(method) && api.isEndpoint(path)) {
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                JsonObject answer;
                if (type != null && type.startsWith("multipart/")) {
                    answer = api.call(path, Multipart.parse(type, body));
                } else {
                    String text = new String(body, StandardCharsets.UTF_8).trim();
                    JsonElement json = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
                    answer = api.call(path, json.isJsonObject() ? json.getAsJsonObject() : new JsonObject());
                }
                send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
            } else if ("PUT".equals(method) || "POST".equals(method)) {
                api.store(path, body);
                ex.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
                send(ex, 200, "text/plain", new byte[0]);
            } else if ("GET".equals(method) || "HEAD".equals(method)) {
                byte[] file = api.file(path);
                if (file != null) {
                    send(ex, 200, contentType(path), file);
                } else if (path.startsWith("/media/")) {
                    send(ex, 200, "image/png", placeholder(path));
                } else if (path.startsWith("/client/h5/")) {
                    send(ex, 200, "text/html; charset=utf-8", api.page(path, ex.getRequestURI().getQuery()).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 404, "text/plain", ("no such file: " + path).getBytes(StandardCharsets.UTF_8));
                }
            } else {
                send(ex, 405, "text/plain", new byte[0]);
            }
        } catch (RuntimeException | LinkageError e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static String contentType(String path) {
        if (path.endsWith(".jpg") || path.endsWith(".jpeg")) return "image/jpeg";
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    /** A solid square whose colour follows the path, so different media tell apart. */
    private static byte[] placeholder(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = (path.hashCode() & 0x7f7f7f) | 0x404040;
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Start command: java ... backend.BackendServer [port] (default 8080); runs until killed. */
    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in listening on " + server.baseUrl());
    }

    /** Reads the text fields and the file of a multipart/form-data body (the log upload). */
    static final class Multipart {
        static JsonObject parse(String contentType, byte[] body) {
            JsonObject fields = new JsonObject();
            int at = contentType.indexOf("boundary=");
            if (at < 0) return fields;
            String boundary = "--" + contentType.substring(at + 9).replace("\"", "").split(";")[0].trim();
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String headers = part.substring(0, split);
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (!name.find()) continue;
                java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                if (file.find()) {
                    fields.addProperty("filename", file.group(1));
                    fields.addProperty("file_bytes", java.util.Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.ISO_8859_1)));
                } else {
                    fields.addProperty(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
            return fields;
        }
    }
}
