/*
 * Guesses the charset name of a byte sample; readBytes can supply one, the first 8 KB behind a
 * content URI. detectCharset runs its checks in a fixed order and returns the first hit: a byte
 * order mark, strict UTF-8 validation, a GBK byte-pattern count, then decoding with each candidate
 * until one yields few replacement characters.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextEncodingDetector {
    /**
     * Order matters, because the first candidate whose decoding passes hasSignificantErrors wins;
     * ISO-8859-1 maps every byte to a character, so any non-empty input that reaches it passes.
     */
    public static final String[] CANDIDATE_CHARSETS = {
            StandardCharsets.UTF_8.name(), "GBK", "GB2312", "GB18030", "Big5", "Shift_JIS",
            "EUC-JP", "EUC-KR", "ISO-8859-1", "Windows-1252"
    };

    // 自动探测文本编码
    public static String detectCharset(byte[] data) {
        // This is also the only path for empty input; data must not be null, and readBytes returns
        // null on failure, so its result needs a check before it is passed here.
        if (data.length == 0) return StandardCharsets.UTF_8.name();

        // 1. 检测BOM（字节顺序标记）
        String bomCharset = detectBOM(data);
        if (bomCharset != null) {

            return bomCharset;
        }

        // 2. 检测UTF-8
        if (isValidUtf8(data)) {

            return StandardCharsets.UTF_8.name();
        }

        // 3. 尝试检测GB系列编码
        String gbkCharset = detectGbkEncoding(data);
        if (gbkCharset != null) {

            return gbkCharset;
        }

        // 4. 尝试所有候选编码
        for (String charsetName : CANDIDATE_CHARSETS) {
            try {
                Charset charset = Charset.forName(charsetName);
                // The String constructor turns malformed bytes into U+FFFD instead of throwing,
                // and that is what hasSignificantErrors counts; the catch covers names the
                // platform does not support.
                String text = new String(data, charset);

                // 检查乱码率
                if (!hasSignificantErrors(text)) {

                    return charsetName;
                }
            } catch (Exception e) {
                // 尝试下一个编码
            }
        }

        // 5. 默认返回UTF-8

        return StandardCharsets.UTF_8.name();
    }

    // 检测BOM标记
    private static String detectBOM(byte[] data) {
        // UTF-8 BOM: EF BB BF
        if (data.length >= 3 && (data[0] & 0xFF) == 0xEF &&
                (data[1] & 0xFF) == 0xBB && (data[2] & 0xFF) == 0xBF) {
            return "UTF-8";
        }

        // UTF-32 LE BOM: FF FE 00 00
        if (data.length >= 4 && (data[0] & 0xFF) == 0xFF && (data[1] & 0xFF) == 0xFE &&
                (data[2] & 0xFF) == 0x00 && (data[3] & 0xFF) == 0x00) {
            // Tested before the UTF-16LE check below because both marks begin with FF FE; with the
            // order swapped, FF FE 00 00 would come back as UTF-16LE.
            return "UTF-32LE";
        }

        // UTF-16 LE BOM: FF FE
        if (data.length >= 2 && (data[0] & 0xFF) == 0xFF && (data[1] & 0xFF) == 0xFE) {
            return "UTF-16LE";
        }

        // UTF-16 BE BOM: FE FF
        if (data.length >= 2 && (data[0] & 0xFF) == 0xFE && (data[1] & 0xFF) == 0xFF) {
            return "UTF-16BE";
        }

        // UTF-32 BE BOM: 00 00 FE FF
        if (data.length >= 4 && (data[0] & 0xFF) == 0x00 && (data[1] & 0xFF) == 0x00 &&
                (data[2] & 0xFF) == 0xFE && (data[3] & 0xFF) == 0xFF) {
            return "UTF-32BE";
        }

        return null;
    }

    // 检查是否是有效的UTF-8
    private static boolean isValidUtf8(byte[] bytes) {
        // i only moves past complete, well-formed sequences, and any break leaves it short of the
        // end, so the final comparison is the verdict. E4 B8 AD moves i to 3 and passes, but the
        // same bytes cut to E4 B8 at the end of the array fail, as do lead bytes 80 to C1 and F5
        // to FF.
        int i = 0;
        while (i < bytes.length) {
            int value = bytes[i] & 0xFF;

            // ASCII 字符
            if (value <= 0x7F) {
                i++;
                continue;
            }

            // 2字节序列
            if (value >= 0xC2 && value <= 0xDF) {
                if (i + 1 < bytes.length && (bytes[i + 1] & 0xC0) == 0x80) {
                    i += 2;
                    continue;
                }
                break;
            }

            // 3字节序列
            if (value >= 0xE0 && value <= 0xEF) {
                if (i + 2 < bytes.length &&
                        (bytes[i + 1] & 0xC0) == 0x80 &&
                        (bytes[i + 2] & 0xC0) == 0x80) {

                    // 检查过度编码
                    if (value == 0xE0 && (bytes[i + 1] & 0xFF) < 0xA0) break;
                    i += 3;
                    continue;
                }
                break;
            }

            // 4字节序列
            if (value >= 0xF0 && value <= 0xF4) {
                if (i + 3 < bytes.length &&
                        (bytes[i + 1] & 0xC0) == 0x80 &&
                        (bytes[i + 2] & 0xC0) == 0x80 &&
                        (bytes[i + 3] & 0xC0) == 0x80) {

                    // 检查过度编码
                    if (value == 0xF0 && (bytes[i + 1] & 0xFF) < 0x90) break;
                    // F4 allows only 80 to 8F as its second byte, the limit that keeps code points
                    // at or below U+10FFFF, so F4 90 80 80 is rejected.
                    if (value == 0xF4 && (bytes[i + 1] & 0xFF) > 0x8F) break;
                    i += 4;
                    continue;
                }
                break;
            }

            // 无效序列
            break;
        }

        return i == bytes.length;
    }

    // 检测GB系列编码（GBK, GB2312等）
    private static String detectGbkEncoding(byte[] data) {
        // Weighs well-formed lead and trail pairs against stray bytes instead of fully decoding
        // the data.
        int gbkCount = 0;
        int i = 0;
        int errorCount = 0;

        while (i < data.length) {
            int b = data[i] & 0xFF;

            // ASCII 字符
            if (b <= 0x7F) {
                i++;
                continue;
            }

            // GBK 双字节字符
            if (b >= 0x81 && b <= 0xFE) {
                if (i + 1 < data.length) {
                    int second = data[i + 1] & 0xFF;

                    if ((second >= 0x40 && second <= 0x7E) || (second >= 0x80 && second <= 0xFE)) {
                        gbkCount++;
                        i += 2;
                        continue;
                    }
                    // A bad trail costs one error and only the lead is skipped, so the trail is
                    // examined again as a possible lead on the next pass.
                    errorCount++;
                }
                // A lead in the last position has no trail to test and is skipped without counting
                // an error.
                i++;
                continue;
            }

            // Only 0x80 and 0xFF reach here, the two high bytes that cannot start a pair.
            errorCount++;
            i++;
        }

        // 判断是否有足够理由认为是GBK
        if (gbkCount > 5 && errorCount < gbkCount / 2) {
            // Uses integer halving: with 7 pairs, 7 / 2 is 3, so at most 2 errors pass; 5 or fewer
            // pairs never pass, whatever the error count.
            return "GBK";
        }
        return null;
    }

    // 检查文本是否有明显错误（乱码）
    private static boolean hasSignificantErrors(String text) {
        // Only U+FFFD counts. The 1% threshold is inclusive and fractional: 50 characters give
        // 0.5, so a single replacement already fails, and an empty string gives 0 >= 0, which also
        // counts as failing.
        int errorCount = 0;
        for (char c : text.toCharArray()) {
            if (c == '\uFFFD') errorCount++; // 替换字符
        }

        // 如果达到1%的字符有问题，认为不是正确编码
        return errorCount >= text.length() * 0.01;
    }

    // 从URI读取前8KB字节
    public static byte[] readBytes(Context context, Uri uri) {
        final int MAX_BYTES = 8192; // 只读前8KB

        // Try-with-resources closes both the resolver stream and its buffer on every exit, the
        // null return included.
        try (InputStream is = context.getContentResolver().openInputStream(uri);
             BufferedInputStream bis = new BufferedInputStream(is)) {

            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] tempBuffer = new byte[4096];
            int bytesRead;
            int totalRead = 0;

            // The read comes before the cap test, so once 8192 bytes are stored, one more chunk
            // may be read and dropped.
            while ((bytesRead = bis.read(tempBuffer)) != -1 && totalRead < MAX_BYTES) {
                // Trims the last chunk: with 8000 bytes stored and 4096 just read, only 192 are
                // written, bringing totalRead to exactly 8192.
                int bytesToWrite = Math.min(bytesRead, MAX_BYTES - totalRead);
                buffer.write(tempBuffer, 0, bytesToWrite);
                totalRead += bytesToWrite;
            }

            // An empty source yields an empty array, not null.
            return buffer.toByteArray();
        } catch (Exception e) {

            // Any failure, opening or reading alike, returns null instead of throwing.
            return null;
        }
    }
}
