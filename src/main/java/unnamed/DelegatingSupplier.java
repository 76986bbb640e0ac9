/*
 * Wraps one target object as a Kotlin Function0 whose invoke result depends on kind. Kinds 0, 1, 4
 * and the default branch each call a static helper on the target's class. Kind 2 runs the target's
 * pending action if one is set and returns Unit. Kind 3 checks by reflection that
 * DisplayFoldFeature from the window extensions has public getType returning int and public
 * hasProperty and hasProperties returning boolean. Each kind must come with a target of the
 * matching type or the cast throws ClassCastException, and every throwable raised inside leaves
 * invoke unchanged.
 */
package unnamed;

import androidx.camera.camera2.compat.quirk.CameraQuirks;
import androidx.camera.camera2.impl.UseCaseCameraRequestControlImpl;
import androidx.camera.camera2.pipe.compat.Camera2CameraMetadata;
import androidx.camera.camera2.pipe.config.ThreadConfigModule;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class DelegatingSupplier implements kotlin.jvm.functions.Function0 {

    /**
     * Selects the branch in invoke; any value outside 0 to 4 takes the default branch.
     */
    public final int kind;
    public final Object target;

    public DelegatingSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            int k = kind;
            Object obj = target;
            switch (k) {
                case 0: {
                    return Camera2CameraMetadata.c((Camera2CameraMetadata) obj);
                }
                case 1: {
                    return CameraQuirks.a((CameraQuirks) obj);
                }
                case 2: {
                    androidx.room.c instance = (androidx.room.c) obj;
                    PendingAction control = instance.f;
                    // The action field may be null, in which case nothing runs but Unit is still
                    // returned.
                    if (control != null) {
                        control.run();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 3: {
                    ExtensionsLoader reader = (ExtensionsLoader) obj;
                    ClassLoader loader = reader.classLoader;
                    // Loads through the reader's own class loader; a missing class throws
                    // ClassNotFoundException, which leaves invoke through rethrow instead of
                    // producing false.
                    Class<?> displayFoldFeatureClass = loader.loadClass("androidx.window.extensions.layout.DisplayFoldFeature");
                    displayFoldFeatureClass.getClass();

                    // getMethod finds only public methods and throws NoSuchMethodException if any
                    // of the three is absent, again propagated rather than turned into false.
                    Method getTypeMethod = displayFoldFeatureClass.getMethod("getType", new Class[0]);
                    Method hasPropertyMethod = displayFoldFeatureClass.getMethod("hasProperty", new Class[]{Integer.TYPE});
                    Method hasPropertiesMethod = displayFoldFeatureClass.getMethod("hasProperties", new Class[]{int[].class});

                    getTypeMethod.getClass();
                    // Each check runs only after the previous one passed, so ok stays false at the
                    // first non-public method or wrong return type; a getType returning long, for
                    // example, gives false without the other two being examined.
                    boolean ok = false;
                    if (Modifier.isPublic(getTypeMethod.getModifiers())) {
                        Class<Integer> intType = Integer.TYPE;
                        intType.getClass();
                        if (getTypeMethod.getReturnType().equals(intType)) {
                            hasPropertyMethod.getClass();
                            if (Modifier.isPublic(hasPropertyMethod.getModifiers())) {
                                Class<Boolean> boolType = Boolean.TYPE;
                                boolType.getClass();
                                if (hasPropertyMethod.getReturnType().equals(boolType)) {
                                    hasPropertiesMethod.getClass();
                                    ok = Modifier.isPublic(hasPropertiesMethod.getModifiers())
                                            && hasPropertiesMethod.getReturnType().equals(boolType);
                                }
                            }
                        }
                    }
                    return ok;
                }
                case 4: {
                    return ThreadConfigModule.b((ThreadConfigModule) obj);
                }
                default: {
                    return UseCaseCameraRequestControlImpl.a((UseCaseCameraRequestControlImpl) obj);
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Throws t itself without wrapping: T is inferred as RuntimeException and the cast is erased
     * at runtime, so checked reflection exceptions escape invoke; the return type only lets
     * callers write throw rethrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
