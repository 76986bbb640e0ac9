package unnamed;

/**
 * The LiveData through which request observers and view models hand results (or the error result)
 * to the screens.
 */
public class ErrorCallback<T> extends ErrorSink<T> {

    public ErrorCallback() {
        super();
    }
}
