/*
 * Stand-in for the app's server (not available here): a JDK HttpServer that answers the
 * ApiService routes with the ApiResponse envelope {code, msg, data} from in-memory areas, wells,
 * logs, ledger, recharge orders and users that the calls really change (a login gives a fresh
 * token for the phone's user; open and close need it as a bearer token, which is taken over HTTPS
 * alone), and serves the app version with an APK file (under /apk/) whose sha256 it reports. It
 * answers plain HTTP on its port and HTTPS behind a CONNECT tunnel, with a certificate for the
 * API's host made by the JDK's keytool. useAsProxy points this JVM's proxy settings at it (the
 * app's fixed hosts stay) and trusts that certificate.
 */
package cn.symelix.smartwell.stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Answers each request in handle. A path under /apk/ gets the package bytes. Any other path has
 * its path, query and JSON body parsed (none for GET), and is refused with 401 if it carries an
 * Authorization header over plain HTTP. Under the server's lock, route then matches method and
 * path with numeric segments read as *, changes the shared lists and maps, and returns data or
 * null. A null becomes an error envelope with the status and message that refuse set, or else 404
 * and not found. tls makes the key store with keytool only while its file is absent, and
 * useAsProxy starts the server itself.
 */
public final class BackendServer {
    private final Gson gson = new Gson();
    private final HttpServer server;
    private final HttpsServer secure;
    private final ServerSocket tunnel = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    private final List<Map<String, Object>> areas = new ArrayList<>();
    private final List<Map<String, Object>> wells = new ArrayList<>();
    private final List<Map<String, Object>> logs = new ArrayList<>();
    private final List<Map<String, Object>> ledger = new ArrayList<>();
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> tokens = new LinkedHashMap<>();
    private final byte[] apk = ("smartwell 1.1.0 update package " + UUID.randomUUID()).getBytes(StandardCharsets.UTF_8);

    public BackendServer(int port) throws IOException {
        areas.add(area(1, 101, "东关村", 12000));
        areas.add(area(2, 102, "西河村", 5000));
        wells.add(well(11, 1, "1 号井", 9001, 1));
        wells.add(well(12, 1, "2 号井", 9002, 0));
        wells.add(well(21, 2, "1 号井", 9003, 1));
        user("13800000001").put("name", "张三");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        secure = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        secure.setHttpsConfigurator(new HttpsConfigurator(tls()));
        secure.createContext("/", this::handle);
    }

    public int start() {
        server.start();
        secure.start();
        new Thread(this::acceptTunnels, "stub-tunnel").start();
        return server.getAddress().getPort();
    }

