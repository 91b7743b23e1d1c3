/*
 * Presents a ByteSink as an OutputStream, forwarding every write to the sink unchanged.
 */
package unnamed;

import java.io.OutputStream;

public final class DelegatingOutputStream extends OutputStream {
    public final ByteSink sink;

    public DelegatingOutputStream(ByteSink sink) {
        this.sink = sink;
    }

    /**
     * Closing this stream leaves the sink open; the sink's own lifecycle is handled elsewhere.
     */
    @Override
    public final void close() {
        // no-op
    }

    @Override
    public final void flush() {
        // no-op
    }

    @Override
    public final String toString() {
        return sink + ".outputStream()";
    }

    @Override
    public final void write(byte[] data, int offset, int byteCount) {
        sink.write(data, offset, byteCount);
    }

    @Override
    public final void write(int b) {
        sink.writeByte(b);
    }
}
