/*
 * Defines string constants for a type name, Feedback, and its attribute keys; no instance state is
 * declared.
 */
package com.mg.yurao.module.setting.feedback;

import java.io.Serializable;

/**
 * Declares Serializable but has only static constants, so a serialized instance carries no field
 * values.
 */
public class FeedbackVO implements Serializable {

    public static final String CLASS_NAME = "Feedback";

    public static final String ATTR_CONTENT = "content";
    public static final String ATTR_CONTACT = "contact";
    public static final String ATTR_IMAGES = "images";
    public static final String ATTR_CHANNEL = "channel";
    public static final String ATTR_TYPE = "type";
    public static final String ATTR_PHONE = "phone";
    public static final String ATTR_TRANSLATE_CODE = "translate_code";
    public static final String ATTR_TRANSLATE_TYPE = "translate_type";
    public static final String ATTR_OCR_TYPE = "ocr_type";
    public static final String ATTR_SOURCE_CODE = "source_code";
    public static final String ATTR_DATE = "date";
    /**
     * The key is camelCase while the others are snake_case, so use the exact string rather than
     * deriving it from the constant's name.
     */
    public static final String ATTR_LOCAL_LANGUAGE = "localLanguage";
    public static final String ATTR_VERSION = "version";
}
