/*
 * Single-method interface that exposes a nullable CallbackHost.
 */
package unnamed

interface ValueHolder4 {
  fun getValue(): CallbackHost?
}
