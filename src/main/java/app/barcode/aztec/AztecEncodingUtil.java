/*
 * Builds pieces of an Aztec-style symbol with ZXing types: drawBullseye marks square rings and
 * corner pixels in a BitMatrix, encodeReedSolomon packs bits into words and adds check words from
 * ZXing's Aztec Galois fields, and stuffBits re-chunks a stream so that no word's upper bits are
 * all equal. The three methods share no state.
 */
package app.barcode.aztec;

import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;

public final class AztecEncodingUtil {

  public static final int[] BIT_SIZES = {
          4, 6, 6, 8, 8, 8, 8, 8, 8, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12};

  public static void drawBullseye(final BitMatrix matrix, final int center, final int maxDistance){
    // Rings are drawn only at even distances: center 5 with maxDistance 5 draws the centre pixel
    // and the squares spanning 3..7 and 1..9.
    for (int distance=0; distance<maxDistance; distance+=2) { // circles
      int startIndex = center - distance;
      for (int index=startIndex; index<=(center + distance); index++) { // lines
        matrix.set(index, startIndex);
        matrix.set(index, center + distance);
        matrix.set(startIndex, index);
        matrix.set(center + distance, index);
      }
    }
    // Marks three pixels at the top-left outer corner, two at the top-right and one just above the
    // bottom-right, so every coordinate from center - maxDistance to center + maxDistance must lie
    // inside the matrix.
    final int startIndex = center - maxDistance;
    matrix.set(startIndex, startIndex);
    matrix.set(startIndex + 1, startIndex);
    matrix.set(startIndex, startIndex + 1);
    matrix.set(center + maxDistance, startIndex);
    matrix.set(center + maxDistance, startIndex + 1);
    matrix.set(center + maxDistance, center + maxDistance - 1);
  }

  public static BitArray encodeReedSolomon(final BitArray bits, final int totalBits, final int wordSize) {
    // Rounds down: a bits.getSize() of 30 at word size 8 gives 3.
    final int wordCount = bits.getSize() / wordSize;
    final GenericGF reedSolomonTable;
    switch (wordSize) {
      case 4:
        reedSolomonTable = GenericGF.AZTEC_PARAM;
        break;
      case 6:
        reedSolomonTable = GenericGF.AZTEC_DATA_6;
        break;
      case 8:
        reedSolomonTable = GenericGF.AZTEC_DATA_8;
        break;
      case 10:
        reedSolomonTable = GenericGF.AZTEC_DATA_10;
        break;
      case 12:
        reedSolomonTable = GenericGF.AZTEC_DATA_12;
        break;
      default:
        throw new IllegalArgumentException("Unsupported word size " + wordSize);
    }
    final ReedSolomonEncoder rs = new ReedSolomonEncoder(reedSolomonTable);
    // Entries past wordCount start at 0. rs.encode gets totalWords - wordCount as its second argument.
    final int totalWords = totalBits / wordSize;
    final int[] words = new int[totalWords];
    final int wordsPerByte = wordSize;
    final int numberOfWords = bits.getSize() / wordSize;
    for (int index=0; index<numberOfWords; index++) {
      int b = 0;
      // Bits go in most significant first: 1,0,1,1 at word size 4 gives 8 + 2 + 1 = 11.
      for (int bit=0; bit<wordsPerByte; bit++) {
        final int nextBit = (index * wordsPerByte) + bit;
        final int bitValue = (bits.get(nextBit)) ? 1 << (wordsPerByte - bit - 1) : 0;
        b |= bitValue;
      }
      words[index] = b;
    }
    rs.encode(words, totalWords - wordCount);
    // Leading zero bits make the output exactly totalBits long; 30 at word size 8 gives 6 pad bits
    // followed by 3 words.
    final int startPad = totalBits % wordSize;
    final BitArray result = new BitArray();
    result.appendBits(0, startPad);
    for (final int nextBits : words) {
      result.appendBits(nextBits, wordSize);
    }
    return result;
  }

  public static BitArray stuffBits(final BitArray bits, final int wordSize) {
    final BitArray out = new BitArray();

    final int length = bits.getSize();
    final int mask = (1 << wordSize) - 2;
    for (int i = 0; i < length; i += wordSize) {
      int word = 0;
      for (int j = 0; j < wordSize; j++) {
        // Positions past the end read as 1, which pads a short last chunk with ones.
        if (i + j >= length || bits.get(i + j)) {word |= 1 << (wordSize - 1 - j);}
      }
      // mask covers every bit but the lowest; if those bits are all ones, the low bit is written
      // as 0 and i-- makes the next chunk re-read that input bit, so at word size 6 the chunk
      // 111111 becomes 111110.
      if ((word & mask) == mask) {
        out.appendBits(word & mask, wordSize);
        i--;
      } else if ((word & mask) == 0) {
        // If the upper bits are all zeros, a 1 is written as the low bit instead, with the same
        // one-bit step back.
        out.appendBits(word | 1, wordSize);
        i--;
      } else {
        out.appendBits(word, wordSize);
      }
    }

    return out;
  }

}
