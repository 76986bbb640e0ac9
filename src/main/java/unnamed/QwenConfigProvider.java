/*
 * Builds a ProviderConfig for the Qwen service from the configured base URL and API key, and
 * caches it. It rebuilds only when the string "baseUrl|apiKey" changes, checking once without a
 * lock and again under the class lock. A rebuild also pushes the new URLs to ApiServices.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class QwenConfigProvider {

    public static volatile ProviderConfig cachedConfig;
    public static volatile String cachedKey;

    public static ProviderConfig getQwenModelConfig(Context context) {
        ApiConfig serviceConfig = TranslateUtils.getApiConfig();
        String baseUrl;
        if (serviceConfig != null) {
            baseUrl = serviceConfig.getQwenAliYunUrl(context);
        } else {
            baseUrl = null;
        }
        // Trims the URL and adds a trailing slash when it is non-empty and lacks one, so
        // equivalent URLs produce the same cache key.
        if (baseUrl != null) {
            baseUrl = baseUrl.trim();
            if (!baseUrl.isEmpty() && !baseUrl.endsWith("/")) {
                baseUrl = baseUrl + "/";
            }
        }
        String apiKey = TranslateUtils.getQwenApiKey(context);
        // A null base URL is appended as the text "null" and a null key as an empty string, so
        // either change still invalidates the cache.
        String safeKey = new StringBuilder().append(baseUrl).append("|")
                .append(apiKey == null ? "" : apiKey).toString();
        if (cachedConfig == null || !safeKey.equals(cachedKey)) {
            synchronized (QwenConfigProvider.class) {
                if (cachedConfig == null || !safeKey.equals(cachedKey)) {

                    String runtimeBaseUrl = baseUrl;
                    if (runtimeBaseUrl != null) {
                        // The runtime URL keeps only the part before "compatible-mode/v1", and
                        // only when that text appears after position 0. Both the full URL and the
                        // shortened one are passed to updateBaseUrls.
                        int idx = runtimeBaseUrl.indexOf("compatible-mode/v1");
                        if (idx > 0) {
                            runtimeBaseUrl = runtimeBaseUrl.substring(0, idx);
                        }
                    }
                    ProviderConfig.Builder builder = new ProviderConfig.Builder();
                    builder.region = "china";
                    builder.baseUrl = runtimeBaseUrl;
                    builder.apiKey = apiKey;
                    builder.defaultModel = "qwen3-vl-plus";
                    builder.alternateModel = "qwen3-vl-plus";
                    builder.flashModel = "qwen3-vl-flash";
                    builder.fallbackKey = "";
                    cachedConfig = new ProviderConfig(builder);
                    cachedKey = safeKey;
                    // Exceptions from updateBaseUrls are swallowed, so the freshly cached config
                    // is still returned.
                    try {
                        ApiServices.getInstance().updateBaseUrls(baseUrl, runtimeBaseUrl);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    Objects.toString(cachedConfig);
                }
            }
        }

        return cachedConfig;
    }
}
