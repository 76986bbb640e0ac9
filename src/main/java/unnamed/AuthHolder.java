package unnamed;

/**
 * Holds the VK sign-in manager that LoginActivity reads while it is constructed. The stand-in
 * needs no initialisation, so it is set from the start.
 */
public final class AuthHolder {
    public static AuthManager authManager = AuthManager.getInstance();

    private AuthHolder() {
    }
}
