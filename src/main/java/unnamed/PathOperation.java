package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;

import org.apache.commons.io.function.IOBiFunction;

// Mode 0 opens a directory stream filtered by a glob, other modes read the last-modified time.
public final class PathOperation implements IOBiFunction {
	public final int condition;

	public PathOperation(int arg) {
		this.condition = arg;
	}

	/**
	 * Mode 0 expects a String glob; other modes expect a LinkOption array, which may be empty to
	 * follow symbolic links.
	 */
	@Override
	public Object apply(Object t, Object u) throws IOException {
		switch (this.condition) {
		case 0:
			return Files.newDirectoryStream((Path) t, (String) u);
		default:
			return Files.getLastModifiedTime((Path) t, (LinkOption[]) u);
		}
	}
}
