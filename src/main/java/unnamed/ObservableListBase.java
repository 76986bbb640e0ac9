package unnamed;

import android.database.DataSetObservable;

/**
 * Base for list sources that notify observers through one shared DataSetObservable.
 */
public abstract class ObservableListBase {
    public final DataSetObservable dataSetObservable = new DataSetObservable();

    public abstract boolean isEmpty();

    public abstract int getCount();

}
