/*
 * Pairs a byte buffer input with a buffer state request for deferred use. In run, selector 0 calls
 * ByteBufferInput.h, and any other value calls ByteBufferInput.f.
 */
package androidx.camera.video.internal.encoder;

import unnamed.BufferStateRequest;

public final class e implements Runnable {
    public final byte e;
    public final BufferStateRequest g;
    public final EncoderImpl.ByteBufferInput f;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.e) {
            case 0:
                EncoderImpl.ByteBufferInput.h(this.f, this.g);
                return;
            default:
                EncoderImpl.ByteBufferInput.f(this.f, this.g);
                return;
        }
    }

    /**
     * The selector is stored unchecked, so every non-zero byte routes to f.
     */
    public e(EncoderImpl.ByteBufferInput byteBufferInput, BufferStateRequest stateRequest, byte b) {
        this.e = b;
        this.f = byteBufferInput;
        this.g = stateRequest;
    }
}
