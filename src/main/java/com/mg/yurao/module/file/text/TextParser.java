/*
 * Guesses the character encoding of a byte sample and reads that sample from a content Uri.
 * readBytes returns at most the first 8192 bytes. detectCharset checks the bytes in a fixed order:
 * a byte order mark, then strict UTF-8 validation, then a count of GBK-shaped byte pairs. As a
 * last step it trial-decodes with each name in encodings until one yields few replacement
 * characters. detectCharset always ends in a charset name, with UTF-8 returned for empty input or
 * when no trial passes.
 */
package com.mg.yurao.module.file.text;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;

public class TextParser {

    // 优先尝试的编码顺序
    public static final String[] encodings = {
            "UTF-8",
            "GBK",
            "GB2312",
            "GB18030",
            "Big5",
            "Shift_JIS",
            "EUC-JP",
            "EUC-KR",
            "ISO-8859-1",
            "Windows-1252"
    };

    /**
     * 检测字节数据的字符编码
     */
    public static String detectCharset(byte[] buffer) {
        // An empty buffer gives no evidence, so UTF-8 is returned before any check runs.
        if (buffer.length == 0) return "UTF-8";

        // 1. 首先检查BOM标记
        String bomCharset = detectBomCharset(buffer);
        // A mark is decisive; the content heuristics below run only when none is found.
        if (bomCharset != null) {
            return bomCharset;
        }

        // 2. 检查UTF-8（最可靠的编码）
        if (isValidUtf8(buffer)) {
            return "UTF-8";
        }

        // 3. 检查GBK的特征模式
        if (isLikelyGbk(buffer)) {
            return "GBK";
        }

        // 4. 最后使用多种编码尝试解码
        return detectWithEncodings(buffer);
    }

    /**
     * 使用多种编码尝试解码，选择最可能的编码
     */
    private static String detectWithEncodings(byte[] buffer) {
        // Names are tried in array order and the first that passes wins, so earlier entries take
        // precedence over later ones that would decode just as well.
        for (String enc : encodings) {
            // Charset.forName throws for a name the platform does not support; the empty catch
            // skips that name and moves on to the next.
            try {
                Charset charset = Charset.forName(enc);
                String decoded = new String(buffer, charset);

                // 检查解码结果是否有大量替换字符（表示解码错误）
                if (!hasManyReplacementChars(decoded)) {
                    return enc;
                }
            } catch (Exception e) {
            }
        }
        return "UTF-8"; // 默认
    }

    /**
     * Counts U+FFFD, the character Java's String decoding substitutes for bytes it cannot map in
     * the chosen charset.
     */
    private static boolean hasManyReplacementChars(String text) {
        // Example of the threshold: a 300-character decode allows up to 2 replacements, since 3
        // reaches 300 * 0.01 = 3.0; for 50 characters the limit is 0.5, so a single replacement
        // rejects the charset.
        int replacements = 0;
        for (char c : text.toCharArray()) {
            if (c == '\uFFFD') { // 替换字符
                replacements++;
            }
        }
        // 如果达到1%的字符是替换字符，认为编码不正确
        return replacements >= text.length() * 0.01;
    }

    /**
     * Walks one encoded character at a time: ASCII takes one byte, leads C2–DF two, E0–EF three
     * and F0–F4 four, each trailing byte having the form 10xxxxxx. Leads C0 and C1 are excluded
     * because they could only encode ASCII in overlong form.
     */
    private static boolean isValidUtf8(byte[] buffer) {
        int i = 0;
        while (i < buffer.length) {
            int byte1 = buffer[i] & 0xFF;

            if (byte1 <= 0x7F) {
                i++;
                continue;
            }

            if (byte1 >= 0xC2 && byte1 <= 0xDF) {
                if (i + 1 < buffer.length && (buffer[i + 1] & 0xC0) == 0x80) {
                    i += 2;
                    continue;
                }
            } else if (byte1 >= 0xE0 && byte1 <= 0xEF) {
                // For lead E0 the second byte must be at least A0, which rejects overlong
                // three-byte forms of code points below U+0800.
                if (i + 2 < buffer.length &&
                        (buffer[i + 1] & 0xC0) == 0x80 &&
                        (buffer[i + 2] & 0xC0) == 0x80 &&
                        (byte1 != 0xE0 || (buffer[i + 1] & 0xFF) >= 0xA0)) {
                    i += 3;
                    continue;
                }
            } else if (byte1 >= 0xF0 && byte1 <= 0xF4) {
                // Lead F0 needs a second byte of at least 90 to reject overlong forms, and lead F4
                // one of at most 8F so the code point stays at or below U+10FFFF.
                if (i + 3 < buffer.length &&
                        (buffer[i + 1] & 0xC0) == 0x80 &&
                        (buffer[i + 2] & 0xC0) == 0x80 &&
                        (buffer[i + 3] & 0xC0) == 0x80 &&
                        (byte1 != 0xF0 || (buffer[i + 1] & 0xFF) >= 0x90) &&
                        (byte1 != 0xF4 || (buffer[i + 1] & 0xFF) <= 0x8F)) {
                    i += 4;
                    continue;
                }
            }
            // A sequence cut off at the buffer end is accepted when its bytes so far are valid,
            // since the buffer may be a sample that ends inside a character.
            if (isTruncatedSequence(buffer, i)) {
                return true;
            }
            // Reached for a continuation byte used as a lead, leads F5 to FF, or a bad continuation.
            return false;
        }
        return true;
    }

