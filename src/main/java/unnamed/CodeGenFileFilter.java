/*
 * Adapts CodeGenUtil.c to FileFilter, so accept returns exactly what that call returns for the
 * file.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

import org.apache.xmlbeans.impl.tool.CodeGenUtil;

public final class CodeGenFileFilter implements FileFilter {
    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        return CodeGenUtil.c(file);
    }
}
