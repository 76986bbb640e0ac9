package unnamed;

public interface ReportCallbacks {
    /**
     * Base of the speak and report callbacks. Subclasses override either onReport or onEvent;
     * reports, errors and results all arrive as one event (code 0 done, negative codes errors).
     */
    public static abstract class CallbackBase implements Callback {
        public void onEvent(int code, String first, String second) {
        }

        @Override
        public void onReport(int code, String key, String value) {
            onEvent(code, key, value);
        }

        public void onError(int code, String utteranceId, String message) {
            onReport(code, utteranceId, message);
        }

        public void onResult(int code, String first, String second) {
            onReport(code, first, second);
        }
    }

    public interface Tag {
    }

    public interface Callback {
        /**
         * Receives one report as a numeric code plus a key and a value string.
         */
        void onReport(int code, String key, String value);
    }

    public interface Options {
    }
}
