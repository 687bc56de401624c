package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the app's config server: serves the files of stubs/configserver/www (the config
 * JSON and the images it names) over HTTP on this machine, for the start and the tests.
 */
public class ConfigServer {

    public static HttpServer start(int port) throws IOException {
        return start(port, Paths.get("stubs/configserver/www"));
    }

    public static HttpServer start(int port, Path folder) throws IOException {
        HttpServer server = create(port, folder);
        server.start();
        return server;
    }

    /** Bound to the port, so requests wait in its queue, but answering only once started. */
    public static HttpServer create(int port, Path folder) throws IOException {
        Path root = folder.toAbsolutePath();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            byte[] body = file.startsWith(root) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        return server;
    }
}
