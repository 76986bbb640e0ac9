/*
 * Converts between bytes and standard Base64 text using the alphabet A–Z, a–z, 0–9, '+' and '/',
 * with '=' padding. A static initializer fills a 128-entry table from ASCII code to 6-bit value
 * and a 64-entry table for the reverse direction. decode, encode and isBase64Char all read these
 * tables. Decoding ignores spaces, tabs, CR and LF, and it needs a multiple of four remaining
 * characters; any malformed input gives null. Encoding writes groups of four characters and pads
 * the last group.
 */
package unnamed;

public final class Base642
{
	
	/**
	 * Indexed by ASCII code. It holds 0–63 for alphabet characters and -1 for every other code,
	 * including '='.
	 */
	public static final byte[] DECODE_TABLE = new byte[128];


	
	/**
	 * Maps a 6-bit value to its character, for example 0 to 'A', 26 to 'a' and 52 to '0'.
	 */
	public static final char[] ENCODE_TABLE = new char[64];


	
	static {
		int i, j;
    	// Every entry starts as -1, so any character not assigned below is rejected by
    	// isBase64Char.
    	for (i = 0; i < 128; i++) {
			DECODE_TABLE[i] = (byte)-1;
		}
		for (i = 'Z'; i >= 'A'; i--) {
			DECODE_TABLE[i] = (byte)(i - 'A');
		}
		for (i = 'z'; i >= 'a'; i--) {
			// Lowercase letters follow the 26 uppercase ones, so 'c' maps to 'c' - 'a' + 26 = 28.
			DECODE_TABLE[i] = (byte)(i - 'a' + 26);
		}
		for (i = '9'; i >= '0'; i--) {
			DECODE_TABLE[i] = (byte)(i - '0' + 52);
		}
		DECODE_TABLE['+'] = 62;
		DECODE_TABLE['/'] = 63;
		for (i = 0; i <= 25; i++) {
			ENCODE_TABLE[i] = (char)('A' + i);
		}
		for (i = 26, j = 0; i <= 51; i++, j++) {
			ENCODE_TABLE[i] = (char)('a' + j);
		}
		for (i = 52, j = 0; i <= 61; i++, j++) {
			ENCODE_TABLE[i] = (char)('0' + j);
		}
		ENCODE_TABLE[62] = '+';
		ENCODE_TABLE[63] = '/';
	}




    /**
     * Returns null for null input. It also returns null when the length left after removing
     * whitespace is not a multiple of four, and for any invalid character or padding. It returns
     * an empty array when nothing is left. All groups except the last are decoded in the loop; the
     * last is handled separately because only it may carry '='.
     */
    public static byte[] decode(final String str) {
    	if (str == null) return null;
    	char[] data = str.toCharArray();;
		// drop whitespace in place; len counts the remaining chars
		int len = 0;
		if (data != null) {
			for (char c : data) {
				if (c != ' ' && c != '\r' && c != '\n' && c != '\t') {
					// Compacting inside the same char array avoids a second buffer. Characters
					// past len keep stale values and are never read.
					data[len++] = c;
				}
			}
		}

        if (len % 4 != 0) {
            return null;
        }

        int numberQuadruple = (len / 4);
        if (numberQuadruple == 0) {
        	return new byte[0];
        }
        byte decodedData[] = null;
        byte b1 = 0, b2 = 0, b3 = 0, b4 = 0;
        char d1 = 0, d2 = 0, d3 = 0, d4 = 0;

        int i = 0;
        int encodedIndex = 0;
        int dataIndex = 0;
        {
        	// Sized for three bytes per group. When the last group is padded, shorter copies are
        	// returned instead.
        	decodedData = new byte[(numberQuadruple * 3)];
        }

        for (; i < numberQuadruple - 1; i++) {
            if (!isBase64Char(d1=data[dataIndex++]) || !isBase64Char(d2=data[dataIndex++]) 
            	 || !isBase64Char(d3=data[dataIndex++]) || !isBase64Char(d4=data[dataIndex++]))
                return null; 

            b1 = DECODE_TABLE[d1];
            b2 = DECODE_TABLE[d2];
            b3 = DECODE_TABLE[d3];
            b4 = DECODE_TABLE[d4];
            // Four 6-bit values are repacked into three bytes. For example, "TWFu" gives 19, 22,
            // 5, 46, which becomes 77, 97, 110 ("Man").
            decodedData[encodedIndex++] = (byte) (b1 << 2 | b2 >> 4);
            decodedData[encodedIndex++] =
                (byte)(((b2 & 0xf) << 4 ) | ((b3 >> 2) & 0xf));
            decodedData[encodedIndex++] = (byte) (b3 << 6 | b4);
        }

        // Only the last two characters of the final group may be '='. The first two must always
        // come from the alphabet.
        if (!isBase64Char(d1=data[dataIndex++]) || !isBase64Char(d2=data[dataIndex++])) {
            return null;
        }

        b1 = DECODE_TABLE[d1];
        b2 = DECODE_TABLE[d2];

        d3 = data[dataIndex++];
        d4 = data[dataIndex++];
        if (!isBase64Char(d3) || !isBase64Char(d4)) {
        
        	// "==" means the group carries one byte. The low four bits of b2 must be zero: for
        	// "TQ==", T=19 and Q=16 give the single byte 77.
        	if (d3 == '=' && d4 == '=') {
            
            	if ((b2 & 0xf) != 0) { 
                	return null;
            	}
            	// Keeps the i*3 bytes already decoded and adds one. At this point encodedIndex
            	// equals i*3.
            	byte[] tmp = new byte[i * 3 + 1];
            	System.arraycopy(decodedData, 0, tmp, 0, i * 3);
            	tmp[encodedIndex] = (byte) (b1 << 2 | b2 >> 4);
            	return tmp;
        	} else if (d3 == '=') {
            
            	// '=' in the third position without '=' in the fourth is rejected.
            	return null;
        	} else if (d4 == '=' && isBase64Char(d3)) {
            
            	// A single trailing '=' means two bytes. The low two bits of b3 must be zero
            	// because they carry no data.
            	b3 = DECODE_TABLE[d3];
            	if ((b3 & 0x3) != 0) { 
                	return null;
            	}
            	byte[] tmp = new byte[i * 3 + 2];
            	System.arraycopy(decodedData, 0, tmp, 0, i * 3);
            	tmp[encodedIndex++] = (byte) (b1 << 2 | b2 >> 4);
            	tmp[encodedIndex] = (byte) (((b2 & 0xf) << 4) |
		                                         ((b3 >> 2) & 0xf));
            	return tmp;
        	} else {
            
            	// Any other character outside the alphabet in the last two positions is rejected.
            	return null;
        	}
        } 

        // With no padding, the final group yields a full three bytes into the preallocated array.
        b3 = DECODE_TABLE[d3];
        b4 = DECODE_TABLE[d4];
        decodedData[encodedIndex++] = (byte) (b1 << 2 | b2 >> 4);
        decodedData[encodedIndex++] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
        decodedData[encodedIndex++] = (byte) (b3 << 6 | b4);

        return decodedData;
    }

