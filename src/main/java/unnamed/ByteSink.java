/*
 * The sink DelegatingOutputStream writes to: an okio Buffer that takes the bytes.
 */
package unnamed;

import okio.Buffer;

public final class ByteSink {
    public final Buffer buffer = new Buffer();

    public void write(byte[] data, int offset, int byteCount) {
        buffer.write(data, offset, byteCount);
    }

    public void writeByte(int b) {
        buffer.writeByte(b);
    }
}
