/*
 * Empty PoolHolder implementation; PoolHolder.INSTANCE is an instance of it.
 */
package unnamed;

public final class DefaultPoolHolder implements ExecutorServiceWrapper.PoolHolder {
}
