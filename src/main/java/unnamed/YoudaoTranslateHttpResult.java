package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Youdao's batch translation answer: an error code (0 is success) and one result per "q", in
 * the order they were sent.
 */
public final class YoudaoTranslateHttpResult {
    /** Youdao sends it as a string, "0" on success. */
    private String errorCode;
    private List<TranslateResult> translateResults = new ArrayList<>();

    public int getErrorCode() {
        try {
            return errorCode == null ? -1 : Integer.parseInt(errorCode.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public List<TranslateResult> getTranslateResults() {
        return translateResults == null ? new ArrayList<>() : translateResults;
    }

    public static final class TranslateResult {
        private String query;
        private String translation;

        public String getQuery() {
            return query;
        }

        public String getTranslation() {
            return translation;
        }
    }
}
