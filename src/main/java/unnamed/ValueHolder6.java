/*
 * Declares a typed holder that yields its value, reports its size and class, and can be reset.
 */
package unnamed;

public interface ValueHolder6<Z>
{
    Z get();
    
    int getSize();
    
    Class<Z> getType();

    void reset();
}
