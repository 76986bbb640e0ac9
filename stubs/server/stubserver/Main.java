package server.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

/**
 * Stands in for every server the app talks to: its own backend, the translation services, the OCR
 * services and the model and update download hosts. It listens on 127.0.0.1 only. The app reaches
 * it through {@link LocalRedirect} (system property yurao.server=http://127.0.0.1:PORT), which
 * sends each request to http://127.0.0.1:PORT/HOST/PATH, so the first path segment names the host
 * the app meant.
 *
 * Start: java -cp CLASSES:LIBS server.stubserver.Main
 * System properties: stub.port (default 8787, 0 picks a free port), stub.files (folder the
 * downloads, the config and the product list are served from; nothing is fetched from outside).
 */
public final class Main {
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public final HttpServer server;
    public final Backend backend;
    public final File files;

    public Main(int port, File files) throws IOException {
        this.files = files;
        this.backend = new Backend(files);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(8));
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(System.getProperty("stub.port", "8787"));
        String dir = System.getProperty("stub.files");
        Main main = new Main(port, dir == null ? null : new File(dir));
        main.server.start();
        System.out.println("stub server on http://127.0.0.1:" + main.port()
                + "  (start the app with -D" + LocalRedirect.PROPERTY + "=http://127.0.0.1:" + main.port() + ")");
    }

    public Main start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = new Req(ex);
            reply = route(req);
        } catch (Throwable e) {
            e.printStackTrace();
            reply = Reply.json(500, "{\"code\":500,\"message\":" + GSON.toJson(String.valueOf(e)) + "}");
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        for (int i = 0; i + 1 < reply.headers.size(); i += 2) {
            ex.getResponseHeaders().add(reply.headers.get(i), reply.headers.get(i + 1));
        }
        boolean head = ex.getRequestMethod().equals("HEAD");
        if (reply.file != null) {
            long length = reply.file.length() - reply.offset;
            ex.getResponseHeaders().set("Content-Length", String.valueOf(length));
            ex.sendResponseHeaders(reply.status, head ? -1 : length);
            if (!head) {
                try (OutputStream out = ex.getResponseBody();
                     java.io.InputStream in = new java.io.FileInputStream(reply.file)) {
                    in.skipNBytes(reply.offset);
                    in.transferTo(out);
                }
            }
            ex.close();
            return;
        }
        byte[] body = reply.body == null ? new byte[0] : reply.body;
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        ex.sendResponseHeaders(reply.status, head || body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) out.write(body);
        }
    }

    /**
     * Picks the stand-in by the host the app meant; the app's own hosts and any host not listed
     * go to the backend, which also answers the AI gateway's chat calls.
     */
    Reply route(Req req) throws Exception {
        String h = req.host;
        if (h.equals("translate.google.com") && req.path.startsWith("/translate_tts")) {
            return Speech.google(req);
        }
        if (h.equals("translate.googleapis.com") || h.equals("clients5.google.com")
                || h.equals("translate.google.com") || h.equals("translation.googleapis.com")) {
            return Translators.google(req);
        }
        if (h.equals("api.cognitive.microsofttranslator.com") || h.endsWith(".microsofttranslator.com")) {
            return Translators.microsoft(req);
        }
        if (h.equals("fanyi-api.baidu.com")) {
            return req.path.contains("picture") ? Ocr.baiduPicture(req) : Translators.baidu(req);
        }
        if (h.equals("aip.baidubce.com")) {
            return req.path.contains("/mt/") ? Translators.baiduAi(req) : Ocr.baiduAi(req);
        }
        if (h.equals("openapi.youdao.com")) {
            return req.path.contains("ocr") ? Ocr.youdao(req) : Translators.youdao(req);
        }
        if (h.equals("api.mymemory.translated.net")) {
            return Translators.myMemory(req);
        }
        if (h.endsWith(".rapidapi.com") || h.equals("api.translateplus.io")
                || h.equals("text-api.example") || h.equals("translate.service-one.example")) {
            return Translators.rapid(req);
        }
        if (h.endsWith("ocr.space")) {
            return Ocr.ocrSpace(req);
        }
        if (h.endsWith(".cognitiveservices.azure.com") || h.endsWith(".api.cognitive.microsoft.com")
                || req.path.contains("/vision/")) {
            return Ocr.microsoft(req);
        }
        if (h.equals("api.openai.com") || h.equals("api.deepseek.com") || h.equals("open.bigmodel.cn")
                || h.endsWith("dashscope.aliyuncs.com") || h.endsWith("dashscope-us.aliyuncs.com")) {
            return Chat.answer(req);
        }
        if (h.equals("open.tiktokapis.com") || h.equals("open.douyin.com")) {
            return Backend.thirdPartyRefused(req);
        }
        if (Files.isDownloadHost(h) || req.path.endsWith(".onnx") || req.path.endsWith(".traineddata")
                || req.path.endsWith(".apk") || req.path.endsWith(".zip") || req.path.endsWith(".litertlm")) {
            return Files.serve(files, req);
        }
        return backend.answer(req);
    }

    /** One answer: status, content type, body and extra headers (name, value pairs). */
    public static final class Reply {
        public final int status;
        public final String type;
        public final byte[] body;
        public final java.util.List<String> headers = new java.util.ArrayList<>();
        /** A file sent instead of body, from offset on (downloads, which may be large). */
        public File file;
        public long offset;

        public Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        public static Reply json(int status, String json) {
            return new Reply(status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }

        public static Reply json(int status, Object value) {
            return json(status, GSON.toJson(value));
        }

        public static Reply text(int status, String text) {
            return new Reply(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
