// Stand-in for the app's content server and for the country lookup (ip-api.com/json): a small
// HTTP server on this machine that serves the sample data in stubs/content/. In the JSON and HTML
// files, {{base}} becomes the server's own address, so their links point back at it; /json answers
// the country lookup with the country code it was started with.
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class ContentServer {
    private final HttpServer server;
    private final Path root;
    private final String countryCode;
    public final String baseUrl;

    private ContentServer(Path root, int port, String countryCode) throws IOException {
        this.root = root.toAbsolutePath().normalize();
        this.countryCode = countryCode;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", this::serve);
        server.start();
    }

    /** Serves root on the given port (0: any free port). */
    public static ContentServer start(Path root, int port, String countryCode) throws IOException {
        return new ContentServer(root, port, countryCode);
    }

    /** The launcher config's address, for the launcher.url setting. */
    public String launcherUrl() {
        return baseUrl + "/launcher.json";
    }

    /** The country lookup's address, for the country.url setting. */
    public String countryUrl() {
        return baseUrl + "/json";
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        String type;
        if (path.equals("/json")) {
            body = ("{\"status\":\"success\",\"countryCode\":\"" + countryCode + "\"}").getBytes(StandardCharsets.UTF_8);
            type = "application/json";
        } else {
            Path file = root.resolve(path.substring(1)).normalize();
            if (!file.startsWith(root) || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            body = Files.readAllBytes(file);
            type = contentType(file.toString());
            if (!type.startsWith("image/")) {
                body = new String(body, StandardCharsets.UTF_8).replace("{{base}}", baseUrl).getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".json")) return "application/json";
        if (name.endsWith(".html")) return "text/html; charset=utf-8";
        if (name.endsWith(".png")) return "image/png";
        return "application/octet-stream";
    }

    /** Runs the server alone: java contentserver.ContentServer [port] [folder] [country]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path root = Paths.get(args.length > 1 ? args[1] : "stubs/content");
        ContentServer server = start(root, port, args.length > 2 ? args[2] : "US");
        System.out.println("-Dlauncher.url=" + server.launcherUrl() + " -Dcountry.url=" + server.countryUrl());
    }
}
