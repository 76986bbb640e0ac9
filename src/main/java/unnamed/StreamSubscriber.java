/*
 * Four callbacks: the subscription handle, each value, a failure, and completion.
 */
package unnamed;

public interface StreamSubscriber<T> {
    void onSubscribe(Subscription subscription);

    void onNext(T value);

    void onError(Throwable t);

    void onComplete();
}
