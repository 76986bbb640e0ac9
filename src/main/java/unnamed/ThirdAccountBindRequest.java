package unnamed;

/**
 * Body of /user/bindThird: the third-party account to bind to the signed-in user. QQ accounts
 * carry their ids in qqOpenid/qqUnionid, every other type (e.g. "wx") in openid/unionid.
 */
public final class ThirdAccountBindRequest {

    private String loginType;
    private String qqOpenid;
    private String qqUnionid;
    private String openid;
    private String unionid;
    private String nickName;
    private String iconUrl;

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setQqOpenid(String qqOpenid) {
        this.qqOpenid = qqOpenid;
    }

    public void setQqUnionid(String qqUnionid) {
        this.qqUnionid = qqUnionid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
