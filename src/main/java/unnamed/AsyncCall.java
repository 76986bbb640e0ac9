/*
 * Contract for a typed call that can run directly, be cancelled, or be enqueued with a Glide
 * priority and a callback that receives a result or an exception.
 */
package unnamed;

public interface AsyncCall<T>
{
    Class<T> getResponseType();

    void execute();

    void cancel();

    com.bumptech.glide.load.DataSource getRequest();

    void enqueue(com.bumptech.glide.Priority request, Callback<? super T> callback);

    interface Callback<T>
    {
        void onSuccess(T result);

        void onFailure(Exception error);

    }

}
