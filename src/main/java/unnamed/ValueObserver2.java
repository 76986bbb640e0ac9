/*
 * Declares callbacks for added and removed values, plus a method that receives a d66 owner.
 */
package unnamed;

interface ValueObserver2<T> {
    void onValueAdded(T t);

    void onValueRemoved(T t);

    void observeOwner(d66 lifecycleOwner);
}
