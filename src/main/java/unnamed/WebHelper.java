package unnamed;

/**
 * The QQ open SDK's helper for its sign-in web page. The page is not rebuilt here (AuthDialog
 * reports sign-in as unavailable), so the helper has nothing to hold.
 */
public final class WebHelper {
}
