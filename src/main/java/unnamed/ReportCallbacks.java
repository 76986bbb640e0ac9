package unnamed;

public interface ReportCallbacks {
    public static abstract class CallbackBase implements Callback {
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
