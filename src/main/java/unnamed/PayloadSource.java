/*
 * Declares a source that reads a name, which may throw IOException, and reports major, minor and
 * flag values.
 */
package unnamed;

import java.io.IOException;

public interface PayloadSource
{

    String readName() throws IOException;

    int getMajor();

    int getMinor();

    int getFlags();

}
