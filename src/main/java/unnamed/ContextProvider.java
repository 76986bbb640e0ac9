/*
 * Supplies two LoggerRegistry values: a context and a fallback context.
 */
package unnamed;

public interface ContextProvider {
   LoggerRegistry getContext();

   LoggerRegistry getFallbackContext();
}
