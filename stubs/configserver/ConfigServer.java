// Stand-in for the app's launch-config server: a small HTTP server on 127.0.0.1 answering {"data":{"url":...}} from its settings.
package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class ConfigServer {

    /** When set, answered instead of the config (e.g. a maintenance body). */
    public volatile String body;
    public volatile int status = 200;
    /** Number of config requests answered. */
    public volatile int requests;

    public final HttpServer server;

    public ConfigServer(int port, String hallUrl) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String answer = body != null ? body : "{\"data\":{\"url\":\"" + hallUrl.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}}";
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            requests++;
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    public ConfigServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }
}
