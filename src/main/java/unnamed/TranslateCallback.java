package unnamed;

/**
 * Declares no members of its own; all of them come from BaseMarker2.
 */
public interface TranslateCallback extends BaseMarker2 {
}
