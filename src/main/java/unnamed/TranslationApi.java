/*
 * Declares three request calls that take an endpoint string plus maps or text, return a
 * PayloadSource and may throw IOException, plus a progress callback given current and total
 * counts.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

/**
 * 统一API接口
 */
public interface TranslationApi {

    PayloadSource getWithParams(String endpointPath, HashMap outputBuffer) throws IOException;

    PayloadSource postForm(String targetUrl, HashMap keyDataPair, HashMap regionCoordinates) throws IOException;

    /**
     * 上报进度
     */
    void reportProgress(long current, long total);

    PayloadSource postText(String targetEndpoint, String textPayload) throws IOException;
}
