/* Test server stand-in: one request as the routes read it, and the envelopes of the answers. */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request arrives as /&lt;original host&gt;&lt;original path&gt;: host and path are split here; its
 * parameters come from a JSON body, a form body or the query.
 */
final class Req {
    /**
     * The message of a success; the app's parsers read it as such whatever err says.
     */
    static final String OK = "成功";

    final String method;
    final String host;
    final String path;
    private final Headers headers;
    private final Map<String, String> query;
    private final Map<String, String> form;
    /**
     * The byte sizes of the file parts of a multipart body, by part name.
     */
    private final Map<String, Integer> files = new LinkedHashMap<>();
    private final JsonObject json;

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod();
        String p = ex.getRequestURI().getPath();
        int slash = p.indexOf('/', 1);
        host = slash < 0 ? p.substring(1) : p.substring(1, slash);
        path = slash < 0 ? "/" : p.substring(slash);
        headers = ex.getRequestHeaders();
        query = decode(ex.getRequestURI().getRawQuery());
        byte[] bytes = ex.getRequestBody().readAllBytes();
        String body = new String(bytes, StandardCharsets.UTF_8);
        String type = String.valueOf(headers.getFirst("Content-Type"));
        form = type.contains("x-www-form-urlencoded") ? decode(body) : new LinkedHashMap<>();
        if (type.contains("multipart/form-data; boundary=")) {
            parts(new String(bytes, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9));
        }
        json = type.contains("json") && body.trim().startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
    }

    /**
     * The parameter name from the JSON body, else the form, else the query; null when absent.
     */
    String str(String name) {
        String value = Store.str(json, name);
        if (value == null) {
            value = form.get(name);
        }
        return value != null ? value : query.get(name);
    }

    int num(String name, int otherwise) {
        String value = str(name);
        return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value);
    }

    String header(String name) {
        return headers.getFirst(name);
    }

    /**
     * The token a request carries: the parameter "token", else the header the app adds to every
     * call (ParamsInterceptor).
     */
    String token() {
        String token = str("token");
        return token != null && !token.isEmpty() ? token : header("token");
    }

    Map<String, String> form() {
        return form;
    }

    /**
     * The size of the file part name, 0 when absent.
     */
    int fileSize(String name) {
        return files.getOrDefault(name, 0);
    }

    /**
     * A multipart body (read as ISO-8859-1, so that bytes stay bytes): text parts join the form,
     * file parts are counted.
     */
    private void parts(String raw, String boundary) {
        for (String part : raw.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head < 0 || name < 0 || name > head || !part.endsWith("\r\n")) {
                continue;
            }
            String key = part.substring(name + 6, part.indexOf('"', name + 6));
            String value = part.substring(head + 4, part.length() - 2);
            if (part.substring(0, head).contains("filename=")) {
                files.put(key, value.length());
            } else {
                form.put(key, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static Map<String, String> decode(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    /**
     * The envelope the Retrofit clients read (BaseRsp): err, msg and data.
     */
    static JsonObject rsp(JsonElement data) {
        JsonObject rsp = new JsonObject();
        rsp.addProperty("err", 0);
        rsp.addProperty("msg", OK);
        rsp.add("data", data);
        return rsp;
    }

    /**
     * The envelope the NetRequest path reads (DataErrorMes and the entities extending it): err and
     * msg beside the entity's own fields.
     */
    static JsonObject flat(JsonObject fields) {
        JsonObject rsp = new JsonObject();
        rsp.addProperty("err", 0);
        rsp.addProperty("msg", OK);
        fields.entrySet().forEach(e -> rsp.add(e.getKey(), e.getValue()));
        return rsp;
    }

    static Fail fail(int err, String msg) {
        return new Fail(err, msg);
    }

    /**
     * A refusal; the server answers it as {"err": err, "msg": msg} (HTTP 200, as the app's
     * interceptors expect).
     */
    static final class Fail extends RuntimeException {
        final int err;

        Fail(int err, String msg) {
            super(msg, null, false, false);
            this.err = err;
        }

        JsonObject json() {
            JsonObject rsp = new JsonObject();
            rsp.addProperty("err", err);
            rsp.addProperty("msg", getMessage());
            return rsp;
        }
    }
}
