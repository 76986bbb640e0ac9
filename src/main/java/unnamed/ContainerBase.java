/*
 * Abstract VipChecker subclass whose constructors add no work; the int argument is ignored.
 */
package unnamed;

public abstract class ContainerBase extends VipChecker {
    public ContainerBase() {
        this(1);
    }

    public ContainerBase(int value) {
    }
}
