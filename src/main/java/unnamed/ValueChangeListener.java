package unnamed;

import androidx.lifecycle.Observer;

/**
 * An observer that takes the event value untyped, so one holder class can serve events of
 * different value types (Integer, String). Raw on purpose: observe() accepts it for any type.
 */
@SuppressWarnings("rawtypes")
public interface ValueChangeListener extends Observer {
}
