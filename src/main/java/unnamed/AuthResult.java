package unnamed;

/**
 * Outcome of the VK sign-in that LoginActivity launches (AuthResultContract hands it to
 * onAuthResult, MultiCallback kind 4 does the same): the signed-in user, or why sign-in did not
 * complete.
 */
public abstract class AuthResult {

    AuthResult() {
    }

    /** Sign-in completed; user carries the account's id and e-mail. */
    public static final class Success extends AuthResult {
        public final VkUser user;

        public Success(VkUser user) {
            this.user = user;
        }
    }

    /** Sign-in was cancelled or failed; message says why (may be null), cause when there is one. */
    public static final class Failure extends AuthResult {
        public final String message;
        public final Throwable cause;

        public Failure(String message, Throwable cause) {
            this.message = message;
            this.cause = cause;
        }
    }
}
