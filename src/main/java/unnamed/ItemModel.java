package unnamed;

import com.mg.yurao.module.buy.PayVO;

/**
 * One purchasable VIP product as the pay and discount endpoints return it (title, price, new
 * subscription flag, ...). It is the PayVO the purchase screens and adapters show.
 */
public class ItemModel extends PayVO {

    public ItemModel() {
        super();
    }
}
