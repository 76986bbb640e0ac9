package unnamed;

import java.util.Collections;
import java.util.List;

public final class TextEntry {

    public String id;

    public String title;

    public String summary;

    /** The context explanation of an AI translation. */
    public String link;

    /**
     * The default is the shared immutable empty list. Assign a new list before adding tags.
     */
    public List<String> tags = Collections.emptyList();

    public boolean pinned = false;
}
