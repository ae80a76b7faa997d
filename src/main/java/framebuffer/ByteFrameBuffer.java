package framebuffer;

import java.lang.reflect.Array;

import app.analytics.k_2;

/**
 * Fixed set of byte rows that can be expanded into a scaled byte matrix.
 */
public final class ByteFrameBuffer {

    // List of pre-allocated frames
    public final k_2[] frames;

    // Total number of frames to store
    public final int capacity;

    public final int rowBytes;

    // Cursor for the current frame
    public int cursor;
    /**
     * cursor starts at -1, so this throws ArrayIndexOutOfBoundsException until cursor is set
     * within 0..capacity-1.
     */
    public k_2 current () {
        return this.frames[this.cursor];
    }

    public ByteFrameBuffer(int size, int columns) {
        frames = new k_2[size];
        for (int i = 0, n = frames.length; i < n; ++i)
            frames[i] = new k_2(r3.b_2.a(columns, 4, 17, 1));

        // 17 bytes per column, so 10 columns give 170.
        rowBytes = columns * 17;
        capacity = size;
        cursor = -1;
    }

    /**
     * Returns capacity * rowsPerFrame rows in reverse order. With capacity 2 and rowsPerFrame 3,
     * frame 0 fills rows 5, 4, 3 and frame 1 fills rows 2, 1, 0.
     */
    public byte[][] expandFrames(int pxPerRow, int rowsPerFrame){

        byte[][] rows = (byte[][]) Array.newInstance(byte.class, capacity * rowsPerFrame, rowBytes * pxPerRow);

        for (int i = 0; i < capacity*rowsPerFrame; i++) {
            int in = capacity * rowsPerFrame - i - 1;
            k_2 frame = frames[i / rowsPerFrame];
            // Each byte is repeated pxPerRow times. This row replaces the one allocated above.
            byte[] row = new byte[((byte[]) frame.b).length * pxPerRow];
            for (int y = 0; y < row.length; y++)
                row[y] = ((byte[]) frame.b)[y / pxPerRow];

            rows[in] = row;
        }

        return rows;
    }
}
