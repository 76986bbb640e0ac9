/*
 * A serializable factory whose create returns a new BufferPool2 on every call; only the factory
 * itself is shared, through the static instance.
 */
package unnamed;

public final class SingletonFactory extends Recyclable.SerialBase<BufferPool2> {
    public static final SingletonFactory instance = new SingletonFactory();

    private static final long serialVersionUID = 1;

    @Override
    public final BufferPool2 create() {
        return new BufferPool2();
    }

    // Keeps a single instance across deserialization
    public Object readResolve() {
        return instance;
    }
}
