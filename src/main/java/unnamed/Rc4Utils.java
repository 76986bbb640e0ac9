/*
 * Applies RC4 with a fixed embedded key to the given bytes, changing the array in place and
 * returning the same array. A new state is built on every call, so each call starts the keystream
 * from its beginning; encrypting and decrypting are therefore the same operation. If key setup
 * throws, the method returns null. A null input throws NullPointerException in the second loop,
 * which is outside the try.
 */
package unnamed;

public final class Rc4Utils
{
    public static byte[] rc4Transform(byte[] inputData) {
        Rc4State state = null;
        try {
            state = new Rc4State();
            // Starts the permutation as the identity: entry k holds k, for k from 0 to 255.
            final int[] sbox = new int[256];
            final int X = 256;
            for (int i = 0; i < X; ++i) {
                sbox[i] = i;
            }
            state.i = 0;
            state.j = 0;
            state.sbox = sbox;
            int keyIndex = 0;
            int indexj = 0;
            String s = "QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK";
            // RC4 key scheduling
            for (int k = 0; k < X; ++k) {
                char keyChar = s.charAt(keyIndex);
                int temp = sbox[k];
                // Standard RC4 key step: j = (j + key character + S[k]) mod 256, using the char's
                // numeric value directly as the key byte.
                indexj = (indexj + keyChar + temp) % X;
                sbox[k] = sbox[indexj];
                sbox[indexj] = temp;
                keyIndex++;
                // Key characters are read cyclically with period 256, so only indices 0 to 255 of
                // the key string are used.
                keyIndex %= X;
            }
        } catch (Exception e) {
            state = null;
        }
        if (state != null) {
            int i = state.i;
            int j = state.j;
            final int X = 256;
            for (int k = 0; k < inputData.length; ++k) {
                // Keystream step: i advances by one modulo 256 before each byte is processed.
                i = ++i % X;
                final int[] sbox2 = state.sbox;
                final int temp2 = sbox2[i];
                j = (j + temp2) % X;
                sbox2[i] = sbox2[j];
                sbox2[j] = temp2;
                // temp2 holds the old S[i], which after the swap is S[j], so this is (S[i] + S[j])
                // mod 256. For example, old S[i] = 200 and S[j] = 100 give 300 mod 256 = 44.
                final int t = (sbox2[i] + temp2) % X;
                // XORs the input byte with the keystream byte; the byte cast keeps the low 8 bits
                // of the S-box entry.
                inputData[k] ^= (byte)sbox2[t];
            }
            state.i = i;
            state.j = j;
            return inputData;
        }
        return null;
    }
    
    /**
     * Mutable RC4 state: the two indices and the 256-entry permutation.
     */
    public static final class Rc4State
    {
        public int i;
        public int j;
        public int[] sbox;
    }
}
