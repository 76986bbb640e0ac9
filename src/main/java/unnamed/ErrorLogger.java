/*
 * Consumes a Throwable and reads its message; the selector given at construction picks between two
 * branches that make the same call.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ErrorLogger implements Consumer {
    public final int type;

    public ErrorLogger(int i) {
        this.type = i;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int type = this.type;
        // An argument that is not a Throwable throws ClassCastException here.
        Throwable throwable = (Throwable) obj;
        switch (type) {
            case 0:
                throwable.getMessage();
                return;
            default:
                throwable.getMessage();
                return;
        }
    }
}
