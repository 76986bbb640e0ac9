/*
 * Adds to MessageFactory five builders that each return a LogMessage and differ only in the
 * arguments they take, such as a Throwable or extra values.
 */
package unnamed;

public interface LogFacade extends MessageFactory {
    LogMessage logError(String str, Integer num, NumberFormatException numberFormatException);

    LogMessage logEvent(Object obj, String str);

    LogMessage logMessage(String str, Object obj, Object obj2);

    LogMessage logThrowable(String str, String str2, String str3, String str4, Throwable th);

    LogMessage logWithDetails(String str, Object obj, Object obj2, Object obj3);
}