    /**
     * Returns null for null input and "" for an empty array. The output length is four characters
     * per started 3-byte group: 5 bytes are 40 bits, which gives one full triplet plus 16
     * remaining bits, so 2 quartets or 8 characters.
     */
    public static String encode(byte[] binaryData) {
        if (binaryData == null) {
            return null;
        }

		int lengthDataBits = (binaryData.length * 8);
		if (lengthDataBits == 0) {
			return "";
		}

		int fewerThan24bits = lengthDataBits % 24;
		int numberTriplets = lengthDataBits / 24;
		int numberQuartet = fewerThan24bits != 0 ? numberTriplets + 1 : numberTriplets;
		char encodedData[] = new char[numberQuartet * 4];
		byte k = 0, l = 0, b1 = 0, b2 = 0, b3 = 0;

		int encodedIndex = 0;
		int dataIndex = 0;

        for (int i = 0; i < numberTriplets; i++) {
            b1 = binaryData[dataIndex++];
            b2 = binaryData[dataIndex++];
            b3 = binaryData[dataIndex++];

            l  = (byte)(b2 & 0x0f);
            k  = (byte)(b1 & 0x03);

            // Java's >> sign-extends a negative byte, and the XOR clears the copied sign bits so
            // the index stays within 0–63. For example, b1 = -1 shifts to -1, and XOR 0xc0 leaves
            // the byte value 63.
            byte val1 = ((b1 & 0x80) == 0) ? (byte)(b1 >> 2) : (byte)((b1) >> 2 ^ 0xc0);
            byte val2 = ((b2 & 0x80) == 0) ? (byte)(b2 >> 4) : (byte)((b2) >> 4 ^ 0xf0);
            byte val3 = ((b3 & 0x80) == 0) ? (byte)(b3 >> 6) : (byte)((b3) >> 6 ^ 0xfc);

            encodedData[encodedIndex++] = ENCODE_TABLE[val1];
            // k << 4 moves the low two bits of the first byte into the top of the second 6-bit
            // index.
            encodedData[encodedIndex++] = ENCODE_TABLE[val2 | (k << 4)];
            encodedData[encodedIndex++] = ENCODE_TABLE[(l << 2) | val3];
            encodedData[encodedIndex++] = ENCODE_TABLE[b3 & 0x3f];
        }

        // One leftover byte gives two characters and "==". For example, byte 77 gives val1 = 19
        // ('T') and k << 4 = 16 ('Q'), so the output is "TQ==".
        if (fewerThan24bits == 8) {
            b1 = binaryData[dataIndex];
            k = (byte) (b1 &0x03);
            byte val1 = ((b1 & 0x80) == 0) ? (byte)(b1 >> 2) : (byte)((b1) >> 2 ^ 0xc0);
            encodedData[encodedIndex++] = ENCODE_TABLE[val1];
            encodedData[encodedIndex++] = ENCODE_TABLE[k << 4];
            encodedData[encodedIndex++] = '=';
            encodedData[encodedIndex] = '=';
        } else if (fewerThan24bits == 16) {
            b1 = binaryData[dataIndex];
            b2 = binaryData[dataIndex+1];
            l = ( byte ) (b2 & 0x0f);
            k = ( byte ) (b1 & 0x03);

            byte val1 = ((b1 & 0x80) == 0) ? (byte)(b1 >> 2) : (byte)((b1) >> 2 ^ 0xc0);
            byte val2 = ((b2 & 0x80) == 0) ? (byte)(b2 >> 4) : (byte)((b2) >> 4 ^ 0xf0);

            encodedData[encodedIndex++] = ENCODE_TABLE[val1];
            encodedData[encodedIndex++] = ENCODE_TABLE[val2 | (k << 4)];
            encodedData[encodedIndex++] = ENCODE_TABLE[l << 2];
            encodedData[encodedIndex] = '=';
        }

        return new String(encodedData);
    }

    public static boolean isBase64Char(char Ch) {
        // The length check rejects codes of 128 and above before the table is indexed, so
        // non-ASCII characters return false rather than overflow the array.
        return Ch <  DECODE_TABLE.length && DECODE_TABLE[Ch] != -1;
    }
}
