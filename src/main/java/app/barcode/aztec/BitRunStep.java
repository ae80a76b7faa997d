/*
 * One link in a chain of encoding steps. Mode 0 writes a run of text bytes with 5-bit length
 * headers, and any other mode writes start itself as a bitCount-wide value.
 */
package app.barcode.aztec;

import com.google.zxing.common.BitArray;

public final class BitRunStep extends EncodingStep {

  public final short start;
  public final short bitCount;
  public final int mode;

  public BitRunStep(final EncodingStep previous, final int start, final int bitCount, final int mode) {
    super(previous);
    this.mode = mode;
    // start and bitCount are narrowed to short, so values outside -32768..32767 wrap.
    this.start = (short) start;
    this.bitCount = (short) bitCount;
  }

  @Override
  public void encode(final BitArray bits, final byte[] text) {
    switch (this.mode) {
      case 0: {
        for (int i=0; i<bitCount; i++) {
          // Runs of up to 62 bytes get a header before byte 0 and, past 31 bytes, another before
          // byte 31: 40 bytes give 31,31, bytes 0..30, then 31,9, bytes 31..39. Longer runs get
          // one header whose bitCount - 31 takes 16 bits.
          if (i == 0 || (i == 31 && bitCount <= 62)) {
            bits.appendBits(31, 5);
            if (bitCount > 62) {
              bits.appendBits(bitCount - 31, 16);
            }
            else if (i == 0) {
              bits.appendBits(Math.min(bitCount, 31), 5);
            }
            else {
              bits.appendBits(bitCount - 31, 5);
            }
          }
          bits.appendBits(text[start + i], 8);
        }
      }
      break;
      default:
        bits.appendBits(this.start, this.bitCount);
        break;
    }
  }

  @Override
  public String toString() {
    switch (this.mode) {
      case 0: {
        return "<" + this.start + "::" + (this.start + this.bitCount - 1) + '>';
      }
      default: {
        final int mask = (1 << this.bitCount) - 1;
        final int value = this.start & mask;
        // The extra top bit keeps the leading zeros in toBinaryString, and substring(1) drops it:
        // start 5 with bitCount 4 prints <0101>.
        final int withStartMarker = value | (1 << this.bitCount);
        final int writeMode = 1 << this.bitCount;
        final String binary = Integer.toBinaryString(withStartMarker | writeMode);
        return '<' + binary.substring(1) + '>';
      }
    }
  }

}
