package unnamed;

/**
 * One language row of the offline model list (OfflineModelManagerFragment, ModelAdapter).
 */
public final class OfflineModelLanguageItem {
    /** Language code, e.g. "ja". */
    public String code;
    /** Display name, or the upper-cased code when no name resource exists. */
    public String label;
    public boolean downloaded;
    /** The row is busy while its model downloads. */
    public boolean downloading;
    /** The row is busy while its model is deleted. */
    public boolean deleting;
}
