package unnamed;

/**
 * The QQ open SDK's app token: the QQ app id that sign-in runs under.
 */
public final class AppToken {
    public final String id;

    public AppToken(String id) {
        this.id = id;
    }
}
