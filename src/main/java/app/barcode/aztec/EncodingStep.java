/*
 * Steps form a backward-linked list through previous, starting from IDENTITY, a zero-bit step with
 * no predecessor; appendStep adds a mode-1 bit step after this one.
 */
package app.barcode.aztec;

import com.google.zxing.common.BitArray;

public abstract class EncodingStep {

  public static final EncodingStep IDENTITY = new BitRunStep(null, 0, 0, 1);

  public final EncodingStep previous;

  public EncodingStep(final EncodingStep previous) {
    this.previous = previous;
  }

  public abstract void encode(BitArray bits, byte[] text);

  public final EncodingStep appendStep(final int start, final int bitCount){
    return new BitRunStep(this, start, bitCount, 1);
  }

}
