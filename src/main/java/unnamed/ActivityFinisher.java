/*
 * Runnable that, when run, calls finish() on the a_4 field of the host given to its constructor.
 */
package unnamed;

public final class ActivityFinisher implements Runnable {
    public ActivityFinisher(com.alipay.sdk.m.c0.d host) {
        this.host = host;
    }

    @Override
    public final void run() {
        host.a_4.finish();
    }

    public final com.alipay.sdk.m.c0.d host;
}
