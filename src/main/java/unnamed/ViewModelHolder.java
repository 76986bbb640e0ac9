/*
 * Adds no fields or behavior to ViewModelBase; it only makes a final concrete subclass.
 */
package unnamed;

public final class ViewModelHolder extends ViewModelBase {

}
