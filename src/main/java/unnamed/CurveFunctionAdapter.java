/*
 * Forwards value and derivative requests to the CurveEvaluator in delegate; delegate must be set
 * before either call, or a NullPointerException follows.
 */
package unnamed;

public final class CurveFunctionAdapter extends CurveFunction {
    public CurveEvaluator delegate;

    @Override
    public final double valueAt(double x) {
        return delegate.evaluate(x);
    }

    @Override
    public final double derivativeAt(double x) {
        return delegate.derivative(x);
    }
}
