/*
 * Static helpers for file names. One derives the name a user sees for a Uri, and the other
 * replaces characters that are not allowed in file names.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

public final class FileNameUtils {
    
    /**
     * 从 Uri 获取用户可见的文件名
     */
    public static String getDisplayFileName(Context context, Uri uri) {
        String result = null;
        // Only content Uris are queried for the DISPLAY_NAME column. The cursor is closed in
        // finally, even when reading throws.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (nameIndex >= 0) {
                        result = cursor.getString(nameIndex);
                    }
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // The fallback for other schemes, a missing cursor or a missing column is the decoded last
        // path segment, cut after its last '/'. For example, "primary:Docs/a.txt" becomes "a.txt".
        // If there is no segment, null is returned.
        if (result == null) {
            result = uri.getLastPathSegment();
            if (result != null) {
                int cut = result.lastIndexOf('/');
                if (cut != -1) {
                    result = result.substring(cut + 1);
                }
            }
        }
        return result;
    }

    /**
     * 清理文件名，替换不合法字符
     */
    public static String sanitizeFileName(String originalFileName) {
        // Replaces / \ : * ? | with '_' and " < > with a single quote, so "a:b<c>" becomes
        // "a_b'c'". A null argument throws.
        return originalFileName.replaceAll("[/\\\\:*?|]", "_").replaceAll("[\"<>]", "'");
    }
}
