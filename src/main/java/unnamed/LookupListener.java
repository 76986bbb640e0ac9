/*
 * A callback contract: one method receives an int result and the other turns a query string into
 * an int.
 */
package unnamed;

public interface LookupListener
{
    void onResult(int result);
    int lookup(String query);
}
