package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Error half of QwenVlProvider's request: the failure's text goes to the listener, the way
 * ErrorMessageConsumer reports the Zhipu vision request's failures.
 */
public final class QwenVlErrorHandler implements Consumer<Throwable> {
    public final QwenVlProvider provider;
    public final ImageRecognizer.ResultListener listener;

    public QwenVlErrorHandler(QwenVlProvider provider, ImageRecognizer.ResultListener listener) {
        this.provider = provider;
        this.listener = listener;
    }

    @Override
    public final void accept(Throwable error) {
        if (this.provider.cancelled) {
            return;
        }
        // An HTTP failure is read for the API's own message, as for the other vision requests.
        new ErrorMessageConsumer(null, this.listener).accept(error);
    }
}
