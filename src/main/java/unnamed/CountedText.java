/*
 * Immutable serializable pair of a text and a count; withText replaces the text and keeps the
 * count.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class CountedText implements Serializable {

    private static final long serialVersionUID = 1L;

    public final String text;
    public final int count;

    public CountedText(String text, int count) {
        this.text = text;
        this.count = count;
    }

    /**
     * Equal texts, both null included, return this instance unchanged.
     */
    public CountedText withText(String text) {
        if (Objects.equals(this.text, text)) {
            return this;
        }
        return new CountedText(text, count);
    }

}
