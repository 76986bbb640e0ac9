/*
 * An int binary operator that passes both operands to a static PdfType0Function helper and returns
 * its result.
 */
package unnamed;

import com.itextpdf.kernel.pdf.function.PdfType0Function;

import java.util.function.IntBinaryOperator;

public final class PdfFunctionOperator implements IntBinaryOperator {
    @Override // java.util.function.IntBinaryOperator
    public final int applyAsInt(int i, int i2) {
        return PdfType0Function.a(i, i2);
    }
}
