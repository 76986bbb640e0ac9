/*
 * Callback that receives a ResultHolder wrapping a value of type T.
 */
package unnamed;

public interface ResultCallback<T> {
  void onResult(ResultHolder<T> result);
}
