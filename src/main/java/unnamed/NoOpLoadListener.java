package unnamed;

/**
 * SVGA failure listener of the accessibility help page: a missing animation is not shown and the
 * page works without it, so nothing is done.
 */
public final class NoOpLoadListener implements SvgaLoader.Listener {
}
