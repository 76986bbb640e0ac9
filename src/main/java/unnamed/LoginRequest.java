/*
 * Holds login fields that are private and have no accessors here, so only reflection, such as JSON
 * mapping, reads them.
 */
package unnamed;

public final class LoginRequest {
    private String userId;
    private String username;
    private String avatarUrl;
    private String email;
    private String source;
    private String deviceId;
    private String loginType;
    private String channel;
}
