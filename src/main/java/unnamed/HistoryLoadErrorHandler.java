/*
 * Handles an error emitted by a reactive stream, with the handling chosen by mode. Mode 0 reports
 * that there is nothing to show by calling onEmpty on a HistoryLoadCallback target. Any other mode
 * turns the Throwable into an error result via HttpSingles.toErrorResult and stores it on an
 * ErrorCallback target. The target's type must match the mode, or the cast throws.
 */
package unnamed;

import com.mg.yurao.data.http.HttpSingles;

import io.reactivex.functions.Consumer;

final
public class HistoryLoadErrorHandler implements Consumer
{
    public final int mode;

    public final Object target;

    @Override
    public final void accept(Object o) {
        switch (this.mode) {
            case 0: {
                HistoryLoadCallback historyLoadCallback = (HistoryLoadCallback) this.target;
                Throwable throwable = (Throwable) o;
                throwable.getMessage();
                historyLoadCallback.onEmpty();
                throwable.getMessage();
                break;
            }

            default: {
                ((ErrorCallback) this.target).setValue(HttpSingles.toErrorResult((Throwable) o));
                break;
            }
        }
    }

    public HistoryLoadErrorHandler(Object object, int n) {
        this.mode = n;
        this.target = object;
    }
}
