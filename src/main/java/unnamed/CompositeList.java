package unnamed;

/**
 * @param <E> Type of the elements
 */
public interface CompositeList <E> extends ElementSource<E>, ItemIterable<E> {
}
