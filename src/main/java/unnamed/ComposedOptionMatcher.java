/*
 * Holds two objects and acts as either an IOFunction or a Config.OptionMatcher, depending on what
 * those objects are. apply treats both as IOFunctions, and onOptionMatched treats them as a
 * capture-request builder and a Config.
 */
package unnamed;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.impl.Config;

import org.apache.commons.io.function.IOFunction;

public final class ComposedOptionMatcher implements Config.OptionMatcher, IOFunction {
    public final Object lambdaSite;
    public final Object other;

    public ComposedOptionMatcher(Object lambdaSite, Object object) {
        this.lambdaSite = lambdaSite;
        this.other = object;
    }

    @Override
    public Object apply(Object object) {
        // Both fields must be IOFunctions here, or the casts throw ClassCastException.
        return IOFunction.r((IOFunction)this.lambdaSite, (IOFunction)this.other, object);
    }

    @Override
    public boolean onOptionMatched(Config.Option option) {
        // Here the first field must be a CaptureRequestOptions.Builder and the second a Config.
        return ((CaptureRequestOptions.Builder.Companion)null).a((CaptureRequestOptions.Builder)this.lambdaSite, (Config)this.other, option);
    }
}
