/*
 * Payment order body for Gson. Each annotated field is written under its SerializedName key, and
 * currency and paymentPlatform start with fixed defaults unless they are overwritten.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class PaymentOrderRequest {
    @SerializedName("productId")
    private String productId;

    @SerializedName("orderId")
    private String orderId;

    @SerializedName("amount")
    private BigDecimal amount;

    @SerializedName("productName")
    private String productName;

    @SerializedName("productType")
    private String productType;

    @SerializedName("vipDays")
    private Integer vipDays;

    @SerializedName("currency")
    private String currency = "USD";

    @SerializedName("paymentPlatform")
    private String paymentPlatform = "google_play";

    @SerializedName("paymentToken")
    private String paymentToken;

    /**
     * This field has no SerializedName, so Gson uses the field name channel as its key.
     */
    private String channel;
}
