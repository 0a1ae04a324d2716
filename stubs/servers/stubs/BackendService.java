/*
 * Stand-in for the app's own backend (api.service.example, README "stubs/"): the ad-config and
 * registration service that ApiClient posts to. A plain stand-in, not the real service. It checks
 * that each POST carries ApiClient's headers (wrapped key, signature, a fresh 32-hex nonce and a
 * current timestamp), registers a device on /device/install with a new device id and the next inc
 * id, and answers the seven paths in the envelope ApiClient reads: a JSON string that holds the
 * reply in Base64. The app encrypts each body with a key of its own and wraps that key with the
 * backend's public key; only the backend's private key, which no one here holds, unwraps it. So
 * the stand-in can neither read a request nor encrypt a reply for the app: its reply is not
 * encrypted, the app's decrypt fails, and AesCipher gives its built-in config, as the app does
 * with any reply it cannot read. Also serves the agreement and privacy pages of api.app.example
 * (AppConfig's userAgreementUrl and privacyPolicyUrl) from stubs/data.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackendService implements HttpHandler {
    private static final String API = "/app-api/";
    private static final long TIMESTAMP_WINDOW_SECONDS = 300;
    private static final String[] LABELS = {"天气不准", "定位不准", "广告太多", "页面卡顿", "其他问题"};

    private final SecureRandom random = new SecureRandom();
    private final Set<String> nonces = ConcurrentHashMap.newKeySet();
    /** Registered devices: device id to inc id. */
    private final Map<String, Integer> devices = new ConcurrentHashMap<>();
    private final AtomicInteger nextIncId = new AtomicInteger(1);

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/agreement/")) {
            page(exchange, path);
            return;
        }
        try (InputStream in = exchange.getRequestBody()) {
            in.readAllBytes();
        }
        if (!"POST".equals(exchange.getRequestMethod()) || !path.startsWith(API)) {
            StubServers.reply(exchange, 404, "text/plain", "no such path");
            return;
        }
        String refused = checkHeaders(exchange);
        if (refused != null) {
            StubServers.reply(exchange, 400, "text/plain", refused);
            return;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.addProperty("msg", "ok");
        switch (path.substring(API.length())) {
            case "device/install":
                reply.add("data", register());
                break;
            case "device/cfg":
                reply.add("data", settings());
                break;
            case "base/problemLabel":
                reply.add("data", labels());
                break;
            case "base/feedbackCSubmit":
            case "device/mobile/log":
            case "device/infoCollection":
            case "device/whiteStatusSwitch":
                break;
            default:
                StubServers.reply(exchange, 404, "text/plain", "no such path");
                return;
        }
        StubServers.reply(exchange, 200, "application/json", envelope(reply.toString()));
    }

    /** Null when the request carries ApiClient's headers with a fresh nonce and current time. */
    private String checkHeaders(HttpExchange exchange) {
        for (String name : new String[]{"X-AesKey", "X-Sign", "X-Nonce", "X-Timestamp"}) {
            String value = exchange.getRequestHeaders().getFirst(name);
            if (value == null || value.isEmpty()) {
                return "missing " + name;
            }
        }
        String nonce = exchange.getRequestHeaders().getFirst("X-Nonce");
        if (!nonce.matches("[0-9a-f]{32}") || !nonces.add(nonce)) {
            return "bad or repeated nonce";
        }
        try {
            long timestamp = Long.parseLong(exchange.getRequestHeaders().getFirst("X-Timestamp"));
            if (Math.abs(System.currentTimeMillis() / 1000 - timestamp) > TIMESTAMP_WINDOW_SECONDS) {
                return "stale timestamp";
            }
        } catch (NumberFormatException e) {
            return "bad timestamp";
        }
        return null;
    }

    private JsonObject register() {
        byte[] id = new byte[20];
        random.nextBytes(id);
        StringBuilder deviceId = new StringBuilder();
        for (byte b : id) {
            deviceId.append(String.format("%02X", b));
        }
        int incId = nextIncId.getAndIncrement();
        devices.put(deviceId.toString(), incId);
        JsonObject data = settings();
        data.addProperty("deviceId", deviceId.toString());
        data.addProperty("incId", String.valueOf(incId));
        return data;
    }

    /** The ad and audit settings that the service hands every device: ads off, audit on. */
    private JsonObject settings() {
        JsonObject data = new JsonObject();
        data.addProperty("adStatus", "0");
        data.addProperty("appId", "1");
        data.addProperty("attribution", "0");
        data.addProperty("auditMode", "1");
        data.addProperty("openAdNum", 1);
        data.addProperty("interstitialAdNum", 1);
        data.add("placementList", new JsonArray());
        return data;
    }

    private JsonArray labels() {
        JsonArray labels = new JsonArray();
        for (String name : LABELS) {
            JsonObject label = new JsonObject();
            label.addProperty("labelName", name);
            label.addProperty("isSelected", false);
            labels.add(label);
        }
        return labels;
    }

    /**
     * The envelope: one JSON string holding the reply in Base64, where the real service puts its
     * encrypted reply. The reply is kept off a whole number of AES blocks, so the app's decrypt
     * fails outright instead of, once in some hundreds of replies, passing the padding check and
     * handing the app noise.
     */
    private static String envelope(String json) {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        if (bytes.length % 16 == 0) {
            bytes = (json + " ").getBytes(StandardCharsets.UTF_8);
        }
        return new Gson().toJson(Base64.getEncoder().encodeToString(bytes));
    }

    /** The agreement (user) and privacy pages: /agreement/content/{user|privacy}/{id}.html. */
    private static void page(HttpExchange exchange, String path) throws IOException {
        String[] parts = path.split("/");
        Path file = parts.length == 5 && parts[2].equals("content") && parts[4].endsWith(".html")
                && (parts[3].equals("user") || parts[3].equals("privacy"))
                ? Paths.get(System.getProperty("stubs.data", "stubs/data"), "agreement-" + parts[3] + ".html")
                : null;
        if (file == null || !Files.isRegularFile(file)) {
            StubServers.reply(exchange, 404, "text/plain", "no such page");
            return;
        }
        StubServers.reply(exchange, 200, "text/html", new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }
}
