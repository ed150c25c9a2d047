// Stand-in for the app's PHP backend scripts: an HTTPS server on 127.0.0.1:443 answering their URLs from JSON data held in memory.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class BackendServer {

    // A 1x1 PNG served for every /img/ path.
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR42mPQqzUCAAG6AN76d2wkAAAAAElFTkSuQmCC");
    private static final List<Map<String, String>> reports = new ArrayList<>();
    private static JSONObject data;

    /** Loads the data (property stubs.backend.data, else stubs/backend-data.json) and starts the server, once per JVM. */
    public static synchronized void start() {
        if (data != null) return;
        try {
            String file = System.getProperty("stubs.backend.data", "stubs/backend-data.json");
            data = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), UTF_8));
            char[] pass = "changeit".toCharArray();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("stubs.keystore"))) {
                keys.load(in, pass);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, pass);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server.createContext("/", BackendServer::handle);
            // Started from a daemon thread so the server's own threads are daemons and never keep the JVM alive.
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
        } catch (Exception e) {
            data = null;
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    /** A copy of the sport's rows ("cricket", "kabaddi", "football"), click and view counts as they stand. */
    public static synchronized JSONArray rows(String sport) {
        try {
            return new JSONArray(data.getJSONArray(sport).toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(sport, e);
        }
    }

    /** The posted parameters of every insertReport.php request so far, in order. */
    public static synchronized List<Map<String, String>> reports() {
        return new ArrayList<>(reports);
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = null;
        int code = 200;
        try {
            String form = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            if (path.contains("/img/")) {
                body = PNG;
            } else {
                String json = answer(path.substring(path.lastIndexOf('/') + 1).toLowerCase(), form(form));
                if (json != null) body = json.getBytes(UTF_8);
            }
        } catch (Exception e) {
            code = 500;
        }
        if (body == null) {
            ex.sendResponseHeaders(code == 200 ? 404 : code, -1);
        } else {
            ex.getResponseHeaders().set("Content-Type", body == PNG ? "image/png" : "application/json; charset=UTF-8");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    private static Map<String, String> form(String body) {
        Map<String, String> params = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        return params;
    }

    /** The script's answer, or null for an unknown script. */
    private static synchronized String answer(String script, Map<String, String> params) throws JSONException {
        if (script.equals("getlinks.php"))
            return new JSONObject(data.getJSONObject("links"), new String[]{"referralLink", "news", "schedule"})
                    .put("status", "Success").toString();
        if (script.equals("insertreport.php")) {
            reports.add(params);
            return message("Inserted");
        }
        if (!script.endsWith(".php")) return null;
        String name = script.substring(0, script.length() - 4);
        String counter = name.startsWith("click") ? "click" : name.startsWith("view") ? "view" : null;
        String sport = counter != null ? name.substring(counter.length())
                : name.startsWith("get") && name.endsWith("bytype") ? name.substring(3, name.length() - 6) : null;
        JSONArray rows = sport == null ? null : data.optJSONArray(sport);
        if (rows == null) return null;
        JSONArray found = new JSONArray();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            if (counter != null) {
                if (row.getString("id").equals(params.get("id"))) {
                    row.put(counter, row.getInt(counter) + 1);
                    return message("Updated");
                }
            } else if (!row.has(params.get("type"))) {
                return message("Server Error");
            } else if (row.getString(params.get("type")).equals(params.get("value"))) {
                found.put(row);
            }
        }
        return found.length() == 0 ? message("No Data Found") : new JSONObject().put("message", "Found").put("Data", found).toString();
    }

    private static String message(String text) throws JSONException {
        return new JSONObject().put("message", text).toString();
    }
}
