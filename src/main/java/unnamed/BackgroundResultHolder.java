package unnamed;

/**
 * Carries the result of a background job (a saved file path, a rendered bitmap, encoded image
 * bytes) to whoever observes it: the job posts the value, the screen observes it.
 */
public class BackgroundResultHolder<T> extends ErrorSink<T> {

    public BackgroundResultHolder() {
        super();
    }
}
