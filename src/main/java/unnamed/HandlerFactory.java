/*
 * Builds a value handler for one property, given a serializer provider.
 */
package unnamed;

public interface HandlerFactory {
    ValueHandler<?> createHandler(SerializerProvider2 sp, PropertyInfo prop) throws AuthException;
}
