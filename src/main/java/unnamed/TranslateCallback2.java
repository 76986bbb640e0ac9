/*
 * Marker interface that adds nothing to DaoBase.
 */
package unnamed;

public interface TranslateCallback2 extends DaoBase {}
