/*
 * Implements SubtitleEntryAdapter.ItemMarker while holding the TranslationHistoryDetailFragment it
 * was built with; no methods are defined here.
 */
package unnamed;

public final class OwnerCallback implements SubtitleEntryAdapter.ItemMarker {
    public final TranslationHistoryDetailFragment owner;

    public OwnerCallback(TranslationHistoryDetailFragment owner) {
        this.owner = owner;
    }
}
