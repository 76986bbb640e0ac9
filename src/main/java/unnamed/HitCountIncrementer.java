package unnamed;

/**
 * Increments hit_count for the rows whose cache_key equals cacheKey, using the connection passed
 * to invoke.
 */
public final class HitCountIncrementer implements o05 {
    public final String cacheKey;

    public HitCountIncrementer(String str) {
        this.cacheKey = str;
    }

    @Override
    public final Object invoke(Object obj) {
        ss7 dbConnection = (ss7) obj;
        bt7 prepareStatement = dbConnection.H("UPDATE translation_cache SET hit_count = hit_count + 1 WHERE cache_key = ?");
        try {
            String str = this.cacheKey;
            if (str == null) {
                prepareStatement.f(1);
            } else {
                prepareStatement.W0(1, str);
            }
            prepareStatement.F();
            return null;
        } finally {
            prepareStatement.close();
        }
    }
}
