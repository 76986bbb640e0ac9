/*
 * Wraps the static DateUtil.a() call so it can run as a Runnable.
 */
package unnamed;

import org.apache.poi.ss.usermodel.DateUtil;

public final class DateUtilInitRunnable implements Runnable {

    public DateUtilInitRunnable() {
    }


    @Override
    public void run() {
        DateUtil.a();
    }
}
