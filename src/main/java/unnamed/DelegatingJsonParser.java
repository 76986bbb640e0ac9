/*
 * Wraps another jz5 and forwards every overridden call, with its arguments unchanged, to the
 * instance held in delegate, returning its result as is. No member adds logic, so this parser
 * reads, reports numbers, text and binary data, and answers state queries exactly as the delegate
 * does. Subclasses can intercept the non-final methods to change selected behaviour. The final
 * ones always reach the delegate. Exceptions thrown by the delegate, including IOException, pass
 * through unchanged.
 */
package unnamed;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;

public class DelegatingJsonParser extends jz5 {
    /**
     * Must be set before any call. Every method dereferences it, so a null delegate makes each
     * call throw NullPointerException.
     */
    public jz5 delegate;

    @Override
    @Deprecated
    public qy5 A1() {
        // Deprecated in jz5 but still forwarded, so callers of the old entry point get the
        // delegate's answer.
        return this.delegate.A1();
    }

    @Override
    public qy5 B() {
        return this.delegate.B();
    }

    @Override
    public final Object B1() throws IOException {
        return this.delegate.B1();
    }

    @Override
    public BigInteger C() throws IOException {
        return this.delegate.C();
    }

    @Override
    public int C1() throws IOException {
        return this.delegate.C1();
    }

    @Override
    public Object D0() throws IOException {
        return this.delegate.D0();
    }

    @Override
    public int D1() throws IOException {
        return this.delegate.D1();
    }

    @Override
    public long E1() throws IOException {
        return this.delegate.E1();
    }

    @Override
    public long F1() throws IOException {
        return this.delegate.F1();
    }

    @Override
    public String G1() throws IOException {
        return this.delegate.G1();
    }

    @Override
    public String H1() throws IOException {
        return this.delegate.H1();
    }

    @Override
    public byte[] I(rt variant) throws IOException {
        return this.delegate.I(variant);
    }

    @Override
    public boolean I1() {
        return this.delegate.I1();
    }

    @Override
    public boolean J1(i06 token) {
        return this.delegate.J1(token);
    }

    @Override
    public boolean K1(int id) {
        return this.delegate.K1(id);
    }

    @Override
    public final boolean M1() {
        return this.delegate.M1();
    }

    @Override
    public boolean N1() {
        return this.delegate.N1();
    }

    @Override
    public boolean O1() {
        return this.delegate.O1();
    }

    @Override
    public float P0() throws IOException {
        return this.delegate.P0();
    }

    @Override
    public final boolean P1() throws IOException {
        return this.delegate.P1();
    }

    @Override
    public boolean Q() throws IOException {
        return this.delegate.Q();
    }

    @Override
    public byte S() throws IOException {
        return this.delegate.S();
    }

    @Override
    public final jt6 T() {
        return this.delegate.T();
    }

    @Override
    public int T0() throws IOException {
        return this.delegate.T0();
    }

    @Override
    public int T1(rt variant, d70 target) throws IOException {
        return this.delegate.T1(variant, target);
    }

    @Override
    @Deprecated
    public qy5 U() {
        return this.delegate.U();
    }

    @Override
    public final boolean U1() {
        return this.delegate.U1();
    }

    @Override
    public long V0() throws IOException {
        return this.delegate.V0();
    }

    @Override
    public final we8 W1() {
        return this.delegate.W1();
    }

    @Override
    @Deprecated
    public String Z() throws IOException {
        return this.delegate.Z();
    }

    @Override
    @Deprecated
    public i06 b0() {
        return this.delegate.b0();
    }

    @Override
    public jz5.b b1() throws IOException {
        return this.delegate.b1();
    }

    @Override
    @Deprecated
    public int f0() {
        return this.delegate.f0();
    }

    @Override
    public final jz5.c f1() throws IOException {
        return this.delegate.f1();
    }

    @Override
    public String getText() throws IOException {
        return this.delegate.getText();
    }

    @Override
    public final void i(Object value) {
        this.delegate.i(value);
    }

    @Override
    public Number i1() throws IOException {
        return this.delegate.i1();
    }

    @Override
    public final Object j1() throws IOException {
        return this.delegate.j1();
    }

    @Override
    public final boolean k() {
        return this.delegate.k();
    }

    @Override
    public final Object k1() throws IOException {
        return this.delegate.k1();
    }

    @Override
    public final boolean l() {
        return this.delegate.l();
    }

    @Override
    public void n() {
        this.delegate.n();
    }

    @Override
    public qy5 o() {
        return this.delegate.o();
    }

    @Override
    public e06 o1() {
        return this.delegate.o1();
    }

    @Override
    public String p() throws IOException {
        return this.delegate.p();
    }

    @Override
    public i06 q() {
        return this.delegate.q();
    }

    @Override
    public short r1() throws IOException {
        return this.delegate.r1();
    }

    @Override
    public int s() {
        return this.delegate.s();
    }

    @Override
    public char[] t1() throws IOException {
        return this.delegate.t1();
    }

    @Override
    public int u1() throws IOException {
        return this.delegate.u1();
    }

    @Override
    public BigDecimal v0() throws IOException {
        return this.delegate.v0();
    }

    @Override
    public double w0() throws IOException {
        return this.delegate.w0();
    }

    @Override
    public int z1() throws IOException {
        return this.delegate.z1();
    }
}
