package unnamed;

import java.util.function.IntUnaryOperator;

import org.apache.poi.util.StringUtil;

/**
 * Adapts StringUtil.a to IntUnaryOperator, for use in code-point streams.
 */
public final class CodePointMapper implements IntUnaryOperator {

    @Override
    public final int applyAsInt(int i) {
        return StringUtil.a(i);
    }
}
