/*
 * Walks the block structure of GIF data in rawData without decoding pixels, and records the
 * results in the LayoutCache header. Every read helper turns a buffer underflow into header.start
 * = 1 and returns 0, null or an incomplete block, and hasError reports any non-zero start. A
 * truncated file therefore stops the parse at the next check instead of throwing. Both rawData and
 * header must be set before parseHeader2. It reads the signature, the screen descriptor and an
 * optional global color table, then loops over extension, image and trailer blocks, adding one
 * GifFrame per image to header.items.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public final class GifDecoder {
    /**
     * Holds the latest data sub-block; 256 bytes fit any length one length byte can give (0 to
     * 255).
     */
    public final byte[] block = new byte[256];
    /**
     * Length of the sub-block last read into block; 0 marks the block terminator.
     */
    public int blockSize = 0;
    public LayoutCache header;
    public ByteBuffer rawData;

    public boolean hasError() {
        // header.start serves as the error status: 0 means no error, and every failure path sets
        // it to 1.
        return this.header.start != 0;
    }

    private short readShort() {
        try {
            // Reads two bytes in rawData's byte order. GIF stores values little-endian, so results
            // are right only if rawData uses that order.
            return this.rawData.getShort();
        } catch (BufferUnderflowException e) {
            this.header.start = 1;
            return 0;
        }
    }

    public int readByte() {
        try {
            try {
                // Masking with 255 maps the signed byte to 0..255; for example, byte -7 becomes
                // 249.
                return this.rawData.get() & 255;
            } catch (BufferUnderflowException e) {
                this.header.start = 1;
                return 0;
            }
        } catch (Exception e2) {
            this.header.start = 1;
            return 0;
        }
    }

    public void readBlock() {
        // The first byte is the sub-block length; 0 leaves blockSize at 0 and reads nothing more.
        int readByte = readByte();
        this.blockSize = readByte;
        if (readByte > 0) {
            int i = 0;
            while (i < this.blockSize) {
                try {
                    int remaining = this.blockSize - i;
                    // A bulk get on too few remaining bytes throws before copying, so the error
                    // flag is set and block keeps its earlier bytes.
                    this.rawData.get(this.block, i, remaining);
                    i += remaining;
                } catch (Exception e) {
                    this.header.start = 1;
                    return;
                }
            }
        }
    }

    public int[] readColorTable(int colorCount) {
        // Each color takes three bytes, red then green then blue.
        byte[] rgb = new byte[colorCount * 3];
        int[] colors = null;
        try {
            this.rawData.get(rgb);
            // The array always has 256 entries, so any one-byte index, such as the background
            // index, stays in range even for a smaller table.
            colors = new int[256];
            int offset = 0;
            for (int index = 0; index < colorCount; index++) {
                // Alpha is forced to opaque by the 0xFF000000 term: bytes 0x12, 0x34, 0x56 become
                // 0xFF123456.
                colors[index] = ((rgb[offset] & 255) << 16) | (-16777216) | ((rgb[offset + 1] & 255) << 8) | (rgb[offset + 2] & 255);
                offset += 3;
            }
            return colors;
        } catch (BufferUnderflowException e) {
            this.header.start = 1;
            return colors;
        }
    }

    public void skipBlocks() {
        while (true) {
            int readByte = readByte();
            ByteBuffer byteBuffer = this.rawData;
            ((Buffer) byteBuffer).position(Math.min(byteBuffer.position() + readByte, this.rawData.limit()));
            if (!(readByte > 0)) {
                return;
            }
        }
    }

    public LayoutCache parseHeader2() {
        // Without data, null is returned and the header is left untouched.
        if (this.rawData == null) {
            Logger5.error("You must call setData() before parseHeader()");
            return null;
        }
        // After an earlier error the header is returned as it stands, without reading further.
        if (hasError()) {
            return this.header;
        }
        StringBuilder sb = new StringBuilder();
        // All six signature bytes are consumed, but only the first three are checked.
        for (int i = 0; i < 6; i++) {
            sb.append((char) readByte());
        }
        if (!sb.toString().startsWith("GIF")) {
            this.header.start = 1;
        } else {
            // The first two shorts of the screen descriptor go into rowCount, then columnCount.
            this.header.rowCount = readShort();
            this.header.columnCount = readShort();
            int readByte = readByte();
            LayoutCache layoutCache = this.header;
            boolean hasGlobalTable = false;
            if ((readByte & 128) != 0) {
                hasGlobalTable = true;
            }
            layoutCache.loaded = hasGlobalTable;
            // Packed byte: bit 7 flags a global color table, and the low 3 bits n give its size as
            // 2^(n+1). For example, 0xF7 gives 256 colors and 0x80 gives 2.
            layoutCache.lineHeight = (int) Math.pow(2.0d, (readByte & 7) + 1);
            // The background color index.
            this.header.lineWidth = readByte();
            // Skips one byte of the screen descriptor.
            readByte();
            if (this.header.loaded && !hasError()) {
                LayoutCache colorHeader = this.header;
                colorHeader.widths = readColorTable(colorHeader.lineHeight);
                LayoutCache backgroundHeader = this.header;
                if (backgroundHeader.widths != null) {
                    // lineCount takes the table color at the background index; the 256-entry array
                    // keeps every index in bounds.
                    backgroundHeader.lineCount = backgroundHeader.widths[backgroundHeader.lineWidth];
                }
            }
        }
        if (!hasError()) {
            boolean done = false;
            while (!done && !hasError() && this.header.end <= Integer.MAX_VALUE) {
                int readByte2 = readByte();
                // 33 (0x21) starts an extension, 44 (0x2C) an image descriptor and 59 (0x3B) the
                // trailer, which ends the loop; any other byte sets the error.
                if (readByte2 == 33) {
                    int readByte3 = readByte();
                    // Extension labels: 1 plain text, 249 graphic control, 254 comment, 255
                    // application. Only graphic control blocks and NETSCAPE2.0 application blocks
                    // are read; all others are skipped whole.
                    if (readByte3 != 1) {
                        if (readByte3 != 249) {
                            if (readByte3 != 254) {
                                if (readByte3 != 255) {
                                    skipBlocks();
                                } else {
                                    readBlock();
                                    StringBuilder sb2 = new StringBuilder();
                                    for (int i2 = 0; i2 < 11; i2++) {
                                        sb2.append((char) this.block[i2]);
                                    }
                                    // NETSCAPE2.0 sub-blocks are read one by one until a
                                    // zero-length block or an error.
                                    if (sb2.toString().equals("NETSCAPE2.0")) {
                                        do {
                                            readBlock();
                                            byte[] bytes = this.block;
                                            if (bytes[0] == 1) {
                                                byte loopCountLow = bytes[1];
                                                byte loopCountHigh = bytes[2];
                                            }
                                            if (this.blockSize <= 0) {
                                                break;
                                            }
                                        } while (!hasError());
                                    } else {
                                        skipBlocks();
                                    }
                                }
                            } else {
                                skipBlocks();
                            }
                        } else {
                            // A graphic control extension starts a new frame that the next image
                            // descriptor fills in; the first read skips the block size byte.
                            this.header.listener = new GifFrame();
                            readByte();
                            int readByte4 = readByte();
                            GifFrame frame = this.header.listener;
                            // Disposal is bits 2 to 4, and 0 (unspecified) is stored as 1. For
                            // example, packed 0x09 gives dispose 2 and transparency true.
                            int dispose = (readByte4 & 28) >> 2;
                            frame.dispose = dispose;
                            if (dispose == 0) {
                                frame.dispose = 1;
                            }
                            frame.transparency = (readByte4 & 1) != 0;
                            short s = readShort();
                            // The delay is in hundredths of a second. Values below 2 become 10,
                            // then multiplying by 10 gives milliseconds, so a stored 0 gives 100
                            // ms and a stored 5 gives 50 ms.
                            if (s < 2) {
                                s = 10;
                            }
                            GifFrame delayFrame = this.header.listener;
                            delayFrame.delay = s * 10;
                            delayFrame.transIndex = readByte();
                            // Skips the block terminator.
                            readByte();
                        }
                    } else {
                        skipBlocks();
                    }
                } else if (readByte2 != 44) {
                    if (readByte2 != 59) {
                        this.header.start = 1;
                    } else {
                        done = true;
                    }
                } else {
                    LayoutCache frameHeader = this.header;
                    // Without a graphic control extension before it, the image gets a newly
                    // created default frame.
                    if (frameHeader.listener == null) {
                        frameHeader.listener = new GifFrame();
                    }
                    this.header.listener.x = readShort();
                    this.header.listener.y = readShort();
                    this.header.listener.width = readShort();
                    this.header.listener.height = readShort();
                    int readByte5 = readByte();
                    boolean hasLocalTable = (readByte5 & 128) != 0;
                    // The local table flag and size come from the packed byte as in the screen
                    // descriptor, and bit 6 is the interlace flag.
                    int pow = (int) Math.pow(2.0d, (readByte5 & 7) + 1);
                    GifFrame descriptorFrame = this.header.listener;
                    descriptorFrame.interlace = (readByte5 & 64) != 0;
                    if (hasLocalTable) {
                        descriptorFrame.localColorTable = readColorTable(pow);
                    } else {
                        descriptorFrame.localColorTable = null;
                    }
                    // dataStart is the position of the LZW minimum code size byte. That byte is
                    // then read, and the image data sub-blocks are skipped.
                    this.header.listener.dataStart = this.rawData.position();
                    readByte();
                    skipBlocks();
                    // The frame is counted in end and added to items only if reading it raised no
                    // error.
                    if (!hasError()) {
                        LayoutCache countHeader = this.header;
                        countHeader.end++;
                        countHeader.items.add(countHeader.listener);
                    }
                }
            }
            if (this.header.end < 0) {
                this.header.start = 1;
            }
        }
        return this.header;
    }
}
