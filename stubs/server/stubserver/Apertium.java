package server.stubserver;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Stands in for the translation engine behind every translation service: Debian's apertium
 * (packages apertium, apertium-eng-spa), run as a process per request. Language names and codes
 * of the services (en, eng, spa, zh-CN, "Spanish", "西班牙语", ...) are brought to ISO 639-1 first and
 * to the pair names of the installed apertium modes after that.
 */
public final class Apertium {
    /** Code, three-letter code, service codes and names, per ISO 639-1 code. */
    private static final String[][] LANGS = {
            {"en", "eng", "english", "英语", "英文"},
            {"es", "spa", "spanish", "español", "西班牙语", "西班牙文"},
            {"fr", "fra", "fre", "french", "法语"},
            {"de", "deu", "ger", "german", "德语"},
            {"it", "ita", "italian", "意大利语"},
            {"pt", "por", "portuguese", "葡萄牙语", "pt-br", "pt-pt"},
            {"ca", "cat", "catalan", "加泰罗尼亚语"},
            {"gl", "glg", "galician"},
            {"oc", "oci", "occitan"},
            {"eo", "epo", "esperanto"},
            {"ro", "ron", "rum", "romanian", "罗马尼亚语"},
            {"ru", "rus", "russian", "俄语"},
            {"ja", "jpn", "jp", "jap", "japanese", "日语"},
            {"ko", "kor", "korean", "韩语"},
            {"zh", "zho", "chi", "chs", "zh-cn", "zh-hans", "chinese", "中文", "简体中文", "汉语"},
            {"zh-tw", "cht", "zh-hant", "cht", "traditional chinese", "繁体中文", "繁體中文"},
            {"ar", "ara", "arabic", "阿拉伯语"},
            {"nl", "nld", "dut", "dutch", "荷兰语"},
            {"pl", "pol", "polish", "波兰语"},
            {"tr", "tur", "turkish", "土耳其语"},
            {"vi", "vie", "vietnamese", "越南语"},
            {"th", "tha", "thai", "泰语"},
    };

    private static final Map<String, String> NORMAL = new HashMap<>();
    private static final Map<String, String> THREE = new HashMap<>();

    static {
        for (String[] row : LANGS) {
            for (String name : row) NORMAL.put(name, row[0]);
            THREE.put(row[0], row[1]);
        }
    }

    private Apertium() {
    }

    /** ISO 639-1 code for a service's language code or name; "auto" and blanks give null. */
    public static String normal(String code) {
        if (code == null) return null;
        String c = code.trim().toLowerCase(Locale.ROOT).replace('_', '-');
        if (c.isEmpty() || c.equals("auto") || c.equals("auto-detect")) return null;
        if (NORMAL.containsKey(c)) return NORMAL.get(c);
        int dash = c.indexOf('-');
        if (dash > 0 && NORMAL.containsKey(c.substring(0, dash))) return NORMAL.get(c.substring(0, dash));
        return c;
    }

    /** ISO 639-1 code for a language name or code listed above, or null. */
    public static String known(String name) {
        return NORMAL.get(name.trim().toLowerCase(Locale.ROOT));
    }

    /** The apertium mode for the pair, or null when none is installed. */
    public static String mode(String from, String to) {
        if (from == null || to == null) return null;
        String a = THREE.getOrDefault(from, from);
        String b = THREE.getOrDefault(to, to);
        String name = a + "-" + b;
        for (String dir : new String[]{"/usr/share/apertium/modes", "/usr/local/share/apertium/modes"}) {
            if (new File(dir, name + ".mode").isFile()) return name;
        }
        return null;
    }

    /**
     * Guesses English or Spanish by counting common words; apertium itself detects nothing. A
     * guess equal to the target leaves the text as it is.
     */
    public static String detect(String text) {
        String t = " " + text.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}]+", " ") + " ";
        int en = count(t, " the ", " is ", " and ", " of ", " to ", " you ", " it ", " this ", " a ");
        int es = count(t, " el ", " la ", " de ", " que ", " y ", " es ", " los ", " las ", " un ", " una ");
        return es > en ? "es" : "en";
    }

    private static int count(String t, String... words) {
        int n = 0;
        for (String w : words) {
            for (int i = t.indexOf(w); i >= 0; i = t.indexOf(w, i + 1)) n++;
        }
        return n;
    }

    /** Thrown when apertium has no mode for the pair; each service turns it into its own error. */
    public static final class UnsupportedPair extends Exception {
        public final String from;
        public final String to;

        UnsupportedPair(String from, String to) {
            super("unsupported language pair " + from + "-" + to);
            this.from = from;
            this.to = to;
        }
    }

    /**
     * Translates with apertium; line breaks survive. Text already in the target language comes
     * back as it is, as the services do.
     */
    public static String translate(String text, String from, String to) throws UnsupportedPair, IOException {
        String f = normal(from);
        String t = normal(to);
        if (t == null) throw new UnsupportedPair(String.valueOf(from), String.valueOf(to));
        if (f == null) f = detect(text);
        if (f.equals(t)) return text;
        String mode = mode(f, t);
        if (mode == null) throw new UnsupportedPair(f, t);
        Process p = new ProcessBuilder("apertium", "-u", mode).redirectErrorStream(false).start();
        try (OutputStream out = p.getOutputStream()) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        byte[] res = Req.readAll(p.getInputStream());
        try {
            if (!p.waitFor(60, TimeUnit.SECONDS)) {
                p.destroyForcibly();
                throw new IOException("apertium timed out");
            }
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        if (p.exitValue() != 0) {
            throw new IOException("apertium failed: " + new String(Req.readAll(p.getErrorStream()), StandardCharsets.UTF_8));
        }
        String s = new String(res, StandardCharsets.UTF_8);
        // apertium adds a final newline the input may not have had.
        if (!text.endsWith("\n") && s.endsWith("\n")) s = s.substring(0, s.length() - 1);
        // A dropped word (a subject pronoun, say) can leave a blank at the start of a line.
        String[] in = text.split("\n", -1);
        String[] res2 = s.split("\n", -1);
        if (in.length == res2.length) {
            for (int i = 0; i < in.length; i++) {
                if (!in[i].isEmpty() && !Character.isWhitespace(in[i].charAt(0))) res2[i] = res2[i].stripLeading();
            }
            s = String.join("\n", res2);
        }
        return s;
    }

    /** The source language that translate used (given, or guessed). */
    public static String sourceOf(String text, String from) {
        String f = normal(from);
        return f != null ? f : detect(text);
    }
}
