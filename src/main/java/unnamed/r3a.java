package unnamed;

/**
 * One of the file tracer's two buffers: lines are appended on the logging thread while the other
 * buffer is written out on the tracer thread.
 */
public final class r3a {
    public final StringBuilder text = new StringBuilder();

    public final synchronized void append(String line) {
        text.append(line);
    }

    public final synchronized int size() {
        return text.length();
    }

    /**
     * Returns the buffered text and empties the buffer.
     */
    public final synchronized String drain() {
        String s = text.toString();
        text.setLength(0);
        return s;
    }
}
