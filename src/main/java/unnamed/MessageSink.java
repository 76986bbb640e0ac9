/*
 * Declares one call for dispatching an item and one for logging tagged arguments.
 */
package unnamed;

public interface MessageSink {
    void dispatch(Attribute2 position, boolean ready, Object cls, short value, ShortSequence ref);

    void log(String tags, Object[] parameterSign);
}
