/*
 * Stand-in servers for the outside services that the app names by https host (README, "stubs/").
 * One HTTPS server on 127.0.0.1:443 answers every host with the build's self-signed certificate
 * (target/stub-keys.p12, whose names list the hosts); the build's hosts file (jdk.net.hosts.file)
 * maps those hosts to 127.0.0.1 and its trust store makes the app trust the certificate, so the
 * app's own URLs reach this machine unchanged. Each service answers under its host name.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServers {
    private static final Map<String, HttpHandler> SERVICES = new ConcurrentHashMap<>();
    // The running server is kept in the JVM's properties, so that every class loader that loads
    // this class (Robolectric makes one for each sandbox) sees the same one on port 443.
    private static final String RUNNING = "stubs.running.server";

    static {
        // Each service under the host that the app names it by.
        SERVICES.put("api.service.example", new BackendService());
        SERVICES.put("api.app.example", new BackendService());
        SERVICES.put("wis.qq.com", new WeatherService());
        SERVICES.put("j.i8tq.com", new CityTableService());
    }

    private StubServers() {
    }

    /** Starts the server with every service unless it runs already. */
    public static synchronized void start() {
        if (System.getProperties().get(RUNNING) != null) {
            return;
        }
        try {
            char[] password = System.getProperty("stubs.keystore.password", "changeit").toCharArray();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("stubs.keystore", "target/stub-keys.p12"))) {
                keys.load(in, password);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, password);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            HttpsServer s = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            s.setHttpsConfigurator(new HttpsConfigurator(ssl));
            s.createContext("/", StubServers::route);
            s.start();
            System.getProperties().put(RUNNING, s);
        } catch (Exception e) {
            throw new IllegalStateException("stand-in servers did not start", e);
        }
    }

    /** Stops the server: every host is then unreachable, as when the services are down. */
    public static synchronized void stop() {
        Object server = System.getProperties().remove(RUNNING);
        if (server != null) {
            ((HttpsServer) server).stop(0);
        }
    }

    private static void route(HttpExchange exchange) throws IOException {
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        HttpHandler service = SERVICES.get(host);
        if (service == null) {
            reply(exchange, 404, "text/plain", "no stand-in for " + host);
        } else {
            service.handle(exchange);
        }
    }

    /** Sends a whole reply and closes the exchange. */
    public static void reply(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
