package sentry;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.zip.GZIPInputStream;

/** Sentry server stand-in: prints and keeps the JSON of each event POSTed to /api/<project>/store/. */
public class SentryServer {

    public final BlockingQueue<String> events = new LinkedBlockingQueue<>();
    private final HttpServer server;

    public SentryServer(int port) throws Exception {
        server = HttpServer.create(new InetSocketAddress(port), 0);
        // Accepts any event under /api/ without checking the auth header, which Sentry's store
        // endpoint requires.
        server.createContext("/api/", exchange -> {
            boolean gzip = "gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"));
            String event = new String((gzip ? new GZIPInputStream(exchange.getRequestBody()) : exchange.getRequestBody()).readAllBytes(), "UTF-8");
            System.out.println(event);
            events.add(event);
            exchange.sendResponseHeaders(200, -1);
        });
        server.start();
    }

    public void stop() { server.stop(0); }

    public static void main(String[] args) throws Exception { new SentryServer(80); }
}
