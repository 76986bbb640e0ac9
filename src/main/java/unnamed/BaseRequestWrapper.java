/*
 * Final subclass of BaseRequest that only forwards host and data to its constructor.
 */
package unnamed;

public final class BaseRequestWrapper extends BaseRequest {
   public BaseRequestWrapper(RequestHost host, RequestData data) {
      super(host, data);
   }
}
