package unnamed;

/**
 * Factory for new instances of a type.
 */
public interface InstanceFactory<T> {

	/**
	 * Creates a new instance.
	 */
	T createInstance();
}
