package unnamed;

/**
 * Declares no members of its own; it only supplies an SvgaLoader.Listener instance.
 */
public final class NoOpLoadListener implements SvgaLoader.Listener {
}
