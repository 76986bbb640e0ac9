/*
 * Turns an int index into a CTParaRPrImpl call chosen by the constructor's mode: 0 reads the
 * webHidden element at that index, 1 inserts a new kern element there, and any other value reads
 * the u element at that index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParaRPrIndexFunction3 implements Function
{
    public final int mode;
    public final CTParaRPrImpl paraRPr;
    
    public ParaRPrIndexFunction3(final CTParaRPrImpl paraRPr, final int mode) {
        this.mode = mode;
        this.paraRPr = paraRPr;
    }
    
    @Override
    public final Object apply(final Object o) {
        final int mode = this.mode;
        final CTParaRPrImpl paraRPr = this.paraRPr;
        // A null or non-Integer argument throws at this unboxing cast.
        final int intValue = (int)o;
        switch (mode) {
            case 0: {
                return paraRPr.getWebHiddenArray(intValue);
            }
            case 1: {
                return paraRPr.insertNewKern(intValue);
            }
            default: {
                return paraRPr.getUArray(intValue);
            }
        }
    }
}
