package unnamed;

import androidx.camera.camera2.adapter.SessionConfigAdapter;

/**
 * Function0 whose type picks one of two actions on target. With 0 it registers a
 * ComponentLifecycleObserver, built from the target LifecycleComponent, on that component's
 * lifecycle and returns Unit. With any other type it returns SessionConfigAdapter.c(target).
 */
public final class LifecycleAction implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final Object target;

    public LifecycleAction(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // target must match the type, otherwise the cast throws ClassCastException.
                LifecycleComponent component = (LifecycleComponent) this.target;
                component.getLifecycle().a(new ComponentLifecycleObserver(component));
                return kotlin.Unit.INSTANCE;
            default:
                return SessionConfigAdapter.c((SessionConfigAdapter) this.target);
        }
    }
}
