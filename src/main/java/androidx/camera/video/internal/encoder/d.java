/*
 * Pairs a byte buffer input with a buffer request and forwards both to one of two static
 * ByteBufferInput methods. Selector 0 calls g, and any other value calls a.
 */
package androidx.camera.video.internal.encoder;

import unnamed.BufferRequest;

public final class d implements Runnable {
    public final byte e;
    public final BufferRequest g;
    public final EncoderImpl.ByteBufferInput f;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.e) {
            case 0:
                EncoderImpl.ByteBufferInput.g(this.f, this.g);
                return;
            default:
                EncoderImpl.ByteBufferInput.a(this.f, this.g);
                return;
        }
    }

    /**
     * The selector is not checked, so every non-zero byte behaves the same.
     */
    public d(EncoderImpl.ByteBufferInput byteBufferInput, BufferRequest request, byte b) {
        this.e = b;
        this.f = byteBufferInput;
        this.g = request;
    }
}
