/*
 * A functional interface that narrows TypedSupplier's get to return a LogMessage.
 */
package unnamed;

@FunctionalInterface
public interface ResultProvider2 extends TypedSupplier<LogMessage> {
    @Override
    LogMessage get();
}
