/*
 * Request body with a login type, a nickname, an icon URL and openid/unionid pairs for qq and for
 * weixin, on top of BaseReq fields. All fields start null and are stored exactly as the setters
 * receive them.
 */
package com.mg.yurao.data.req;

import com.mg.base.http.req.BaseReq;

public class BlindThirdReq extends BaseReq {
    private String iconurl;
    /**
     * Nothing here ties loginType to which id pair is filled; each setter stores its value
     * unchecked, so the caller must set the pair that matches the type.
     */
    private String loginType;
    private String nickName;
    private String qqOpenid;
    private String qqUnionid;
    private String weixinOpenid;
    private String weixinUnionid;

    public String getIconurl() {
        return this.iconurl;
    }

    public String getLoginType() {
        return this.loginType;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getQqOpenid() {
        return this.qqOpenid;
    }

    public String getQqUnionid() {
        return this.qqUnionid;
    }

    public String getWeixinOpenid() {
        return this.weixinOpenid;
    }

    public String getWeixinUnionid() {
        return this.weixinUnionid;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setQqOpenid(String qqOpenid) {
        this.qqOpenid = qqOpenid;
    }

    public void setQqUnionid(String qqUnionid) {
        this.qqUnionid = qqUnionid;
    }

    public void setWeixinOpenid(String weixinOpenid) {
        this.weixinOpenid = weixinOpenid;
    }

    public void setWeixinUnionid(String weixinUnionid) {
        this.weixinUnionid = weixinUnionid;
    }
}
