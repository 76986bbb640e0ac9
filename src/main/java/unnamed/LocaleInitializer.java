/*
 * Runnable whose run does nothing but invoke the POI LocaleUtil.a method.
 */
package unnamed;

import org.apache.poi.util.LocaleUtil;

public final class LocaleInitializer implements Runnable {
    @Override
    public final void run() {
        LocaleUtil.a();
    }
}
