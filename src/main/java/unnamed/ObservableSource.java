/*
 * Source of T values that registers a StreamSubscriber accepting T or any supertype.
 */
package unnamed;

public interface ObservableSource<T> {
    void subscribe(StreamSubscriber<? super T> observer);
}