    /**
     * Takes the expected length from the lead byte. Returns true only if that sequence would run
     * past the buffer end and every byte present after the lead is a continuation byte. Example: a
     * buffer ending in E4 B8 has lead E4, so length is 3; i + 3 exceeds the length and B8 is
     * 10xxxxxx, so it returns true. A sequence that fits entirely returns false, because it
     * already failed its checks in isValidUtf8.
     */
    private static boolean isTruncatedSequence(byte[] buffer, int i) {
        int byte1 = buffer[i] & 0xFF;
        int length = byte1 >= 0xF0 ? 4 : byte1 >= 0xE0 ? 3 : 2;
        if (byte1 < 0xC2 || byte1 > 0xF4 || i + length <= buffer.length) return false;
        for (int j = i + 1; j < buffer.length; j++) {
            if ((buffer[j] & 0xC0) != 0x80) return false;
        }
        return true;
    }

    /**
     * Counts two-byte GBK shapes: a lead in 81–FE followed by a trail in 40–7E or 80–FE is one
     * pair, and both bytes are consumed. A high byte that fits no pair adds to invalidCount. A
     * lead on the very last byte is the exception: it is skipped without being counted.
     */
    private static boolean isLikelyGbk(byte[] buffer) {
        // Example of the final test: 6 pairs give a limit of 6 / 2 = 3 under integer division, so
        // up to 2 invalid bytes still pass. With 5 pairs or fewer the result is false whatever the
        // invalid count.
        int gbkPairs = 0;
        int invalidCount = 0;
        int i = 0;

        while (i < buffer.length) {
            int byte1 = buffer[i] & 0xFF;

            if (byte1 <= 0x7F) {
                i++;
                continue;
            }

            // GBK双字节模式
            if (byte1 >= 0x81 && byte1 <= 0xFE) {
                if (i + 1 < buffer.length) {
                    int byte2 = buffer[i + 1] & 0xFF;
                    if ((byte2 >= 0x40 && byte2 <= 0x7E) || (byte2 >= 0x80 && byte2 <= 0xFE)) {
                        gbkPairs++;
                        i += 2;
                        continue;
                    }
                    // Only the lead is consumed here, so the rejected trail byte is examined again
                    // as the next lead.
                    invalidCount++;
                }
            } else {
                invalidCount++;
            }
            i++;
        }

        // 如果找到足够多的GBK模式且无效序列较少，认为是GBK
        return gbkPairs > 5 && invalidCount < (gbkPairs / 2);
    }

    /**
     * Returns the charset named by a leading byte order mark, or null when the buffer starts with
     * none.
     */
    private static String detectBomCharset(byte[] buffer) {
        if (buffer.length >= 3) {
            // UTF-8 BOM: EF BB BF
            if ((buffer[0] & 0xFF) == 0xEF &&
                    (buffer[1] & 0xFF) == 0xBB &&
                    (buffer[2] & 0xFF) == 0xBF) {
                return "UTF-8";
            }
        }

        // FF FE is also how the UTF-32LE mark begins, so when bytes 2 and 3 are both zero the
        // UTF-16LE branch is skipped and the four-byte check below claims the buffer.
        if (buffer.length >= 2) {
            // UTF-16LE BOM: FF FE
            if ((buffer[0] & 0xFF) == 0xFF && (buffer[1] & 0xFF) == 0xFE &&
                    !(buffer.length >= 4 && buffer[2] == 0 && buffer[3] == 0)) {
                return "UTF-16LE";
            }
            // UTF-16BE BOM: FE FF
            if ((buffer[0] & 0xFF) == 0xFE && (buffer[1] & 0xFF) == 0xFF) {
                return "UTF-16BE";
            }
        }

        if (buffer.length >= 4) {
            // UTF-32LE BOM: FF FE 00 00
            if ((buffer[0] & 0xFF) == 0xFF && (buffer[1] & 0xFF) == 0xFE &&
                    (buffer[2] & 0xFF) == 0x00 && (buffer[3] & 0xFF) == 0x00) {
                return "UTF-32LE";
            }
            // UTF-32BE BOM: 00 00 FE FF
            if ((buffer[0] & 0xFF) == 0x00 && (buffer[1] & 0xFF) == 0x00 &&
                    (buffer[2] & 0xFF) == 0xFE && (buffer[3] & 0xFF) == 0xFF) {
                return "UTF-32BE";
            }
        }

        return null;
    }

    /**
     * Reads the Uri's content in 4096-byte reads, trimming the last write so that no more than
     * 8192 bytes are kept. Any exception, including a failure to open the stream, makes it return
     * null instead of a byte array.
     */
    public static byte[] readBytes(Context context, Uri uri) {
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            try (BufferedInputStream bis = new BufferedInputStream(inputStream)) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] data = new byte[4096];
                int bytesRead;
                int totalRead = 0;
                int maxRead = 8192;

                while ((bytesRead = bis.read(data)) != -1 && totalRead < maxRead) {
                    // Example: a 10000-byte file keeps two full reads totalling 8192, and the loop
                    // then stops on the totalRead check; a 5000-byte file keeps 4096 and then 904
                    // bytes.
                    int bytesToWrite = Math.min(bytesRead, maxRead - totalRead);
                    buffer.write(data, 0, bytesToWrite);
                    totalRead += bytesToWrite;
                }
                return buffer.toByteArray();
            }
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }
}
