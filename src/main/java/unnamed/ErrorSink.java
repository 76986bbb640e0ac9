package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * The LiveData that a request hands its result or its error result to (setValue on the main
 * thread, postValue from others); the name under which the view models' error handlers take it.
 */
public class ErrorSink<T> extends MutableLiveData<T> {
}
