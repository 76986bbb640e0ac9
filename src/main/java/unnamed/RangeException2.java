/*
 * Runtime exception holding a message, a start and end line and an optional Detail2; it does not
 * pass the message to RuntimeException, and toString formats these fields itself.
 */
package unnamed;

public final class RangeException2 extends RuntimeException {
    public Detail2 detail;
    public int endLine;
    public String message;
    public int startLine;

    public RangeException2(String message, int startLine, int endLine) {
        this.detail = null;
        this.message = message;
        this.startLine = startLine;
        this.endLine = endLine;
    }

    @Override
    public final String toString() {
        String message = this.message;
        int start = this.startLine;
        int end = this.endLine;
        Detail2 detail = this.detail;
        String suffix = "";
        if (detail != null) {
            suffix = "\n" + detail.toString();
        }
        // Both lines set to -1 mean there is no position, so only the message and any detail text
        // are printed.
        if (start == -1 && end == -1) {
            return TypedFactory2.concat(message, suffix);
        }
        if (start == end) {
            return message + " : [" + end + "]" + suffix;
        }
        return MultiFactory.appendTwo(new StringBuilder().append(message).append(" : [").append(start).append(", ").append(end), "]", suffix);
    }

    public RangeException2() {
    }
}
