package unnamed;

import androidx.lifecycle.Observer;

/**
 * A LiveData observer (onChanged with each new value); the name the app's observers implement.
 */
public interface ValueObserver<T> extends Observer<T> {
}
