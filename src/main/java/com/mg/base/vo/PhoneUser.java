package com.mg.base.vo;

/**
 * The signed-in user as the app's server sends it: the stored account fields of the base class
 * plus the id, e-mail, VIP, permanent-VIP and block flags.
 */
public class PhoneUser extends com.mg.base.http.leancloud.phone.PhoneUser {
    private String id;
    private String email;
    private boolean vip;
    private boolean permanent;
    private boolean block;

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public boolean isVip() {
        return vip;
    }

    /** VIP without an end date. */
    public boolean isPermanent() {
        return permanent;
    }

    public boolean isBlock() {
        return block;
    }

    /** Same as getNickname. */
    public String getNickName() {
        return getNickname();
    }

    /** The user's own invite code, which others enter (the invite field). */
    public String getInviteCode() {
        return getInvite();
    }
}