    /** Starts the server and makes it this JVM's HTTP and HTTPS proxy, trusting its certificate. */
    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(start()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(tunnel.getLocalPort()));
        System.setProperty("javax.net.ssl.trustStore", KEY_STORE.getPath());
    }

    public void stop() {
        server.stop(0);
        secure.stop(0);
        try {
            tunnel.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * The API host's key and certificate, made once for every server of the JVM. Its TLS context
     * takes the security providers of the moment: a server made before Robolectric adds Conscrypt
     * fails its handshakes once it has.
     */
    private static final File KEY_STORE = new File(System.getProperty("java.io.tmpdir"), "smartwell-stub-tls.jks");
    private static final String KEY_STORE_PASSWORD = "smartwell";

    private static synchronized SSLContext tls() throws IOException {
        try {
            if (!KEY_STORE.exists()) {
                Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                        "-genkeypair", "-keystore", KEY_STORE.getPath(), "-storetype", "JKS",
                        "-storepass", KEY_STORE_PASSWORD, "-keypass", KEY_STORE_PASSWORD,
                        "-alias", "api", "-keyalg", "RSA", "-validity", "3650",
                        "-dname", "CN=api.example", "-ext", "SAN=dns:api.example").inheritIO().start();
                if (keytool.waitFor() != 0) throw new IOException("keytool failed");
            }
            KeyStore keys = KeyStore.getInstance("JKS");
            try (InputStream in = new FileInputStream(KEY_STORE)) {
                keys.load(in, KEY_STORE_PASSWORD.toCharArray());
            }
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, KEY_STORE_PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keyManagers.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException | InterruptedException e) {
            throw new IOException(e);
        }
    }

    private void acceptTunnels() {
        while (!tunnel.isClosed()) {
            try {
                Socket client = tunnel.accept();
                new Thread(() -> joinTunnel(client), "stub-tunnel-connection").start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    /** Answers a CONNECT and passes its bytes both ways between the client and the HTTPS server. */
    private void joinTunnel(Socket client) {
        try (client; Socket upstream = new Socket(InetAddress.getLoopbackAddress(), secure.getAddress().getPort())) {
            InputStream in = client.getInputStream();
            StringBuilder head = new StringBuilder();
            while (head.indexOf("\r\n\r\n") < 0) {
                int c = in.read();
                if (c < 0) return;
                head.append((char) c);
            }
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            new Thread(() -> {
                try (client) {
                    upstream.getInputStream().transferTo(client.getOutputStream());
                } catch (IOException ignored) {
                }
            }, "stub-tunnel-back").start();
            in.transferTo(upstream.getOutputStream());
        } catch (IOException ignored) {
        }
    }

    private static Map<String, Object> area(long id, int areaNo, String name, long balance) {
        Map<String, Object> area = new LinkedHashMap<>();
        area.put("id", id);
        area.put("areaNo", areaNo);
        area.put("name", name);
        area.put("balance", balance);
        area.put("frozen", 0L);
        area.put("available", balance);
        return area;
    }

    private static Map<String, Object> well(long id, long areaId, String name, long deviceSn, int online) {
        Map<String, Object> well = new LinkedHashMap<>();
        well.put("id", id);
        well.put("areaId", areaId);
        well.put("name", name);
        well.put("deviceSn", deviceSn);
        well.put("online", online);
        well.put("valveOpen", 0);
        well.put("todayWater", "0");
        well.put("signalLevel", "强");
        well.put("usedAmount", 0L);
        return well;
    }

    /** The user of a phone, made on its first login. */
    private Map<String, Object> user(String phone) {
        return users.computeIfAbsent(phone, key -> {
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("id", (long) users.size() + 1);
            user.put("phone", key);
            user.put("name", null);
            return user;
        });
    }

    private Map<String, Object> find(List<Map<String, Object>> items, String key, Object value) {
        for (Map<String, Object> item : items) {
            if (String.valueOf(item.get(key)).equals(String.valueOf(value))) return item;
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        if (exchange.getRequestURI().getPath().startsWith("/apk/")) {
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
            return;
        }
        String[] path = exchange.getRequestURI().getPath().replaceFirst("^/api/", "").split("/");
        Map<String, String> query = new LinkedHashMap<>();
        String rawQuery = exchange.getRequestURI().getQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) query.put(pair.split("=")[0], pair.split("=", 2)[1]);
        }
        JsonObject body = "GET".equals(method) ? null
                : gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth != null && !(exchange instanceof HttpsExchange)) {
            reply(exchange, 401, envelope(401, "请使用 HTTPS 连接", null));
            return;
        }
        Object data;
        String missing;
        int status;
        synchronized (this) {
            this.missing = "not found";
            this.status = 404;
            data = route(method, path, query, body, auth == null ? null : tokens.get(auth.replaceFirst("^Bearer ", "")));
            missing = this.missing;
            status = this.status;
        }
        reply(exchange, data == null ? status : 200, data == null ? envelope(status, missing, null) : envelope(0, "ok", data));
    }

    /** What a request that finds nothing is answered with, and its HTTP status. */
    private String missing;
    private int status;

    /** Refuses the request with the status and message. */
    private Object refuse(int status, String message) {
        this.status = status;
        missing = message;
        return null;
    }

    private Object route(String method, String[] path, Map<String, String> query, JsonObject body, Map<String, Object> caller) {
        // numeric path segments (ids) match as *: "GET areas/*/wells", "PUT wells/*"
        String route = method + " " + String.join("/", path).replaceAll("(^|/)\\d+(?=/|$)", "$1*");
        switch (route) {
            case "POST auth/login": {
                String phone = body.get("phone").getAsString().trim();
                if (phone.isEmpty() || body.get("code").getAsString().trim().isEmpty()) return refuse(400, "请输入手机号和验证码");
                String token = UUID.randomUUID().toString();
                tokens.put(token, user(phone));
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("token", token);
                result.put("user", tokens.get(token));
                return result;
            }
            case "GET me":
                return caller != null ? caller : refuse(401, "请先登录");
            case "GET areas":
                return areas;
            case "GET wells":
                return wells;
            case "GET wells/*":
                return find(wells, "id", path[1]);
            case "POST wells/*/sync": {
                Map<String, Object> well = find(wells, "id", path[1]);
                if (well == null) return null;
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("synced", true);
                result.put("offline", Integer.valueOf(0).equals(well.get("online")));
                result.put("cached", false);
                return result;
            }
            case "DELETE wells/*": {
                Map<String, Object> well = find(wells, "id", path[1]);
                if (well == null) return null;
                wells.remove(well);
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("well_id", well.get("id"));
                result.put("deleted", true);
                return result;
            }
            case "GET areas/*/wells": {
                List<Map<String, Object>> result = new ArrayList<>();
                for (Map<String, Object> well : wells) if (String.valueOf(well.get("areaId")).equals(path[1])) result.add(well);
                return result;
            }
            case "GET wells/*/logs": {
                List<Map<String, Object>> result = new ArrayList<>();
                for (Map<String, Object> log : logs) if (String.valueOf(log.get("wellId")).equals(path[1])) result.add(log);
                return result;
            }
            case "POST well/open":
            case "POST well/close": {
                if (caller == null) return refuse(401, "请先登录");
                Map<String, Object> well = find(wells, "id", body.get("wellId").getAsLong());
                if (well == null) return null;
                boolean open = path[1].equals("open");
                well.put("valveOpen", open ? 1 : 0);
                Map<String, Object> area = find(areas, "id", well.get("areaId"));
                if (open) {
                    Map<String, Object> log = new LinkedHashMap<>();
                    log.put("wellId", well.get("id"));
                    log.put("status", "PENDING");
                    log.put("startAt", Instant.now().toString());
                    log.put("amount", 0L);
                    logs.add(log);
                    area.put("runningWellId", well.get("id"));
                    area.put("runningWellName", well.get("name"));
                    well.put("sessionUserId", caller.get("id"));
                    well.put("sessionUserName", caller.get("name"));
                    well.put("sessionUserPhone", caller.get("phone"));
                } else {
                    for (Map<String, Object> log : logs) {
                        if (log.get("wellId").equals(well.get("id")) && "PENDING".equals(log.get("status"))) {
                            log.put("status", "PAID");
                            log.put("endAt", Instant.now().toString());
                            log.put("amount", -300L);
                            log.put("closeReason", "USER");
                            area.put("balance", (Long) area.get("balance") - 300L);
                            area.put("available", area.get("balance"));
                            addLedger(area, "DEDUCT", -300L, (Long) well.get("id"), null);
                        }
                    }
                    area.remove("runningWellId");
                    area.remove("runningWellName");
                    well.keySet().removeIf(key -> key.startsWith("sessionUser"));
                }
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("orderNo", logs.size());
                result.put("wellId", well.get("id"));
                result.put("wellName", well.get("name"));
                result.put("areaId", well.get("areaId"));
                result.put("balance", area.get("balance"));
                return result;
            }
            case "PUT wells/*": {
                Map<String, Object> well = find(wells, "id", path[1]);
                if (well == null) return null;
                if (body.get("name").getAsString().trim().isEmpty()) return refuse(400, "设备名称不能为空");
                well.put("name", body.get("name").getAsString());
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("well_id", well.get("id"));
                result.put("name", well.get("name"));
                return result;
            }
            case "GET ledger": {
                List<Map<String, Object>> result = new ArrayList<>();
                for (Map<String, Object> entry : ledger) if (String.valueOf(entry.get("areaId")).equals(query.get("area_id"))) result.add(entry);
                int offset = Math.min(result.size(), Integer.parseInt(query.getOrDefault("offset", "0")));
                return result.subList(offset, Math.min(result.size(), offset + Integer.parseInt(query.getOrDefault("limit", "50"))));
            }
            case "GET ledger/all":
                return ledger.subList(0, Math.min(ledger.size(), Integer.parseInt(query.getOrDefault("limit", "200"))));
            case "POST recharge/orders": {
                Map<String, Object> area = find(areas, "id", body.get("areaId").getAsLong());
                if (area == null) return null;
                Map<String, Object> order = new LinkedHashMap<>();
                order.put("tradeNo", "R" + (orders.size() + 1) + "-" + System.currentTimeMillis());
                order.put("amountFen", Math.round(body.get("amount").getAsDouble() * 100));
                order.put("channel", body.get("channel").getAsString());
                Map<String, Object> payAccount = new LinkedHashMap<>();
                payAccount.put("id", 1L);
                payAccount.put("payeeName", area.get("name"));
                order.put("payAccount", payAccount);
                order.put("areaId", area.get("id"));
                orders.put((String) order.get("tradeNo"), order);
                return order;
            }
            case "POST recharge/callback": {
                Map<String, Object> order = orders.get(body.get("tradeNo").getAsString());
                if (order == null || body.get("amountFen").getAsLong() != (Long) order.get("amountFen")) return null;
                orders.remove(body.get("tradeNo").getAsString());
                Map<String, Object> area = find(areas, "id", order.get("areaId"));
                area.put("balance", (Long) area.get("balance") + (Long) order.get("amountFen"));
                area.put("available", area.get("balance"));
                addLedger(area, "RECHARGE", (Long) order.get("amountFen"), null, (String) order.get("tradeNo"));
                return area;
            }
            case "GET app/version": {
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("versionCode", 2);
                result.put("versionName", "1.1.0");
                result.put("apkPath", "apk/smartwell-1.1.0.apk");
                result.put("notes", "修复已知问题");
                result.put("sha256", sha256(apk));
                return result;
            }
            case "POST devices/scan": {
                Map<String, Object> well = find(wells, "deviceSn", body.get("deviceSn").getAsString());
                if (well == null) return refuse(404, "设备不存在");
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("wellId", well.get("id"));
                result.put("deviceSn", well.get("deviceSn"));
                result.put("areaNo", find(areas, "id", well.get("areaId")).get("areaNo"));
                result.put("longitude", 0.0);
                result.put("latitude", 0.0);
                result.put("created", false);
                return result;
            }
            default:
                return null;
        }
    }

    private void addLedger(Map<String, Object> area, String type, long amount, Long wellId, String tradeNo) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("id", (long) ledger.size() + 1);
        entry.put("type", type);
        entry.put("amount", amount);
        entry.put("balanceAfter", area.get("balance"));
        entry.put("wellId", wellId);
        entry.put("tradeNo", tradeNo);
        entry.put("status", "PAID");
        entry.put("areaId", area.get("id"));
        entry.put("createdAt", Instant.now().toString());
        ledger.add(0, entry);
    }

    private static String sha256(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", code);
        envelope.put("msg", msg);
        envelope.put("data", data);
        return envelope;
    }

    private void reply(HttpExchange exchange, int status, Object payload) throws IOException {
        byte[] bytes = gson.toJson(payload).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
