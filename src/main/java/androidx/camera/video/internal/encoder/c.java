/*
 * Defers one of two three-argument calls on encoder classes. Each constructor fixes the selector
 * itself, so the stored fields always match the types that run casts them to.
 */
package androidx.camera.video.internal.encoder;

import androidx.camera.core.impl.Observable;

import java.util.concurrent.Executor;

public final class c implements Runnable {
    public final byte e;
    public final Executor f;
    public final Object h;
    public final Object g;

    /**
     * Forwards its arguments as (g, h, f), that is input, observer, executor, so fields and
     * parameters sit in different orders.
     */
    public c(EncoderImpl.ByteBufferInput byteBufferInput, Observable.Observer observer, Executor executor) {
        this.e = 0;
        this.g = byteBufferInput;
        this.h = observer;
        this.f = executor;
    }

    // e is 0 for the byte buffer input task and 1 for the media codec callback task.
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.e) {
            case 0:
                EncoderImpl.ByteBufferInput.c((EncoderImpl.ByteBufferInput) this.g, (Observable.Observer) this.h, this.f);
                return;
            default:
                EncoderImpl.MediaCodecCallback.b((EncoderImpl.MediaCodecCallback) this.g, this.f, (EncoderCallback) this.h);
                return;
        }
    }

    /**
     * run passes (g, f, h), which is exactly the order of this constructor's parameters.
     */
    public c(EncoderImpl.MediaCodecCallback mediaCodecCallback, Executor executor, EncoderCallback encoderCallback) {
        this.e = 1;
        this.g = mediaCodecCallback;
        this.f = executor;
        this.h = encoderCallback;
    }
}
