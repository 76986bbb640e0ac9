package unnamed;

/**
 * Holds the listener a translation type change reports to (EngineTypeManager.changeTranslateType).
 */
public final class TipsNotifier {
    private TipsNotifier() {
    }

    /** The new translation type does not offer the stored target language. */
    public interface Listener {
        void notifyUnknownTips();
    }
}
