package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * The LiveData through which request observers and view models hand results (or the error result)
 * to the screens.
 */
public class ErrorCallback<T> extends MutableLiveData<T> {

    public ErrorCallback() {
        super();
    }
}
