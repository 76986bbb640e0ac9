/*
 * Declares operations to set a capacity, clear, read a typed value by index, peek at a value and
 * put one.
 */
package unnamed;

public interface CacheStore {

    void setCapacity(int capacity);

    void clear();

    <T> T get(int index, Class<T> clazz);

    Object peek();

    <T> void put(T value);

}
