package server.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Starts the stub server on a free port, turns the yurao.server setting on and sends requests to
 * the services' real URLs through an OkHttp client with LocalRedirect installed, as the app's
 * clients do. The app's own Retrofit services for these calls are not in the build yet, so the
 * requests are made with OkHttp directly and the answers read the way the app's parsing code reads
 * them. Needs Debian's apertium, apertium-eng-spa, tesseract-ocr and tesseract-ocr-eng.
 */
public class StubServerTest {
    private static Main server;
    private static OkHttpClient client;

    @BeforeClass
    public static void start() throws Exception {
        System.setProperty("java.awt.headless", "true");
        server = new Main(0, null).start();
        System.setProperty(LocalRedirect.PROPERTY, "http://127.0.0.1:" + server.port());
        client = new OkHttpClient.Builder()
                .addInterceptor(new LocalRedirect())
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    @AfterClass
    public static void stop() {
        System.clearProperty(LocalRedirect.PROPERTY);
        server.stop();
    }

    private static String call(Request request) throws Exception {
        try (Response response = client.newCall(request).execute()) {
            assertEquals(200, response.code());
            return response.body().string();
        }
    }

    @Test
    public void googleTranslatesEnglishToSpanish() throws Exception {
        String url = "https://translate.googleapis.com/translate_a/single?client=gtx&sl=en&tl=es&dt=t&q="
                + java.net.URLEncoder.encode("The cat is on the table.", "UTF-8");
        String body = call(new Request.Builder().url(url).build());
        // As GoogleTranslate reads it: element 0 is the list of segments, each [translation, source, ...].
        JsonArray segments = JsonParser.parseString(body).getAsJsonArray().get(0).getAsJsonArray();
        JsonArray first = segments.get(0).getAsJsonArray();
        String translation = first.get(0).getAsString();
        assertEquals("The cat is on the table.", first.get(1).getAsString());
        assertTrue(translation, translation.contains("gato") && translation.contains("mesa"));
    }

    @Test
    public void ocrSpaceReadsPrintedEnglish() throws Exception {
        BufferedImage img = new BufferedImage(700, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(Color.BLACK);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 36));
        g.drawString("Hello world", 20, 60);
        g.drawString("The cat is on the table", 20, 120);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);

        FormBody form = new FormBody.Builder()
                .add("base64Image", "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()))
                .add("language", "eng")
                .add("isOverlayRequired", "true")
                .build();
        String body = call(new Request.Builder().url("https://apipro2.ocr.space/parse/image").post(form).build());
        // As SpaceOCR reads it: ParsedResults[].TextOverlay.Lines[] with LineText and Words.
        JsonObject result = JsonParser.parseString(body).getAsJsonObject();
        assertEquals(1, result.get("OCRExitCode").getAsInt());
        JsonArray lines = result.getAsJsonArray("ParsedResults").get(0).getAsJsonObject()
                .getAsJsonObject("TextOverlay").getAsJsonArray("Lines");
        assertEquals(2, lines.size());
        assertEquals("Hello world", lines.get(0).getAsJsonObject().get("LineText").getAsString());
        assertEquals("The cat is on the table", lines.get(1).getAsJsonObject().get("LineText").getAsString());
        JsonObject hello = lines.get(0).getAsJsonObject().getAsJsonArray("Words").get(0).getAsJsonObject();
        assertEquals("Hello", hello.get("WordText").getAsString());
        // The word sits where it was drawn: baseline 60, 36 px font, from x = 20.
        assertTrue(hello.get("Left").getAsInt() >= 15 && hello.get("Left").getAsInt() < 40);
        assertTrue(hello.get("Top").getAsInt() > 20 && hello.get("Top").getAsInt() < 60);
        assertTrue(hello.get("Width").getAsInt() > 40 && hello.get("Height").getAsInt() > 10);
    }

    @Test
    public void loginThenConfig() throws Exception {
        String body = call(new Request.Builder().url("https://api.service.example/service/api/user/loginByObjectId")
                .post(new FormBody.Builder().add("objectId", "device-1").build()).build());
        JsonObject login = JsonParser.parseString(body).getAsJsonObject();
        assertEquals(0, login.get("code").getAsInt());
        String token = login.getAsJsonObject("data").get("token").getAsString();
        JsonObject user = login.getAsJsonObject("data").getAsJsonObject("user");
        assertEquals("device-1", user.get("objectId").getAsString());
        assertEquals(false, user.get("vip").getAsBoolean());

        JsonObject again = JsonParser.parseString(call(new Request.Builder()
                .url("https://api.service.example/service/api/user/login").header("token", token)
                .post(new FormBody.Builder().build()).build())).getAsJsonObject();
        assertEquals(0, again.get("code").getAsInt());
        JsonObject refused = JsonParser.parseString(call(new Request.Builder()
                .url("https://api.service.example/service/api/user/login").header("token", "not-issued")
                .post(new FormBody.Builder().build()).build())).getAsJsonObject();
        assertEquals(401, refused.get("code").getAsInt());

        JsonObject config = JsonParser.parseString(call(new Request.Builder()
                .url("https://api.service.example/service/api/versions/configs?channel=test").build())).getAsJsonObject();
        assertEquals(0, config.get("code").getAsInt());
        assertTrue(config.get("data").isJsonObject());
    }
}
