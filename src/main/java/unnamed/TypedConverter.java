/*
 * A TypedFunction whose result type is fixed to Object; it adds no methods of its own.
 */
package unnamed;

public interface TypedConverter<T> extends TypedFunction<T, Object>
{
    
}
