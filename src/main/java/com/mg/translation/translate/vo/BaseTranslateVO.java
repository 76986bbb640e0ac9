/*
 * Holds one translation request and its outcome: source text, source and target country codes, the
 * translated text, a list of type codes and two credit override values. It is plain state with
 * getters and setters and no checks. ListTranslateVO extends it, taking its text from OCR lines
 * and overriding getTranslateResult to join the per-line translations.
 */
package com.mg.translation.translate.vo;

import java.util.List;

/**
 * 翻译请求基础VO（View Object）
 * <p>
 * 仅持有纯 POJO 数据（字段 + getter/setter + 构造器），不含业务逻辑。
 */
public class BaseTranslateVO {

    /** 待翻译的原文内容 */
    private String content;
    /** 源语言国家代码 */
    private String sourceCountry;
    /** 目标语言国家代码 */
    private String toCountry;
    /** 翻译结果文本 */
    private String translateResult;
    /** 翻译类型列表 */
    private List<Integer> typeList;
    /** 信用权益令牌覆盖值，默认 null */
    private String creditsGrantTokenOverride;
    /** 信用权益结算覆盖标记 */
    private boolean creditsParentSettlementOverride;

    /**
     * Sets the text and the language pair; the result, the type list and the token stay null, and
     * the settlement flag stays false.
     */
    public BaseTranslateVO(String content, String sourceCountry, String toCountry) {
        this.content = content;
        this.sourceCountry = sourceCountry;
        this.toCountry = toCountry;
    }

    /**
     * Leaves every reference field null and the settlement flag false until the setters fill them
     * in.
     */
    public BaseTranslateVO() {

    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSourceCountry() {
        return sourceCountry;
    }

    public void setSourceCountry(String sourceCountry) {
        this.sourceCountry = sourceCountry;
    }

    public String getToCountry() {
        return toCountry;
    }

    public void setToCountry(String toCountry) {
        this.toCountry = toCountry;
    }

    /**
     * Subclasses may override this: ListTranslateVO builds the result from its OCR lines and
     * ignores this field.
     */
    public String getTranslateResult() {
        return translateResult;
    }

    public void setTranslateResult(String translateResult) {
        this.translateResult = translateResult;
    }

    /**
     * There is no default list, so this returns null until setTypeList is called.
     */
    public List<Integer> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<Integer> typeList) {
        this.typeList = typeList;
    }

    /**
     * Takes only the language pair; ListTranslateVO calls this form, because its text comes from
     * its own list of OCR lines.
     */
    public BaseTranslateVO(String sourceCountry, String toCountry) {
        this.content = content;
        this.sourceCountry = sourceCountry;
        this.toCountry = toCountry;
    }

    /**
     * Null unless set; no check is made on the value.
     */
    public String getCreditsGrantTokenOverride() {
        return creditsGrantTokenOverride;
    }

    public void setCreditsGrantTokenOverride(String creditsGrantTokenOverride) {
        this.creditsGrantTokenOverride = creditsGrantTokenOverride;
    }

    public boolean isCreditsParentSettlementOverride() {
        return creditsParentSettlementOverride;
    }

    public void setCreditsParentSettlementOverride(boolean creditsParentSettlementOverride) {
        this.creditsParentSettlementOverride = creditsParentSettlementOverride;
    }
}
