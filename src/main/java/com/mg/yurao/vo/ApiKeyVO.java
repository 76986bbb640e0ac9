package com.mg.yurao.vo;

/**
 * 服务端下发的应用配置: the keys of the translation services, read by
 * EncryptedSharedPreferencesUtils when its own store holds none. Filled by Gson from the server's
 * answer; the values are kept as they arrive.
 */
public class ApiKeyVO {

    private String apiKey;
    private String rapidNlpKey;
    private String rapidTransloKey;
    private String rapidHbbKey;
    private String rapidNewKey;
    private String microsoftKey;
    private String freeMicrosoftKey;

    public String getApiKey() {
        return apiKey;
    }

    public String getRapidNlpKey() {
        return rapidNlpKey;
    }

    public String getRapidTransloKey() {
        return rapidTransloKey;
    }

    public String getRapidHbbKey() {
        return rapidHbbKey;
    }

    public String getRapidNewKey() {
        return rapidNewKey;
    }

    public String getMicrosoftKey() {
        return microsoftKey;
    }

    public String getFreeMicrosoftKey() {
        return freeMicrosoftKey;
    }
}
