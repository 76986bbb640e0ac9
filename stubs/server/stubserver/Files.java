package server.stubserver;

import java.io.File;
import java.nio.charset.StandardCharsets;

import server.stubserver.Main.Reply;

/**
 * Stands in for the hosts the code downloads files from: Tesseract traineddata, Vosk models,
 * ONNX models (comic text detector, inpainting), on-device LLM files, the ML Kit translation
 * stand-in's language packages (models.example/mlkit-translate/LANG.zip) and the APK update. Files
 * come only from the folder given as stub.files; nothing is fetched from outside. A request for
 * https://HOST/PATH is looked up as FOLDER/HOST/PATH, then FOLDER/PATH, then FOLDER/NAME (the last
 * path segment); a missing file gets 404. A "Range: bytes=N-" request resumes from byte N.
 */
public final class Files {
    private static final String[] HOSTS = {"downloads.example", "models.example", "huggingface.co",
            "hf-mirror.com", "github.com", "objects.githubusercontent.com", "ghfast.top", "gh-proxy.com",
            "alphacephei.com", "raw.githubusercontent.com", "app.example"};

    private Files() {
    }

    public static boolean isDownloadHost(String host) {
        for (String h : HOSTS) {
            if (host.equals(h)) return true;
        }
        return false;
    }

    public static Reply serve(File dir, Req req) {
        if (dir == null) return Reply.text(404, "no files folder given (stub.files)");
        String path = req.path.startsWith("/") ? req.path.substring(1) : req.path;
        String name = path.substring(path.lastIndexOf('/') + 1);
        File[] candidates = {new File(dir, req.host + "/" + path), new File(dir, path), new File(dir, name)};
        File root = dir.getAbsoluteFile();
        for (File f : candidates) {
            File abs = f.getAbsoluteFile();
            // Only files inside the folder are served; ".." in a path leads nowhere.
            if (!abs.toPath().normalize().startsWith(root.toPath().normalize()) || !abs.isFile()) continue;
            Reply r = new Reply(200, type(name), null);
            r.file = abs;
            String range = req.header("Range");
            if (range != null && range.startsWith("bytes=") && range.endsWith("-")) {
                long from = Long.parseLong(range.substring(6, range.length() - 1));
                if (from > 0 && from < abs.length()) {
                    r = new Reply(206, type(name), null);
                    r.file = abs;
                    r.offset = from;
                    r.headers.add("Content-Range");
                    r.headers.add("bytes " + from + "-" + (abs.length() - 1) + "/" + abs.length());
                }
            }
            r.headers.add("Accept-Ranges");
            r.headers.add("bytes");
            return r;
        }
        return new Reply(404, "text/plain; charset=utf-8", ("not found: " + req.host + "/" + path).getBytes(StandardCharsets.UTF_8));
    }

    private static String type(String name) {
        if (name.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (name.endsWith(".zip")) return "application/zip";
        if (name.endsWith(".json")) return "application/json";
        return "application/octet-stream";
    }
}
