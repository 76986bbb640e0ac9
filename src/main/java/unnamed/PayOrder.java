package unnamed;

/**
 * The answer envelope as the Retrofit services (user, pay, task, ad) declare it. It is the same
 * envelope as ApiResponse, so a PayOrder goes wherever the view models expect an ApiResponse.
 */
public class PayOrder<T> extends ApiResponse<T> {

    public PayOrder() {
        super();
    }
}
