/*
 * Stand-in for the app's server (not available here): a JDK HttpServer that answers the
 * ApiService routes with the ApiResponse envelope {code, msg, data} from in-memory areas, wells,
 * logs and ledger that the calls really change. The app's fixed host is pointed at it with the
 * JVM settings http.proxyHost/http.proxyPort.
 */
package cn.symelix.smartwell.stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BackendServer {
    private final Gson gson = new Gson();
    private final HttpServer server;
    private final List<Map<String, Object>> areas = new ArrayList<>();
    private final List<Map<String, Object>> wells = new ArrayList<>();
    private final List<Map<String, Object>> logs = new ArrayList<>();
    private final List<Map<String, Object>> ledger = new ArrayList<>();

    public BackendServer(int port) throws IOException {
        areas.add(area(1, 101, "东关村", 12000));
        areas.add(area(2, 102, "西河村", 5000));
        wells.add(well(11, 1, "1 号井", 9001, 1));
        wells.add(well(12, 1, "2 号井", 9002, 0));
        wells.add(well(21, 2, "1 号井", 9003, 1));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public int start() {
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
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

    private Map<String, Object> find(List<Map<String, Object>> items, String key, Object value) {
        for (Map<String, Object> item : items) {
            if (String.valueOf(item.get(key)).equals(String.valueOf(value))) return item;
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String[] path = exchange.getRequestURI().getPath().replaceFirst("^/api/", "").split("/");
        JsonObject body = "GET".equals(method) ? null
                : gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        Object data;
        synchronized (this) {
            data = route(method, path, body);
        }
        reply(exchange, data == null ? 404 : 200, data == null ? envelope(404, "not found", null) : envelope(0, "ok", data));
    }

    private Object route(String method, String[] path, JsonObject body) {
        // numeric path segments (ids) match as *: "GET areas/*/wells", "PUT wells/*"
        String route = method + " " + String.join("/", path).replaceAll("(^|/)\\d+(?=/|$)", "$1*");
        switch (route) {
            case "GET areas":
                return areas;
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
                Map<String, Object> well = find(wells, "id", body.get("wellId").getAsLong());
                if (well == null) return null;
                boolean open = path[1].equals("open");
                well.put("valveOpen", open ? 1 : 0);
                Map<String, Object> area = find(areas, "id", well.get("areaId"));
                if (open) {
                    Map<String, Object> log = new LinkedHashMap<>();
                    log.put("wellId", well.get("id"));
                    log.put("status", "PENDING");
                    log.put("startAt", "2026-12-24 08:00:00");
                    log.put("amount", 0L);
                    logs.add(log);
                    area.put("runningWellId", well.get("id"));
                    area.put("runningWellName", well.get("name"));
                } else {
                    for (Map<String, Object> log : logs) {
                        if (log.get("wellId").equals(well.get("id")) && "PENDING".equals(log.get("status"))) {
                            log.put("status", "PAID");
                            log.put("endAt", "2026-12-24 09:00:00");
                            log.put("amount", -300L);
                            log.put("closeReason", "USER");
                            area.put("balance", (Long) area.get("balance") - 300L);
                            area.put("available", area.get("balance"));
                            addLedger(area, "CONSUME", -300L, (Long) well.get("id"), null);
                        }
                    }
                    area.remove("runningWellId");
                    area.remove("runningWellName");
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
                well.put("name", body.get("name").getAsString());
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("well_id", well.get("id"));
                result.put("name", well.get("name"));
                return result;
            }
            case "GET ledger":
                return ledger;
            case "POST devices/scan": {
                Map<String, Object> well = find(wells, "deviceSn", body.get("deviceSn").getAsString());
                if (well == null) return null;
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
        ledger.add(0, entry);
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
