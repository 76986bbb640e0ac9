package unnamed;

/**
 * The outcome of a credit spend check: its status and, when spending was allowed, the grant token
 * the server accepts for the spend.
 */
public final class SpendCheck {

    public enum Status {
        /** Spending is allowed and the token stands for it. */
        ALLOWED_SPEND_OK,
        /** Not enough credits. */
        INSUFFICIENT,
        /** The check itself failed (network, server). */
        FAILED
    }

    public static final class Grant {
        public final Status status;
        public final String token;

        public Grant(Status status, String token) {
            this.status = status;
            this.token = token;
        }

        /** The reason reported for a grant that does not allow the spend; null when it does. */
        public String getReason() {
            return status == Status.ALLOWED_SPEND_OK ? null : status.name();
        }

        @Override
        public String toString() {
            return status.name();
        }
    }

    private SpendCheck() {
    }
}
