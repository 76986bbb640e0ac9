/*
 * Limits string lengths: s returns normally for lengths up to 20000000 and does not return
 * normally for anything larger.
 */
package unnamed;

public final class StringLengthValidator extends gm8 {
    public final we8 reader;

    public StringLengthValidator(we8 reader, w50 context) {
        super(context);
        this.reader = reader;
    }

    @Override
    public final void s(int n) throws se8 {
        // A length of exactly 20000000 passes, while 20000001 or more never returns normally.
        if (n > 20000000) {
            we8.b("String value length (%d) exceeds the maximum allowed (%d, from %s)", n, 20000000, we8.a("getMaxStringLength"));
            throw null;
        }
    }
}
