/*
 * Holds payment order parameters read from JSON. The fields are private and have getters only, so
 * their values come from reflective filling such as Gson. The class is Serializable, so instances
 * can be passed in serialized form.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WxPayParams implements Serializable {
    //微信开放平台的appId
    private String appid;
    //商户id
    private String partnerid;
    //预订单Id
    private String prepayid;
    //JSON中的字段名为package
    @SerializedName("package")
    private String packageValue;
    //随机字符串
    private String noncestr;
    //时间戳
    private long timestamp;
    //签名
    private String sign;

    public final String getAppid() {
        return this.appid;
    }

    public final String getNoncestr() {
        return this.noncestr;
    }

    public final String getPackageValue() {
        return this.packageValue;
    }

    public final String getPartnerid() {
        return this.partnerid;
    }

    public final String getPrepayid() {
        return this.prepayid;
    }

    public final String getSign() {
        return this.sign;
    }

    /**
     * Returns 0 when the JSON had no timestamp, while missing string fields stay null.
     */
    public final long getTimestamp() {
        return this.timestamp;
    }
}
