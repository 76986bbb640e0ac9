/*
 * Runnable that does nothing but call HSSFCellStyle.a() each time it runs.
 */
package unnamed;

import org.apache.poi.hssf.usermodel.HSSFCellStyle;

public final class CellStyleInitializer implements Runnable {
    @Override
    public final void run() {
        HSSFCellStyle.a();
    }
}
