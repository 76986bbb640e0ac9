/*
 * Marker type that adds no members to BaseContract.
 */
package unnamed;

public interface TranslationSource extends BaseContract {
}
