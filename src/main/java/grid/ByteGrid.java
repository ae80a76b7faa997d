/*
 * Container with two modes chosen by constructor: a fixed byte grid addressed by column and row,
 * or a growable object array. get, set, setFlag and the grid rendering in toString cast data to a
 * byte grid and so need mode 0, while grow casts it to an object array and needs mode 1. In mode 1
 * grow uses width as the index it copies from first, and afterwards the old elements sit in order
 * from index 0.
 */
package grid;

public class ByteGrid {

    /**
     * Mode of the instance: 0 - byte grid, 1 - growable object array
     */
    public final int mode;

    /**
     * byte[height][width] in mode 0, indexed row first; Object[] in mode 1.
     */
    public Object data;
    /**
     * In mode 1 the dynamic constructor leaves width and height at 0, so the first grow copies the
     * array in its existing order.
     */
    public int width;
    public int height;

    public ByteGrid(final int width, final int height) {
        // Init rectangle
        mode = 0;
        this.data = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public ByteGrid() {
        // Init dynamic
        mode = 1;
        this.data = new Object[16];
    }

    /**
     * Doubles the array: elements from index width to the end come first, followed by those before width.
     */
    public void grow() {
        final Object[] old = (Object[]) data;
        // Example: a 16-slot array with width 5 becomes 32 slots holding old[5..15] at 0..10 and
        // old[0..4] at 11..15, then width is 0 and height is 16.
        final Object[] d = new Object[old.length << 1];
        System.arraycopy(old, width, d, 0, old.length - width);
        System.arraycopy(old, 0, d, old.length - width, width);
        this.data = d;
        this.width = 0;
        this.height = old.length;
    }

    public byte get(final int x, final int y) {
        // Row y first, then column x; indices outside the grid throw
        // ArrayIndexOutOfBoundsException.
        return ((byte[][]) data)[y][x];
    }

    /**
     * Only the low 8 bits of b are kept, so 256 stores 0 and 255 reads back as -1.
     */
    public void set(final int x, final int y, final int b) {
        ((byte[][]) data)[y][x] = (byte) b;
    }

    /**
     * Stores 1 for true and 0 for false, the two values toString prints as digits.
     */
    public void setFlag(final int x, final int y, final boolean clr) {
        ((byte[][]) data)[y][x] = (byte) (clr ? 1 : 0);
    }

    @Override
    public String toString() {
        switch (mode) {
            case 0: {
                // Two characters per cell plus a little spare room; each row also adds one
                // newline.
                final StringBuilder sb = new StringBuilder(width * 2 * height + 2);
                for (int y = 0; y < height; y++) {
                    final byte[] line = ((byte[][]) data)[y];
                    for (int x = 0; x < width; x++) {
                        switch (line[x]) {
                            case 0:
                                sb.append(" 0");
                                break;
                            case 1:
                                sb.append(" 1");
                                break;
                            // Any value other than 0 and 1 prints as two spaces, keeping the
                            // columns aligned.
                            default:
                                sb.append("  ");
                                break;
                        }
                    }
                    sb.append('\n');
                }
                return sb.toString();
            }
        }

        // Mode 1 falls back to Object.toString.
        return super.toString();
    }
}
