/*
 * Holder source whose holder is narrowed to a DelegatingContract.
 */
package unnamed;

public interface ResultProvider3 extends HolderSource {
   DelegatingContract getHolder();
}
