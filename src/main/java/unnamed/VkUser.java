package unnamed;

/**
 * The VK account a sign-in returned (AuthResult.Success): its numeric id and the e-mail the user
 * allowed, null when not shared.
 */
public final class VkUser {
    public final long userId;
    public final String email;

    public VkUser(long userId, String email) {
        this.userId = userId;
        this.email = email;
    }
}
