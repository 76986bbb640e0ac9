package com.mg.translation.cache;

import java.util.ArrayList;

/**
 * 术语表：用户定义的固定译法，翻译前优先查表。
 */
public interface IGlossaryProvider {

    ArrayList<GlossaryItem> getAll();

    ArrayList<GlossaryItem> search(String sourceString);

    /**
     * One glossary entry as the list screen shows it; filled from the glossary table row.
     */
    class GlossaryItem {
        public long id;
        public String sourceText;
        public String translatedText;
        public String sourceLanguage;
        public String targetLanguage;
        public long createdAt;
    }
}
