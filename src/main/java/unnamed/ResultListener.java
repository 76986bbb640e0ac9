/*
 * Receives result data together with the ResultSource it belongs to.
 */
package unnamed;

public interface ResultListener {
   void onResult(ResultSource source, ResultData data);
}
