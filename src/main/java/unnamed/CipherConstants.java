package unnamed;

/**
 * The AES/CBC initialisation vector that ModularizeImpl.secureDecrypt reads. The real vector is not
 * in the tree: this one is all zeros, and with the NativeLib stand-in giving no signature key the
 * hidden values stay encrypted (secureDecrypt logs the failure and returns null).
 */
public final class CipherConstants {
    public static final byte[] IV = new byte[16];

    private CipherConstants() {
    }
}
