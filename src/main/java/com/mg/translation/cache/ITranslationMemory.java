package com.mg.translation.cache;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 翻译记忆（TM）：用户确认或引擎产出的译文，按原文和语言对保存，供精确和模糊匹配复用。
 * The settings screen only holds this type, so the list, TMX and edit operations it needs are here.
 */
public interface ITranslationMemory {

    ArrayList<TmItem> getAll();

    ArrayList<TmItem> search(String query);

    /** @return 导入的条目数 */
    int importTmx(InputStream inputStream);

    /** @return 导出的条目数 */
    int exportTmx(OutputStream outputStream);

    void confirmEntry(long entryId);

    void updateTranslation(long entryId, String newTranslation);

    /**
     * One TM entry as the list screen shows it; filled from the TM table row.
     */
    class TmItem {
        public long id;
        public String sourceText;
        public String translatedText;
        public String sourceLanguage;
        public String targetLanguage;
        public int hitCount;
        public boolean isUserConfirmed;
        public long createdAt;
    }

    /**
     * A lookup result: similarity 1.0 is an exact match, fuzzy matches are 0.7..1.0.
     */
    class TmMatch {
        /**
         * The fuzzy search returns nothing under 0.7, so 0.7 is the lowest similarity whose
         * translation may be reused.
         */
        public static final double ACCEPTABLE_SIMILARITY = 0.7;

        public final double similarity;
        public final int hitCount;
        public final String translation;
        public final boolean confirmed;

        public TmMatch(double similarity, int hitCount, String translation, boolean confirmed) {
            this.similarity = similarity;
            this.hitCount = hitCount;
            this.translation = translation;
            this.confirmed = confirmed;
        }

        public boolean isAcceptable() {
            return translation != null && similarity >= ACCEPTABLE_SIMILARITY;
        }
    }
}
