/*
 * Declares cancel, and request, which takes a long count.
 */
package unnamed;

public interface Subscription {
   void cancel();

   void request(long n);
}
