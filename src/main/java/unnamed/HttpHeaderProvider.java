/*
 * Lets a class supply request headers as a string map, and exposes one shared default HeaderConfig
 * built when the interface initializes from the builder's static header table.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface HttpHeaderProvider {
    public static final HeaderConfig defaultConfig = createDefaultConfig();

    Map<String, String> getHeaders();

    static HeaderConfig createDefaultConfig() {
        Object defaultHeaders = HeaderConfig.Builder.headers;
        Map<String, List<HttpHeader>> headers = HeaderConfig.Builder.headers;
        return new HeaderConfig(headers);
    }
}
