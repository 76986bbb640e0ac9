package androidx.databinding;

/**
 * Written by hand in place of the one the data binding compiler generates. The app declares no
 * binding adapters that need instances, so the component has no getters; the bindings only
 * pass it on to the runtime.
 */
public interface DataBindingComponent {
}
