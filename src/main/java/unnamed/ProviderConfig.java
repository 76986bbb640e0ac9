package unnamed;

/**
 * Where and how the Qwen models are called (QwenConfigProvider): the region ("china" or
 * "global"), the base URL and key, and the model of each variant.
 */
public final class ProviderConfig {
    public final String region;
    public final String baseUrl;
    public final String apiKey;
    /** The model of the default (Max) variant. */
    public final String defaultModel;
    /** The model of the Plus variant. */
    public final String alternateModel;
    public final String flashModel;
    /** Key used when apiKey is empty. */
    public final String fallbackKey;

    public ProviderConfig(Builder builder) {
        this.region = builder.region;
        this.baseUrl = builder.baseUrl;
        this.apiKey = builder.apiKey;
        this.defaultModel = builder.defaultModel;
        this.alternateModel = builder.alternateModel;
        this.flashModel = builder.flashModel;
        this.fallbackKey = builder.fallbackKey;
    }

    @Override
    public String toString() {
        return "ProviderConfig{region=" + region + ", baseUrl=" + baseUrl + ", defaultModel=" + defaultModel
                + ", alternateModel=" + alternateModel + ", flashModel=" + flashModel + "}";
    }

    public static final class Builder {
        public String region;
        public String baseUrl;
        public String apiKey;
        public String defaultModel;
        public String alternateModel;
        public String flashModel;
        public String fallbackKey;
    }
}
