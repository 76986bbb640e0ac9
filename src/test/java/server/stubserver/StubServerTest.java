package server.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mg.base.vo.ApiKeyVO;
import com.mg.yurao.data.http.ApiCenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.ClassRule;
import org.junit.Test;

import unnamed.LoginSession;
import unnamed.PayOrder;

/**
 * Starts the stub server on a free port, turns the yurao.server setting on and sends requests to
 * the backend's real URLs through the app's own client, ApiCenter's UserService. (OCR and
 * translation through the server: com.mg.translation.OcrThenTranslateTest.)
 */
public class StubServerTest {
    @ClassRule
    public static final LocalServer server = new LocalServer();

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
        // no config.json here: the answer carries no keys, so the app keeps its own and its key check
        assertNull(config.getData());
    }
}
