package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The cell texts of a document table, row by row. */
public final class TableData {
    public ArrayList<List<String>> rows = new ArrayList<>();
}
