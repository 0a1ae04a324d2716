/*
 * field.bigint over eddsa's Field with q = 2^255 - 19: element arithmetic, the little-endian
 * encoding and ModularRing agree with BigInteger.
 */
package field.bigint;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import net.i2p.crypto.eddsa.math.Field;

import org.junit.Test;

import java.math.BigInteger;

public class BigIntegerFieldTest {
    /**
     * Q = 2^255 - 19 is the modulus every element result is checked against.
     */
    private static final BigInteger Q = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));
    /**
     * A is Q - 949, so sums, products and squares with it wrap past Q.
     */
    private static final BigInteger A = new BigInteger("57896044618658097711785492504343953926634992332820282019728792003956564819000");
    private static final BigInteger B = new BigInteger("12345678901234567890123456789012345678901234567890");

    /**
     * Reverses BigInteger's big-endian bytes into a fixed-length little-endian array: extra high
     * bytes past length are dropped and short values are zero-padded, e.g. 0x0102 at length 4
     * gives {02, 01, 00, 00}.
     */
    private static byte[] littleEndian(BigInteger v, int length) {
        byte[] big = v.toByteArray();
        byte[] out = new byte[length];
        for (int i = 0; i < big.length && i < length; i++) {
            out[i] = big[big.length - 1 - i];
        }
        return out;
    }

    /**
     * The field is 256 bits wide, takes q in its 32-byte little-endian form, and uses
     * BigIntegerField as its encoding.
     */
    private final Field field = new Field(256, littleEndian(Q, 32), new BigIntegerField());

    private BigIntegerFieldElement element(BigInteger v) {
        return new BigIntegerFieldElement(field, v);
    }

    /**
     * The cast holds only for elements this field built, which all carry BigIntegerFieldElement.
     */
    private static BigInteger value(Object e) {
        return ((BigIntegerFieldElement) e).value;
    }

    @Test
    public void elementArithmeticAgreesWithBigIntegerModQ() {
        BigIntegerFieldElement a = element(A);
        BigIntegerFieldElement b = element(B);

        assertEquals(Q, value(field.getQ()));
        assertEquals(A.add(B).mod(Q), value(a.add(b)));
        assertEquals(B.subtract(A).mod(Q), value(b.subtract(a)));
        assertEquals(A.multiply(B).mod(Q), value(a.multiply(b)));
        // squareAndDouble is checked as 2·A² mod Q.
        assertEquals(A.multiply(A).shiftLeft(1).mod(Q), value(a.squareAndDouble()));
        // B is nonzero and below Q, so its negation is exactly Q - B.
        assertEquals(Q.subtract(B), value(b.negate()));
        assertEquals(A.modInverse(Q), value(a.invert()));
        // pow22523 raises to (Q - 5) / 8, which is 2^252 - 3.
        assertEquals(B.modPow(Q.subtract(BigInteger.valueOf(5)).shiftRight(3), Q), value(b.pow22523()));
    }

    @Test
    public void encodingAndRingAgreeWithBigInteger() {
        BigIntegerField encoding = (BigIntegerField) field.getEncoding();
        byte[] encoded = encoding.encode(element(A));
        assertArrayEquals(littleEndian(A, 32), encoded);
        assertEquals(A, value(encoding.decode(encoded)));

        // l is the ring's modulus, a 253-bit number well below Q, so A is several times larger
        // than l.
        BigInteger l = BigInteger.ONE.shiftLeft(252).add(new BigInteger("27742317777372353535851937790883648493"));
        ModularRing ring = new ModularRing(field, l);
        BigInteger c = BigInteger.valueOf(987654321L);
        // multiplyAndAdd takes three 32-byte little-endian inputs and returns (a·b + c) mod l in
        // the same form.
        assertArrayEquals(littleEndian(A.multiply(B).add(c).mod(l), 32),
                ring.multiplyAndAdd(littleEndian(A, 32), littleEndian(B, 32), littleEndian(c, 32)));
        // Because A exceeds l, reduce must actually change it to A mod l.
        assertArrayEquals(littleEndian(A.mod(l), 32), ring.reduce(littleEndian(A, 32)));
    }
}
