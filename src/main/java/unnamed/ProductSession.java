/*
 * Holds a product id together with a JWT token and a channel, both read from app-wide state when
 * the object is built.
 */
package unnamed;

import com.mg.yurao.BasicApp;

public final class ProductSession extends SerialHolder {
    private Long prodId;
    /**
     * Read once in the field initializer, so a token that changes later is not seen by this
     * object.
     */
    private String token = AppPreferences.getInstance(LoginManager.getInstance(BasicApp.instance).context).getJwtToken();
    private String channel = AppHelper.getChannel(BasicApp.instance);

    public final void setProdId(Long prodId) {
        this.prodId = prodId;
    }
}
