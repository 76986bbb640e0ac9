package com.mg.base.vo;

import java.io.Serializable;

/**
 * The service keys and switches the app's server hands out (stored encrypted; ModularizeImpl
 * decrypts each when it is read).
 */
public class ApiKeyVO implements Serializable {
    private String apiKey;
    private String apiTrueKey;
    private String bdAiOcrKey;
    private String bdAiOcrSecret;
    private String bigModel;
    private String deepseek;
    private String freeMicrosoftKey;
    private String googleKey;
    private String microsoftKey;
    private String qwenAliYunGlobalKey;
    private String qwenAliYunKey;
    private String qwenAliYunUrl;
    private String qwenAliYunUrlKey;
    private String rapidAiKey;
    private String rapidAibitKey;
    private String rapidDeepKey;
    private String rapidDevKey;
    private String rapidHebbKey;
    private String rapidIrctcapiKey;
    private String rapidJustMobitKey;
    private String rapidMixerBoxKey;
    private String rapidMohammedbitKey;
    private String rapidMultiKey;
    private String rapidNlpKey;
    private String rapidPlusKey;
    private String rapidTransloKey;
    private String rapidUnderGroundKey;
    private String spaceKey;
    private int translateType;
    private String webSitePlus;
    private String youDaoAppId;
    private String youDaoAppSecret;
    private String rapidNewKey;
    private boolean showAi;

    public String getApiKey() {
        return apiKey;
    }

    public String getApiTrueKey() {
        return apiTrueKey;
    }

    public String getBdAiOcrKey() {
        return bdAiOcrKey;
    }

    public String getBdAiOcrSecret() {
        return bdAiOcrSecret;
    }

    public String getBigModel() {
        return bigModel;
    }

    public String getDeepseek() {
        return deepseek;
    }

    public String getFreeMicrosoftKey() {
        return freeMicrosoftKey;
    }

    public String getGoogleKey() {
        return googleKey;
    }

    public String getMicrosoftKey() {
        return microsoftKey;
    }

    public String getQwenAliYunGlobalKey() {
        return qwenAliYunGlobalKey;
    }

    public String getQwenAliYunKey() {
        return qwenAliYunKey;
    }

    public String getQwenAliYunUrl() {
        return qwenAliYunUrl;
    }

    public String getQwenAliYunUrlKey() {
        return qwenAliYunUrlKey;
    }

    public String getRapidAiKey() {
        return rapidAiKey;
    }

    public String getRapidAibitKey() {
        return rapidAibitKey;
    }

    public String getRapidDeepKey() {
        return rapidDeepKey;
    }

    public String getRapidDevKey() {
        return rapidDevKey;
    }

    public String getRapidHebbKey() {
        return rapidHebbKey;
    }

    public String getRapidIrctcapiKey() {
        return rapidIrctcapiKey;
    }

    public String getRapidJustMobitKey() {
        return rapidJustMobitKey;
    }

    public String getRapidMixerBoxKey() {
        return rapidMixerBoxKey;
    }

    public String getRapidMohammedbitKey() {
        return rapidMohammedbitKey;
    }

    public String getRapidMultiKey() {
        return rapidMultiKey;
    }

    public String getRapidNlpKey() {
        return rapidNlpKey;
    }

    public String getRapidPlusKey() {
        return rapidPlusKey;
    }

    public String getRapidTransloKey() {
        return rapidTransloKey;
    }

    public String getRapidUnderGroundKey() {
        return rapidUnderGroundKey;
    }

    public String getSpaceKey() {
        return spaceKey;
    }

    public int getTranslateType() {
        return translateType;
    }

    public String getWebSitePlus() {
        return webSitePlus;
    }

    public String getYouDaoAppId() {
        return youDaoAppId;
    }

    public String getYouDaoAppSecret() {
        return youDaoAppSecret;
    }

    public String getRapidNewKey() {
        return rapidNewKey;
    }

    /** Same key as getRapidHebbKey. */
    public String getRapidHbbKey() {
        return rapidHebbKey;
    }

    public boolean isShowAi() {
        return showAi;
    }

    public void setApiTrueKey(String apiTrueKey) {
        this.apiTrueKey = apiTrueKey;
    }

    public void setBdAiOcrKey(String bdAiOcrKey) {
        this.bdAiOcrKey = bdAiOcrKey;
    }

    public void setBdAiOcrSecret(String bdAiOcrSecret) {
        this.bdAiOcrSecret = bdAiOcrSecret;
    }

    public void setBigModel(String bigModel) {
        this.bigModel = bigModel;
    }

    public void setDeepseek(String deepseek) {
        this.deepseek = deepseek;
    }

    public void setQwenAliYunGlobalKey(String qwenAliYunGlobalKey) {
        this.qwenAliYunGlobalKey = qwenAliYunGlobalKey;
    }

    public void setQwenAliYunKey(String qwenAliYunKey) {
        this.qwenAliYunKey = qwenAliYunKey;
    }

    public void setRapidAiKey(String rapidAiKey) {
        this.rapidAiKey = rapidAiKey;
    }

    public void setRapidAibitKey(String rapidAibitKey) {
        this.rapidAibitKey = rapidAibitKey;
    }

    public void setRapidDeepKey(String rapidDeepKey) {
        this.rapidDeepKey = rapidDeepKey;
    }

    public void setRapidDevKey(String rapidDevKey) {
        this.rapidDevKey = rapidDevKey;
    }

    public void setRapidIrctcapiKey(String rapidIrctcapiKey) {
        this.rapidIrctcapiKey = rapidIrctcapiKey;
    }

    public void setRapidJustMobitKey(String rapidJustMobitKey) {
        this.rapidJustMobitKey = rapidJustMobitKey;
    }

    public void setRapidMixerBoxKey(String rapidMixerBoxKey) {
        this.rapidMixerBoxKey = rapidMixerBoxKey;
    }

    public void setRapidMohammedbitKey(String rapidMohammedbitKey) {
        this.rapidMohammedbitKey = rapidMohammedbitKey;
    }

    public void setRapidMultiKey(String rapidMultiKey) {
        this.rapidMultiKey = rapidMultiKey;
    }

    public void setRapidNlpKey(String rapidNlpKey) {
        this.rapidNlpKey = rapidNlpKey;
    }

    public void setRapidPlusKey(String rapidPlusKey) {
        this.rapidPlusKey = rapidPlusKey;
    }

    public void setRapidUnderGroundKey(String rapidUnderGroundKey) {
        this.rapidUnderGroundKey = rapidUnderGroundKey;
    }

    public void setSpaceKey(String spaceKey) {
        this.spaceKey = spaceKey;
    }

    public void setTranslateType(int translateType) {
        this.translateType = translateType;
    }

    public void setWebSitePlus(String webSitePlus) {
        this.webSitePlus = webSitePlus;
    }

    public void setYouDaoAppId(String youDaoAppId) {
        this.youDaoAppId = youDaoAppId;
    }

    public void setYouDaoAppSecret(String youDaoAppSecret) {
        this.youDaoAppSecret = youDaoAppSecret;
    }
}
