package server.stubserver;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Stands in for the recognition engine behind every OCR service: Debian's tesseract (packages
 * tesseract-ocr, tesseract-ocr-eng), run as "tesseract IMAGE stdout -l LANG tsv" per request. The
 * TSV gives the words with their boxes; words are grouped into lines by tesseract's block,
 * paragraph and line numbers.
 */
public final class Tesseract {
    private static final Map<String, String> CODES = new HashMap<>();

    static {
        String[][] pairs = {{"en", "eng"}, {"es", "spa"}, {"fr", "fra"}, {"de", "deu"}, {"it", "ita"},
                {"pt", "por"}, {"ru", "rus"}, {"ja", "jpn"}, {"ko", "kor"}, {"zh", "chi_sim"},
                {"zh-tw", "chi_tra"}, {"ar", "ara"}, {"nl", "nld"}, {"pl", "pol"}, {"tr", "tur"},
                {"vi", "vie"}, {"th", "tha"}, {"ca", "cat"}, {"ro", "ron"}};
        for (String[] p : pairs) CODES.put(p[0], p[1]);
    }

    private Tesseract() {
    }

    /** One recognised word and its box in image pixels. */
    public static final class Word {
        public final String text;
        public final int left;
        public final int top;
        public final int width;
        public final int height;
        public final float conf;

        Word(String text, int left, int top, int width, int height, float conf) {
            this.text = text;
            this.left = left;
            this.top = top;
            this.width = width;
            this.height = height;
            this.conf = conf;
        }
    }

    /** One line: its words in reading order and the box around them. */
    public static final class Line {
        public final List<Word> words = new ArrayList<>();
        public int left = Integer.MAX_VALUE;
        public int top = Integer.MAX_VALUE;
        public int right;
        public int bottom;

        public String text() {
            StringBuilder b = new StringBuilder();
            for (Word w : words) {
                if (b.length() > 0) b.append(' ');
                b.append(w.text);
            }
            return b.toString();
        }

        void add(Word w) {
            words.add(w);
            left = Math.min(left, w.left);
            top = Math.min(top, w.top);
            right = Math.max(right, w.left + w.width);
            bottom = Math.max(bottom, w.top + w.height);
        }
    }

    /** Thrown when no traineddata for the language is installed. */
    public static final class UnsupportedLanguage extends Exception {
        UnsupportedLanguage(String lang) {
            super("no OCR data for language " + lang);
        }
    }

    /** The tesseract language for a service's code or name; null or "auto" gives English. */
    public static String language(String code) throws UnsupportedLanguage, IOException {
        String n = Apertium.normal(code);
        String t = n == null ? "eng" : CODES.getOrDefault(n, n);
        if (!installed().contains(t)) throw new UnsupportedLanguage(String.valueOf(code));
        return t;
    }

    private static List<String> installedCache;

    static synchronized List<String> installed() throws IOException {
        if (installedCache == null) {
            List<String> out = new ArrayList<>();
            for (String line : run("tesseract", "--list-langs").split("\n")) {
                String s = line.trim();
                if (!s.isEmpty() && !s.startsWith("List of")) out.add(s);
            }
            installedCache = out;
        }
        return installedCache;
    }

    /** Recognises the image (PNG, JPEG, WebP, ... bytes) and returns its lines. */
    public static List<Line> recognize(byte[] image, String lang) throws IOException {
        File f = File.createTempFile("stub-ocr", ".img");
        try {
            java.nio.file.Files.write(f.toPath(), image);
            String tsv = run("tesseract", f.getPath(), "stdout", "-l", lang, "tsv");
            Map<String, Line> lines = new java.util.LinkedHashMap<>();
            for (String row : tsv.split("\n")) {
                String[] c = row.split("\t", -1);
                if (c.length < 12 || !c[0].equals("5")) continue;
                String text = c[11].trim();
                if (text.isEmpty()) continue;
                Word w = new Word(text, Integer.parseInt(c[6]), Integer.parseInt(c[7]),
                        Integer.parseInt(c[8]), Integer.parseInt(c[9]), Float.parseFloat(c[10]));
                lines.computeIfAbsent(c[1] + "/" + c[2] + "/" + c[3] + "/" + c[4], k -> new Line()).add(w);
            }
            return new ArrayList<>(lines.values());
        } finally {
            f.delete();
        }
    }

    /** Width and height of the image as Java reads it, or 0, 0 when it can't (e.g. WebP). */
    public static int[] size(byte[] image) {
        try {
            java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(image));
            if (img != null) return new int[]{img.getWidth(), img.getHeight()};
        } catch (IOException | RuntimeException ignored) {
        }
        return new int[]{0, 0};
    }

    static String run(String... cmd) throws IOException {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(false).start();
        p.getOutputStream().close();
        byte[] out = Req.readAll(p.getInputStream());
        try {
            if (!p.waitFor(120, TimeUnit.SECONDS)) {
                p.destroyForcibly();
                throw new IOException(cmd[0] + " timed out");
            }
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        if (p.exitValue() != 0) {
            throw new IOException(cmd[0] + " failed: " + new String(Req.readAll(p.getErrorStream()), StandardCharsets.UTF_8));
        }
        return new String(out, StandardCharsets.UTF_8);
    }
}
