// Stand-in for the app's backend (the ApiService endpoints): a small JDK HTTP server with in-memory state over seed data files.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Backend stand-in. Paths are those of ApiService; every answer is the envelope {code, msg, data}.
 * Start with {@link #start(int)} (0 = any free port) or from the command line:
 * {@code java -cp <classes>:<gson.jar> server.BackendServer [port]} in the project root.
 */
public class BackendServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A handler gets the parsed request and returns the envelope's data (or throws {@link Fail}). */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An error answer: a non-zero code and a message. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;
    final State state;
    final File dataDir;
    private final byte[] aesKey;
    private final PrivateKey rsaKey;

    private BackendServer(int port) throws IOException {
        dataDir = new File(System.getProperty("backend.data", "stubs/server/data"));
        File settings = new File(System.getProperty("backend.settings", "src/main/res/values/settings.xml"));
        if (!settings.isFile()) {
            throw new IllegalStateException("backend: settings file missing: " + settings.getAbsolutePath()
                    + " (run from the project root; it must hold string aes_key)");
        }
        Matcher m = Pattern.compile("<string name=\"aes_key\"[^>]*>([^<]*)</string>")
                .matcher(new String(Files.readAllBytes(settings.toPath()), StandardCharsets.UTF_8));
        if (!m.find() || m.group(1).trim().length() != 16) {
            throw new IllegalStateException("backend: string aes_key (16 chars) missing in " + settings);
        }
        aesKey = m.group(1).trim().getBytes(StandardCharsets.UTF_8);
        File keyFile = new File(dataDir, "rsa_private_key.txt");
        if (!keyFile.isFile()) {
            throw new IllegalStateException("backend: RSA private key missing: " + keyFile.getAbsolutePath());
        }
        try {
            byte[] der = Base64.getDecoder().decode(new String(Files.readAllBytes(keyFile.toPath()),
                    StandardCharsets.UTF_8).trim());
            rsaKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
        } catch (Exception e) {
            throw new IllegalStateException("backend: bad RSA private key in " + keyFile + ": " + e);
        }
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        state = new State(this);
        ContentApi.register(this);
        ContentApi.registerMore(this);
        AccountApi.register(this);
        http.createContext("/", this::serve);
        http.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend: cannot start on port " + port + ": " + e, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Publishes an app release: versionUpdate answers it from now on (update type "0" none, "1" optional, "2" forced). */
    public void releaseApp(String versionName, String updateType, String updateInfo) {
        JsonObject version = state.settings.getAsJsonObject("version").deepCopy();
        version.addProperty("version_name", versionName);
        version.addProperty("update_type", updateType);
        version.addProperty("update_info", updateInfo);
        state.settings.add("version", version);
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("backend stand-in listening on http://localhost:" + s.port() + "/");
    }

    void get(String path, Handler h) {
        routes.put("GET " + path, h);
    }

    void post(String path, Handler h) {
        routes.put("POST " + path, h);
    }

    /** Reads a seed file of the data folder, with "img/..." pictures pointed at this server. */
    JsonElement seed(String name) {
        File f = new File(dataDir, name);
        try {
            String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            return JsonParser.parseString(text.replace("\"img/", "\"" + base() + "img/"));
        } catch (IOException e) {
            throw new IllegalStateException("backend: seed file missing: " + f.getAbsolutePath());
        }
    }

    String base() {
        return "http://localhost:" + port() + "/";
    }

    // ---- crypto shared with the app's AesUtils ----

    String aesEncrypt(String text) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"));
            return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** An id as the app sent it: plain digits, or RSA-encrypted Base64. */
    String plainId(String v) {
        if (v == null || v.matches("-?\\d+")) {
            return v;
        }
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, rsaKey);
            return new String(c.doFinal(Base64.getDecoder().decode(v.trim().replace(' ', '+'))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Fail(1002, "invalid encrypted id");
        }
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        int status = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            if (ex.getRequestMethod().equals("GET") && (path.startsWith("img/") || path.startsWith("uploads/"))) {
                body = file(path);
                type = path.startsWith("img/") ? "image/png" : "application/octet-stream";
            } else {
                Handler h = routes.get(ex.getRequestMethod() + " " + path);
                Object data;
                int code = 0;
                String msg = "success";
                if (h == null) {
                    boolean other = routes.containsKey((ex.getRequestMethod().equals("GET") ? "POST " : "GET ") + path);
                    status = other ? 405 : 404;
                    code = status;
                    msg = (other ? "method not allowed: " : "no such endpoint: ") + path;
                    data = null;
                } else {
                    try {
                        Req r = new Req(this, ex, path);
                        synchronized (state) {
                            data = h.handle(r);
                        }
                    } catch (Fail f) {
                        code = f.code;
                        msg = f.getMessage();
                        data = null;
                    }
                }
                Map<String, Object> env = new LinkedHashMap<>();
                env.put("code", code);
                env.put("msg", msg);
                env.put("data", data);
                body = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 500;
            body = ("{\"code\":500,\"msg\":\"" + e.toString().replace("\"", "'") + "\",\"data\":null}")
                    .getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private byte[] file(String path) throws IOException {
        if (path.startsWith("uploads/")) {
            byte[] b = state.uploads.get(path.substring(8));
            if (b == null) {
                throw new IOException("no such upload");
            }
            return b;
        }
        // a plain cover picture for seed images: one colour from the name
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(60, 80,
                java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = img.getGraphics();
        g.setColor(new java.awt.Color(0x404040 | (path.hashCode() & 0xBFBFBF)));
        g.fillRect(0, 0, 60, 80);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A parsed request: query, form and multipart fields in one map, uploaded files apart. */
    static class Req {
        final BackendServer server;
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final String token, deviceId, openid, language;
        private State.User user;

        Req(BackendServer server, HttpExchange ex, String path) throws IOException {
            this.server = server;
            token = header(ex, "token");
            deviceId = header(ex, "deviceid");
            openid = header(ex, "openid");
            language = header(ex, "language");
            parseQuery(ex.getRequestURI().getRawQuery());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(ex.getRequestBody());
            if (ct != null && ct.startsWith("application/x-www-form-urlencoded")) {
                parseQuery(new String(body, StandardCharsets.UTF_8));
            } else if (ct != null && ct.startsWith("multipart/form-data")) {
                parseMultipart(body, ct.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            }
        }

        private static String header(HttpExchange ex, String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null ? "" : v.trim();
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }

        private void parseQuery(String q) {
            if (q == null || q.isEmpty()) {
                return;
            }
            for (String pair : q.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                String v = i < 0 ? "" : pair.substring(i + 1);
                p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + Pattern.quote(boundary))) {
                int sep = part.indexOf("\r\n\r\n");
                if (sep < 0) {
                    continue;
                }
                String head = part.substring(0, sep);
                String content = part.substring(sep + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (!name.find()) {
                    continue;
                }
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (file.find()) {
                    files.put(file.group(1).isEmpty() ? name.group(1) : file.group(1), bytes);
                } else {
                    p.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }

        /** The caller: the account of the token when set, else the guest of the device id. */
        State.User user() {
            if (user == null) {
                user = server.state.userFor(this);
            }
            return user;
        }

        String str(String name) {
            String v = p.get(name);
            if (v == null || v.isEmpty()) {
                throw new Fail(1001, "missing parameter: " + name);
            }
            return v;
        }

        String opt(String name, String def) {
            String v = p.get(name);
            return v == null || v.isEmpty() ? def : v;
        }

        int num(String name) {
            try {
                return Integer.parseInt(str(name).trim());
            } catch (NumberFormatException e) {
                throw new Fail(1002, "invalid parameter: " + name);
            }
        }

        int num(String name, int def) {
            return p.containsKey(name) && !p.get(name).isEmpty() ? num(name) : def;
        }

        /** An id parameter, RSA-encrypted or plain. */
        String id(String name) {
            return server.plainId(str(name));
        }
    }

    // ---- JSON helpers ----

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int i(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static List<JsonObject> list(JsonElement arr) {
        List<JsonObject> l = new ArrayList<>();
        if (arr != null && arr.isJsonArray()) {
            for (JsonElement e : arr.getAsJsonArray()) {
                l.add(e.getAsJsonObject());
            }
        }
        return l;
    }

    /** One page of a list (page_no from 1). */
    static <T> List<T> page(List<T> all, Req r) {
        int no = Math.max(1, r.num("page_no", 1));
        int size = Math.max(1, r.num("page_size", 20));
        int from = Math.min(all.size(), (no - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static JsonArray arr(List<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }
}
