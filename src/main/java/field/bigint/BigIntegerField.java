/*
 * Converts BigIntegerFieldElement values to and from little-endian byte arrays that are always the
 * field's b divided by 8 bytes long. setField must run before encode or decode, because it stores
 * the field and builds the mask that both apply. That mask always clears the top bit of the b-bit
 * width.
 */
package field.bigint;

import java.io.Serializable;
import java.math.BigInteger;

import net.i2p.crypto.eddsa.math.Encoding;
import net.i2p.crypto.eddsa.math.Field;
import net.i2p.crypto.eddsa.math.FieldElement;

/**
 * Little-endian encoding of {@link BigIntegerFieldElement} values.
 */
public class BigIntegerField extends Encoding implements Serializable {

  private static final long serialVersionUID = 3984579843759837L;

  /**
   * Holds 2^(b-1)-1, the low b-1 bits set; with b = 256 it keeps bits 0 through 254.
   */
  private BigInteger mask;

  @Override
  public byte[] encode(FieldElement element) {
    return encodeLittleEndian(((BigIntegerFieldElement) element).value.and(mask));
  }

  @Override
  public boolean isNegative(FieldElement element) {
    // An element counts as negative exactly when its value is odd.
    return ((BigIntegerFieldElement) element).value.testBit(0);
  }

  public BigInteger decodeLittleEndian(byte[] data) {
    // Reverses the byte order so that BigInteger, which reads big-endian, sees the value; signum 1
    // makes the result unsigned.
    byte[] swapped = new byte[data.length];

    for (int i = 0; i < data.length; i++) {
      swapped[i] = data[data.length - 1 - i];
    }

    return new BigInteger(1, swapped);
  }

  public byte[] encodeLittleEndian(BigInteger value) {
    if (f == null) {
      throw new IllegalStateException("field not set");
    }

    byte[] data = value.toByteArray();
    // Output length is b/8 bytes, for example 32 when b = 256, and bytes past the value's own
    // length are zero-filled.
    int half = f.getb() / 8;
    byte[] littleEndian = new byte[half];

    for (int i = 0; i < data.length; i++) {
      littleEndian[i] = data[data.length - 1 - i];
    }

    for (int i = data.length; i < half; i++) {
      littleEndian[i] = 0;
    }

    return littleEndian;
  }

  @Override
  public synchronized void setField(Field p) {
    super.setField(p);

    mask = BigInteger.ONE.shiftLeft(p.getb() - 1).subtract(BigInteger.ONE);
  }

  @Override
  public FieldElement decode(byte[] data) {
    if (f == null) {
      throw new IllegalStateException("field not set");
    }

    if (data.length != f.getb() / 8) {
      throw new IllegalArgumentException("Not a valid encoding");
    }

    return new BigIntegerFieldElement(f, decodeLittleEndian(data).and(mask));
  }
}
