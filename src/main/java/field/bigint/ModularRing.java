/*
 * Performs scalar arithmetic modulo a given modulus on little-endian byte arrays. Each input is
 * decoded as an unsigned integer, combined, reduced and re-encoded to the field's b/8-byte width
 * through a private BigIntegerField.
 */
package field.bigint;

import java.math.BigInteger;

import net.i2p.crypto.eddsa.math.Field;
import net.i2p.crypto.eddsa.math.ScalarOps;

/**
 * A elementary ring where addition and multiplication is hooked up to the ring modulo some P.
 *
 */
public class ModularRing implements ScalarOps {
  private final BigInteger modulus;
  private final BigIntegerField field;

  public ModularRing(Field field, BigInteger modulus) {
    this.modulus = modulus;
    this.field = new BigIntegerField();
    this.field.setField(field);
  }

  @Override
  public byte[] multiplyAndAdd(byte[] X, byte[] Y, byte[] Z) {
    // Computes (X times Y plus Z) mod modulus.
    return field.encodeLittleEndian(field.decodeLittleEndian(X).multiply(field.decodeLittleEndian(Y))
            .add(field.decodeLittleEndian(Z)).mod(modulus));
  }

  @Override
  public byte[] reduce(byte[] X) {
    return field.encodeLittleEndian(field.decodeLittleEndian(X).mod(modulus));
  }
}
