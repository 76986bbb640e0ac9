package unnamed;

public final class UserProfile2 {
    private String userId;
    private String username;
    private String avatarUrl;
    private String email;
    private String source;
    private String deviceId;
    private String loginType;
    private String channel;
}
