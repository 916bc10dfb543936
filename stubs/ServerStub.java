/*
 * Stand-in for the force-update and ads servers, which can't be had here: a small working
 * replacement that answers from records the user edits. Run straight from source, JDK classes only:
 *
 *     java stubs/ServerStub.java PORT [RECORDS_DIR]
 *
 * It listens on 127.0.0.1:PORT. RECORDS_DIR (default stubs/records) holds one JSON file per
 * record:
 *   force/<PackageID>.json  POST api/v1/getForceUpdate, form field PackageID: answers
 *                           {"data": <record>}, or 404 with an error body for an unknown PackageID.
 *   ads/<packageName>.json  POST api/v1/getAdsValues, JSON body {"packageName": ...}: answers
 *                           {"status":"success","data": <record>}, or {"status":"not_found"}.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ServerStub {

    private static Path records;

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        records = Path.of(args.length > 1 ? args[1] : "stubs/records");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/v1/getForceUpdate", ServerStub::forceUpdate);
        server.createContext("/api/v1/getAdsValues", ServerStub::adsValues);
        server.start();
        System.out.println("stub listening on http://127.0.0.1:" + port + "/ with records in " + records);
    }

    private static void forceUpdate(HttpExchange exchange) throws IOException {
        String packageId = formField(body(exchange), "PackageID");
        String record = packageId == null ? null : record("force", packageId);
        if (record == null) {
            send(exchange, 404, "{\"error\":\"no record for this PackageID\"}");
        } else {
            send(exchange, 200, "{\"data\":" + record + "}");
        }
    }

    private static void adsValues(HttpExchange exchange) throws IOException {
        Matcher name = Pattern.compile("\"packageName\"\\s*:\\s*\"([^\"\\\\]*)\"").matcher(body(exchange));
        String record = name.find() ? record("ads", name.group(1)) : null;
        if (record == null) {
            send(exchange, 200, "{\"status\":\"not_found\"}");
        } else {
            send(exchange, 200, "{\"status\":\"success\",\"data\":" + record + "}");
        }
    }

    private static String formField(String form, String name) {
        for (String pair : form.split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2 && URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** The record's text, or null when there is none; the key can't name a path outside kind/. */
    private static String record(String kind, String key) throws IOException {
        Path file = records.resolve(kind).resolve(key + ".json");
        if (key.contains("/") || key.contains("\\") || !Files.isRegularFile(file)) {
            return null;
        }
        return Files.readString(file, StandardCharsets.UTF_8);
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
    }
}
