/*
 * Immutable field elements backed by a BigInteger value. Every arithmetic method returns a new
 * element and reduces most results modulo the value of f.getQ(), so they fall in 0..q-1.
 */
package field.bigint;

import java.io.Serializable;
import java.math.BigInteger;

import net.i2p.crypto.eddsa.math.Field;
import net.i2p.crypto.eddsa.math.FieldElement;

/**
 * Field element in a BigInteger field.
 * 
 */
public class BigIntegerFieldElement extends FieldElement implements
    Serializable {

  private static final long serialVersionUID = 4890398908392808L;

  public final BigInteger value;

  public BigIntegerFieldElement(Field field, BigInteger value) {
    super(field);
    this.value = value;
  }

  @Override
  public FieldElement addOne() {
    return new BigIntegerFieldElement(f, value.add(BigInteger.ONE))
        .reduce(f.getQ());
  }

  @Override
  public boolean isNonZero() {
    return !value.equals(BigInteger.ZERO);
  }

  public FieldElement reduce(FieldElement r) {
    // BigInteger.mod never returns a negative result, so negative intermediates also map into
    // range; r must be a BigIntegerFieldElement.
    return new BigIntegerFieldElement(f, value.mod(((BigIntegerFieldElement) r).value));
  }

  public FieldElement modPow(FieldElement Y, FieldElement M) {
    return new BigIntegerFieldElement(f, value.modPow(
            ((BigIntegerFieldElement) Y).value,
            ((BigIntegerFieldElement) M).value));
  }

  @Override
  public FieldElement squareAndDouble() {
    FieldElement copy = square();

    // Returns 2·x² mod q by adding the square to itself.
    return copy.add(copy);
  }

  @Override
  public FieldElement negate() {
    // Computes q minus this value and lets subtract reduce it, so a value of 0 gives q mod q,
    // which is 0.
    return f.getQ().subtract(this);
  }

  @Override
  public FieldElement invert() {
    // modInverse throws ArithmeticException when the value has no inverse modulo q, such as for
    // zero.
    return new BigIntegerFieldElement(f, value.modInverse(((BigIntegerFieldElement) f.getQ()).value));
  }

  @Override
  public FieldElement multiply(FieldElement r) {
    return new BigIntegerFieldElement(f, value.multiply(((BigIntegerFieldElement) r).value))
        .reduce(f.getQ());
  }

  public FieldElement pow(FieldElement M) {
    return modPow(M, f.getQ());
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof BigIntegerFieldElement)) {
      return false;
    }

    final BigIntegerFieldElement vv = (BigIntegerFieldElement) obj;

    // Only values are compared, so elements of different fields with the same value are equal.
    return value.equals(vv.value);
  }

  public FieldElement divide(BigInteger val) {
    // Uses truncating integer division followed by reduction, not multiplication by an inverse;
    // with q = 7, value 6 divided by 4 gives 1.
    return new BigIntegerFieldElement(f, value.divide(val))
        .reduce(f.getQ());
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public FieldElement pow22523() {
    // Raises this element to the exponent f.getQm5d8() modulo q through modPow.
    return pow(f.getQm5d8());
  }

  @Override
  public FieldElement divide(FieldElement val) {
    return divide(((BigIntegerFieldElement) val).value);
  }

  @Override
  public FieldElement add(FieldElement r) {
    return new BigIntegerFieldElement(f, value.add(((BigIntegerFieldElement) r).value))
        .reduce(f.getQ());
  }

  @Override
  public String toString() {
    return "[BigIntegerFieldElement val=" + value + "]";
  }

  @Override
  public FieldElement subtractOne() {
    return new BigIntegerFieldElement(f, value.subtract(BigInteger.ONE))
        .reduce(f.getQ());
  }

  @Override
  public FieldElement subtract(FieldElement val) {
    // With q = 7, 2 minus 5 is -3, and mod brings it to 4.
    return new BigIntegerFieldElement(f, value.subtract(((BigIntegerFieldElement) val).value))
        .reduce(f.getQ());
  }

  @Override
  public FieldElement square() {
    return multiply(this);
  }
  
  @Override
  public FieldElement cmov(FieldElement b, int condition) {
	  // Selects this when condition is 0 and b for any other value.
	  return (condition == 0) ? this : b;
  }
	  
}
