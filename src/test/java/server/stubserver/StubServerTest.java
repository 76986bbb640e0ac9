package server.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.mg.base.vo.ApiKeyVO;
import com.mg.translation.http.ocr.space.SpaceOcrService;
import com.mg.translation.http.result.SpaceHttpResult;
import com.mg.translation.http.result.SpaceTextOverlay;
import com.mg.translation.http.tranlsate.google.GoogleTranslateService;
import com.mg.yurao.data.http.ApiCenter;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.LoginSession;
import unnamed.PayOrder;
import unnamed.RetrofitProvider;

/**
 * Starts the stub server on a free port, turns the yurao.server setting on and sends requests to
 * the services' real URLs through the app's own clients: ApiCenter's UserService for the backend,
 * and the Retrofit services that RetrofitProvider builds for Google translation and OCR.space,
 * whose answers are read into the app's own result classes. Needs Debian's apertium,
 * apertium-eng-spa, tesseract-ocr and tesseract-ocr-eng.
 */
public class StubServerTest {
    private static Main server;

    @BeforeClass
    public static void start() throws Exception {
        System.setProperty("java.awt.headless", "true");
        server = new Main(0, null).start();
        System.setProperty(LocalRedirect.PROPERTY, "http://127.0.0.1:" + server.port());
    }

    @AfterClass
    public static void stop() {
        System.clearProperty(LocalRedirect.PROPERTY);
        server.stop();
    }

    @Test
    public void googleTranslatesEnglishToSpanish() {
        GoogleTranslateService service = (GoogleTranslateService) RetrofitProvider.holder.getInstance()
                .buildRetrofit("https://translate.googleapis.com/", true).create(GoogleTranslateService.class);
        // The query of a GoogleTranslateReq: sl, tl, hl and q.
        Map<String, String> query = new HashMap<>();
        query.put("sl", "en");
        query.put("tl", "es");
        query.put("hl", "en");
        query.put("q", "The cat is on the table.");
        String body = service.googleTranslate(query).blockingGet();
        // As GoogleTranslate reads it: element 0 is the list of segments, each [translation, source, ...].
        JsonArray first = JsonParser.parseString(body).getAsJsonArray().get(0).getAsJsonArray().get(0).getAsJsonArray();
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

        // The form that CommonOcrRepository.spaceOcr sends.
        MultipartBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("language", "eng")
                .addFormDataPart("isOverlayRequired", "true")
                .addFormDataPart("OCREngine", "1")
                .addFormDataPart("file", "fileName.png", RequestBody.create(MediaType.parse("image/png"), png.toByteArray()))
                .build();
        SpaceOcrService service = (SpaceOcrService) RetrofitProvider.holder.getInstance()
                .createService(SpaceOcrService.class, "https://apipro2.ocr.space/");
        SpaceHttpResult result = service.spaceOcr("key", form).blockingGet();
        assertEquals(1, result.getOCRExitCode());
        List<SpaceTextOverlay.LinesVO> lines = result.getParsedResults().get(0).getTextOverlay().getLines();
        assertEquals(2, lines.size());
        assertEquals("Hello world", lines.get(0).getLineText());
        assertEquals("The cat is on the table", lines.get(1).getLineText());
        SpaceTextOverlay.WordsVO hello = lines.get(0).getWords().get(0);
        assertEquals("Hello", hello.getWordText());
        // The word sits where it was drawn: baseline 60, 36 px font, from x = 20.
        assertTrue(hello.getLeft() >= 15 && hello.getLeft() < 40);
        assertTrue(hello.getTop() > 20 && hello.getTop() < 60);
        assertTrue(hello.getWidth() > 40 && hello.getHeight() > 10);
    }

    @Test
    public void loginThenConfig() {
        RequestBody req = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"objectId\":\"device-1\"}");
        PayOrder<LoginSession> login = ApiCenter.getInstance().getUserService().loginByObjectId(req).blockingGet();
        assertEquals(0, login.getCode());
        assertTrue(login.getData().getToken().length() > 0);
        assertEquals(false, login.getData().getUser().isVip());

        Map<String, String> params = new HashMap<>();
        params.put("channel", "test");
        PayOrder<ApiKeyVO> config = ApiCenter.getInstance().getUserService().baseConfig(params).blockingGet();
        assertEquals(0, config.getCode());
        assertTrue(config.getData() != null);
    }
}
