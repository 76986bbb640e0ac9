/*
 * Declares no members of its own beyond those inherited from DaoBase.
 */
package unnamed;

public interface TranslationCacheDao2 extends DaoBase {
}
