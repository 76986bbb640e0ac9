package unnamed;

/**
 * Query of the product (VIP price) list. The list is the same for every user, so the request
 * carries no parameters; GsonMapConverter turns it into an empty query map.
 */
public final class PayListRequest {

    public PayListRequest() {
    }
}
