/*
 * RxJava error consumer that only inspects the throwable and never rethrows, so errors handed to
 * it stop here; mode 0 unwraps undeliverable errors and singles out I/O and interruption types.
 */
package unnamed;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;

public final class RxErrorHandler implements Consumer<Throwable> {
    public final int mode;

    public RxErrorHandler(final int mode) {
        this.mode = mode;
    }
    
    @Override
    public final void accept(final Throwable throwable) {
        switch (mode) {
            case 0: {
                Throwable ex = throwable;
                // Look at the error that had no subscriber to receive it
                if(ex instanceof UndeliverableException) {
                    // A wrapper with no cause leaves ex null, and every instanceof test below is
                    // then false.
                    ex = ex.getCause();
                }
                if (!(ex instanceof OutOfMemoryError)
                        && (ex instanceof IOException
                                || ex instanceof SocketException
                                || ex instanceof InterruptedIOException
                                || ex instanceof InterruptedException)) {
                    ex.getMessage();
                }
                break;
            }
            // Any mode other than 0 treats every throwable alike.
            default: {
                throwable.getMessage();
            }
        }
    }
}
