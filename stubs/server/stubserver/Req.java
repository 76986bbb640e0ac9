package server.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for nothing itself: one request to the stub server, read once. The first path
 * segment is the host the app meant (see LocalRedirect); the query, a url-encoded or multipart
 * form and a JSON body are all parsed, so each stand-in can read its parameters wherever the
 * service takes them.
 */
public final class Req {
    public final String method;
    public final String host;
    public final String path;
    public final HttpExchange exchange;
    public final byte[] body;
    public final String contentType;
    public final Map<String, List<String>> query = new LinkedHashMap<>();
    public final Map<String, List<String>> form = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public final JsonElement json;

    public Req(HttpExchange ex) throws IOException {
        exchange = ex;
        method = ex.getRequestMethod();
        String raw = ex.getRequestURI().getRawPath();
        String rest = raw.startsWith("/") ? raw.substring(1) : raw;
        int slash = rest.indexOf('/');
        String first = slash < 0 ? rest : rest.substring(0, slash);
        // Only a segment that looks like a host name is taken as one; a plain path goes to the
        // backend as it is.
        if (first.contains(".")) {
            host = first.toLowerCase();
            path = decode(slash < 0 ? "/" : rest.substring(slash));
        } else {
            host = "";
            path = decode(raw);
        }
        parseUrlEncoded(ex.getRequestURI().getRawQuery(), query);
        body = readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        contentType = ct == null ? "" : ct.toLowerCase();
        JsonElement parsed = null;
        if (contentType.contains("x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), form);
        } else if (contentType.contains("multipart/")) {
            parseMultipart(ct);
        } else if (body.length > 0) {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            if (s.startsWith("{") || s.startsWith("[")) {
                try {
                    parsed = JsonParser.parseString(s);
                } catch (RuntimeException ignored) {
                }
            }
        }
        json = parsed;
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public JsonObject jsonObject() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** The first value under any of the names, looked up in the query, the form, then the JSON body. */
    public String param(String... names) {
        for (String n : names) {
            List<String> v = query.get(n);
            if (v != null && !v.isEmpty()) return v.get(0);
            v = form.get(n);
            if (v != null && !v.isEmpty()) return v.get(0);
            JsonObject o = jsonObject();
            if (o.has(n) && o.get(n).isJsonPrimitive()) return o.get(n).getAsString();
        }
        return null;
    }

    /** Every value under the name: repeated query or form fields, or a JSON string or array. */
    public List<String> params(String name) {
        List<String> out = new ArrayList<>();
        if (query.get(name) != null) out.addAll(query.get(name));
        if (form.get(name) != null) out.addAll(form.get(name));
        JsonObject o = jsonObject();
        if (o.has(name)) {
            JsonElement e = o.get(name);
            if (e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) if (x.isJsonPrimitive()) out.add(x.getAsString());
            } else if (e.isJsonPrimitive()) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    static void parseUrlEncoded(String s, Map<String, List<String>> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Parts with a filename (or a non-text type) go to files, the others to form. */
    private void parseMultipart(String ct) {
        int b = ct.toLowerCase().indexOf("boundary=");
        if (b < 0) return;
        String boundary = ct.substring(b + 9).split(";")[0].trim();
        if (boundary.startsWith("\"")) boundary = boundary.substring(1, boundary.length() - 1);
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4;
            int dataEnd = next - 2; // CRLF before the next boundary
            byte[] data = java.util.Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd));
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            String partType = null;
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) partType = line.substring(13).trim().toLowerCase();
            }
            if (name != null) {
                if (filename != null || (partType != null && !partType.startsWith("text/") && !partType.contains("json"))) {
                    files.put(name, data);
                } else {
                    form.computeIfAbsent(name, x -> new ArrayList<>()).add(new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        String lower = head.toLowerCase();
        int i = lower.indexOf("; " + key + "=\"");
        if (i < 0) i = lower.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = head.indexOf('"', i) + 1;
        int e = head.indexOf('"', s);
        return e < 0 ? null : head.substring(s, e);
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
