/*
 * Runs one of five deferred checks chosen by the kind code fixed at construction, casting the
 * stored target to the type that branch needs. Kinds 0 to 3 pass the target to a static helper of
 * the matching library class and return its result unchanged. Any other kind inspects, by
 * reflection, a class loaded through the provider's loader and returns a Boolean. Every Throwable
 * raised inside invoke, including checked reflection exceptions, leaves through sneakyThrow
 * without being wrapped.
 */
package unnamed;

import android.graphics.Rect;

import androidx.activity.ComponentActivity;
import androidx.camera.camera2.compat.workaround.CapturePipelineTorchCorrection;
import androidx.camera.camera2.pipe.compat.Camera2CameraMetadata;
import androidx.camera.core.featuregroup.GroupableFeature;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class CompatFeatureCheck implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke: 0 to 3 each pick a helper, and any other value, negatives
     * included, takes the reflection check.
     */
    public final int kind;
    /**
     * Must be an instance of the type the chosen kind casts to, or invoke fails with
     * ClassCastException.
     */
    public final Object target;

    public CompatFeatureCheck(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            boolean boundsValid;
            boolean typeValid;
            boolean stateValid;
            int i = this.kind;
            Object obj = this.target;
            switch (i) {
                case 0:
                    return Camera2CameraMetadata.g((Camera2CameraMetadata) obj);
                case 1:
                    return CapturePipelineTorchCorrection.a((CapturePipelineTorchCorrection) obj);
                case 2:
                    return ComponentActivity.c((ComponentActivity) obj);
                case 3:
                    return GroupableFeature.a((GroupableFeature) obj);
                default:
                    // Checks that FoldingFeature exposes public getBounds(): Rect, getType(): int and getState(): int.
                    Class<?> featureClass = ((WindowExtensionsProvider) obj).loader.loadClass("androidx.window.extensions.layout.FoldingFeature");
                    // If the class or any of the three methods is missing, loadClass or getMethod
                    // throws, and that exception leaves invoke instead of a false result.
                    Method boundsMethod = featureClass.getMethod("getBounds", new Class[0]);
                    Method typeMethod = featureClass.getMethod("getType", new Class[0]);
                    Method stateMethod = featureClass.getMethod("getState", new Class[0]);
                    Class rectClass = KClassMapping.getJavaClass(ReflectionKt.createKClass(Rect.class));
                    // Each method must match its return type exactly and be public. Any failure at
                    // any level leaves the outer flag false, so the result is true only when all
                    // three pass. For example, if getType returned long, typeValid would be false
                    // and so would boundsValid, even though getBounds matched.
                    if (boundsMethod.getReturnType().equals(rectClass) && Modifier.isPublic(boundsMethod.getModifiers())) {
                        Class typeReturnClass = KClassMapping.getJavaClass(ReflectionKt.createKClass(Integer.TYPE));
                        if (typeMethod.getReturnType().equals(typeReturnClass) && Modifier.isPublic(typeMethod.getModifiers())) {
                            Class stateReturnClass = KClassMapping.getJavaClass(ReflectionKt.createKClass(Integer.TYPE));
                            if (stateMethod.getReturnType().equals(stateReturnClass) && Modifier.isPublic(stateMethod.getModifiers())) {
                                stateValid = true;
                            } else {
                                stateValid = false;
                            }
                            // The nested flags carry the innermost result outward: stateValid sets
                            // typeValid, which sets boundsValid, the value returned.
                            if (stateValid) {
                                typeValid = true;
                            } else {
                                typeValid = false;
                            }
                        } else {
                            typeValid = false;
                        }
                        if (typeValid) {
                            boundsValid = true;
                        } else {
                            boundsValid = false;
                        }
                    } else {
                        boundsValid = false;
                    }
                    return Boolean.valueOf(boundsValid);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions unchanged through invoke().
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
