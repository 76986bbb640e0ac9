/*
 * Parses a bit-packed sequence header from a payload whose type must be 1, copying the buffer's
 * remaining bytes and walking them with BitReader in a fixed order. Many fields are only skipped.
 * The class keeps the profile, several flags, frameWidthBits, a one-bit frameHeightBits,
 * operatingPointIdc, three color bytes and the chroma settings. Which later fields exist depends
 * on earlier flags, chiefly reducedStillPicture, seqProfile and monochrome, so every read must
 * stay in its place or all later values shift.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class SequenceHeader {
    public final int seqProfile;
    public final boolean reducedStillPicture;
    public final boolean timingInfoPresent;
    public final boolean initialDisplayDelayPresent;
    public final int frameWidthBits;
    public final int frameHeightBits;
    public final int operatingPointIdc;
    public final boolean frameIdPresent;
    public final boolean colorDescriptionPresent;
    public final boolean monochrome;
    public final byte colorPrimaries;
    public final byte transferCharacteristics;
    public final byte matrixCoefficients;
    public final boolean separateUvDeltaQ;
    public final boolean filmGrainPresent;
    public final int chromaSubsampling;
    public final boolean chromaSamplePosition;
    public final boolean usesSuperres;

    /**
     * Each final field is assigned exactly once on every branch, as Java requires, and any new
     * field must follow the same pattern.
     */
    public SequenceHeader(SequenceHeaderInput data) throws DecimalSyntaxException {
        int version = data.type;
        ByteBuffer buffer = data.payload;

        // Only payload type 1 is accepted, and the check runs before any bytes are copied.
        SecureUtils.requireTrue(version == 1);
        int remaining = buffer.remaining();
        byte[] bytes = new byte[remaining];
        // Read-only view, so the position of the source buffer stays untouched
        buffer.asReadOnlyBuffer().get(bytes);


        BitReader reader = new BitReader();
        reader.data = bytes;
        reader.byteLimit = remaining;

        // Reads three profile bits, then consumes one bit without keeping it.
        this.seqProfile = reader.readBits(3);
        reader.advanceBit();

        int frameWidthBits = 0;
        int frameHeightBits = 0;
        int operatingPointIdc = 0;

        // The reduced branch reads only one 5-bit value and keeps it as frameWidthBits;
        // frameHeightBits and operatingPointIdc stay 0.
        if ((this.reducedStillPicture = reader.readBit())) {
            this.timingInfoPresent = false;
            this.frameIdPresent = false;
            frameWidthBits = reader.readBits(5);
        } else {

            int bufferDelayLengthMinus1 = 0;
            boolean hasTiming = reader.readBit();
            if (hasTiming) {
                reader.skipBits(64);
                if (reader.readBit()) {
                    // Count leading zero bits, then skip that many bits
                    int bits = 0;
                    // The loop also consumes the terminating 1 bit. With 3 zeros before it, 4 bits
                    // are read here and 3 more are skipped; a count of 32 or more skips nothing.
                    while (!reader.readBit()) {
                        bits++;
                    }
                    if (bits < 32) {
                        reader.skipBits(bits);
                    }
                }
                this.timingInfoPresent = reader.readBit();
                if (this.timingInfoPresent) {
                    bufferDelayLengthMinus1 = reader.readBits(5);
                    reader.skipBits(42);
                }
            } else {
                this.timingInfoPresent = false;
            }

            this.frameIdPresent = reader.readBit();

            // The 5-bit count is stored minus one, so the loop runs 1 to 32 times.
            int operatingPointsCntMinus1 = reader.readBits(5);
            for (int i = 0; i <= operatingPointsCntMinus1; i++) {
                reader.skipBits(12);
                if (i == 0) {
                    // Only the first operating point keeps its 5-bit value. Above 7, one more bit
                    // follows and is stored as frameHeightBits 0 or 1; later points read and drop
                    // the same shape.
                    frameWidthBits = reader.readBits(5);
                    if (frameWidthBits > 7) {
                        frameHeightBits = reader.readBit() ? 1 : 0;
                    }
                } else {
                    int operatingPointIdcAttr = reader.readBits(5);
                    if (operatingPointIdcAttr > 7) {
                        reader.advanceBit();
                    }
                }
                if (this.timingInfoPresent) {
                    if (reader.readBit()) {
                        // Skips two fields of bufferDelayLengthMinus1 + 1 bits plus one flag, so
                        // with 4 that is 2 * 5 + 1 = 11 bits.
                        reader.skipBits(2 * (bufferDelayLengthMinus1 + 1) + 1);
                    }
                }

                // With frameIdPresent, a set flag bit is followed by 4 bits, which are kept as
                // operatingPointIdc only for the first point.
                if (this.frameIdPresent) {
                    if (reader.readBit()) {
                        if (i == 0) {
                            operatingPointIdc = reader.readBits(4);
                        } else {
                            reader.skipBits(4);
                        }
                    }
                }
            }
        }


        // Both branches meet here. Each 4-bit value gives a field width minus one, so 10 means 11
        // bits are skipped.
        int frameWidthBitsMinus1 = reader.readBits(4);
        int frameHeightBitsMinus1 = reader.readBits(4);

        reader.skipBits(frameWidthBitsMinus1 + 1);
        reader.skipBits(frameHeightBitsMinus1 + 1);


        // initialDisplayDelayPresent is read only outside reduced mode, and when it is set, 4 + 3
        // bits are skipped.
        if (this.reducedStillPicture) {
            this.initialDisplayDelayPresent = false;
        } else {
            this.initialDisplayDelayPresent = reader.readBit();
        }
        if (this.initialDisplayDelayPresent) {
            reader.skipBits(4);
            reader.skipBits(3);
        }
        reader.skipBits(3);

        boolean usesSuperres;
        // Reduced mode sets usesSuperres without reading. Otherwise a set bit forces it true and a
        // clear bit takes it from the next bit. When it is true, a following 0 bit pulls in one
        // more discarded bit.
        if (this.reducedStillPicture) {
            usesSuperres = true;
        } else {

            reader.skipBits(4);
            boolean hasDeltaDepth = reader.readBit();
            if (hasDeltaDepth) {
                reader.skipBits(2);
            }

            boolean record = reader.readBit();
            if (record) {
                usesSuperres = true;
            } else {
                usesSuperres = reader.readBit();
            }
            if (usesSuperres && !reader.readBit()) {
                reader.readBit();
            }

            // The extra 3 bits exist only when the earlier delta bit was set, so this test must
            // mirror the one above.
            if (hasDeltaDepth) {
                reader.readBits(3);
            }
        }

        this.frameWidthBits = frameWidthBits;
        this.frameHeightBits = frameHeightBits;
        this.operatingPointIdc = operatingPointIdc;


        this.usesSuperres = usesSuperres;

        reader.skipBits(3);

        this.colorDescriptionPresent = reader.readBit();

        // filmGrainPresent is read only for profile 2 with colorDescriptionPresent set, and
        // monochrome is read for every profile except 1.
        if ((this.seqProfile == 2)
                && this.colorDescriptionPresent) {
            this.filmGrainPresent = reader.readBit();
        } else {
            this.filmGrainPresent = false;
        }

        if (this.seqProfile != 1) {
            this.monochrome = reader.readBit();
        } else {
            this.monochrome = false;
        }
        // A second flag decides whether three 8-bit color values follow. As bytes, values above
        // 127 turn negative, which the equality tests below tolerate because they compare with 1,
        // 13 and 0.
        boolean colorDescriptionPresentFlag = reader.readBit();
        if (colorDescriptionPresentFlag) {
            this.colorPrimaries = (byte) reader.readBits(8);
            this.transferCharacteristics = (byte) reader.readBits(8);
            this.matrixCoefficients = (byte) reader.readBits(8);
        } else {
            this.colorPrimaries = 0;
            this.transferCharacteristics = 0;
            this.matrixCoefficients = 0;
        }
        // Monochrome skips one bit and zeroes the chroma fields, and the exact color triple 1, 13,
        // 0 reads nothing. Every other input skips one bit and chooses by profile.
        if (this.monochrome) {
            reader.advanceBit();
            this.separateUvDeltaQ = false;
            this.chromaSamplePosition = false;
            this.chromaSubsampling = 0;
        } else if (this.colorPrimaries == 1 && this.transferCharacteristics == 13 && this.matrixCoefficients == 0) {
            // This color combination carries no further bits here
            this.separateUvDeltaQ = false;
            this.chromaSamplePosition = false;
            this.chromaSubsampling = 0;
        } else {
            reader.advanceBit();
            // Profile 0 sets both chroma flags without reading, so it always reads the 2-bit
            // chromaSubsampling below, and profile 1 never does. Other profiles read the flags
            // only when filmGrainPresent is set.
            if (this.seqProfile == 0) {
                this.separateUvDeltaQ = true;
                this.chromaSamplePosition = true;
            } else if (this.seqProfile == 1) {
                this.separateUvDeltaQ = false;
                this.chromaSamplePosition = false;
            } else {
                if (this.filmGrainPresent) {
                    this.separateUvDeltaQ = reader.readBit();
                    if (this.separateUvDeltaQ) {
                        this.chromaSamplePosition = reader.readBit();
                    } else {
                        this.chromaSamplePosition = false;
                    }
                } else {
                    this.separateUvDeltaQ = true;
                    this.chromaSamplePosition = false;
                }
            }
            if (this.separateUvDeltaQ && this.chromaSamplePosition) {
                this.chromaSubsampling = reader.readBits(2);
            } else {
                this.chromaSubsampling = 0;
            }
        }
        // Consumes one final bit; nothing after it is parsed.
        reader.advanceBit();
    }
}
