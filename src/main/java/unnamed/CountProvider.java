package unnamed;

/**
 * Collection-like type that reports its size through getCount.
 */
public interface CountProvider extends CollectionLike {

    /**
     * The count.
     * @return the count.
     */
    int getCount();
}
