package unnamed;

/**
 * A finished cloud document translation: the provider's document id, where the translated file
 * can be fetched, its character count, and the local task key it was started under.
 */
public final class TranslationResult {
    public String key;
    public String documentId;
    public String outputUrl;
    public int charCount;
}
