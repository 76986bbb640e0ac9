/*
 * Stateless ResourceTransition offering two shared instances: INSTANCE of this class and HOLDER,
 * an empty Resolver.
 */
package unnamed;

public final class SingletonHolder2<R> implements ResourceTransition<R> {
    public static final Holder HOLDER = new Holder<>();
    public static final SingletonHolder2<?> INSTANCE = new SingletonHolder2<>();

    public static final class Holder<R> implements Resolver<R> {
    }
}
