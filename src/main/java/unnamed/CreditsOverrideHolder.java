package unnamed;

/**
 * Credit overrides of the thread that builds translation requests: a caller that already settled
 * the credits (a parent task) sets them around its calls, and every request built on that thread
 * carries them (TranslateManager.newTranslateVo), so the router charges nothing twice.
 */
public final class CreditsOverrideHolder {
    /** Boolean.TRUE while the parent task settles the credits itself. */
    public static final ThreadLocal<Boolean> parentSettlementOverride = new ThreadLocal<>();
    /** The grant token the parent task obtained; null or empty when none. */
    public static final ThreadLocal<String> grantTokenOverride = new ThreadLocal<>();

    private CreditsOverrideHolder() {
    }
}
