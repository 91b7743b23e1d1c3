/*
 * Packs a byte selector and two object arguments into one Runnable that can stand for ten
 * different deferred calls on encoder classes. run casts f and g to the types that the chosen
 * static method expects and forwards them. The caller must pair each selector with arguments of
 * matching types, because a mismatch only fails, with ClassCastException, when run executes.
 */
package androidx.camera.video.internal.encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import androidx.camera.core.impl.Observable;
import androidx.camera.video.internal.BufferProvider;

import java.util.Map;
import java.util.concurrent.Executor;

public final class a implements Runnable {
    /**
     * Selector read by run: 0 to 8 pick fixed cases, and any other value falls through to the
     * surface listener case.
     */
    public final byte e;
    public final Object g;
    /**
     * f is the first argument in most cases, but cases 5 and 8 pass g first and f second.
     */
    public final Object f;

    // e selects which encoder callback runs with the two stored arguments.
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.e) {
            case 0:
                EncoderImpl.f((Executor) this.f, (EncoderImpl.MediaCodecCallback) this.g);
                return;
            case 1:
                EncoderImpl.g((EncoderImpl) this.f, (InputBufferImpl) this.g);
                return;
            case 2:
                EncoderImpl.ByteBufferInput.b((Map.Entry) this.f, (BufferProvider.State) this.g);
                return;
            case 3:
                EncoderImpl.ByteBufferInput.d((Observable.Observer) this.f, (BufferProvider.State) this.g);
                return;
            case 4:
                EncoderImpl.ByteBufferInput.e((EncoderImpl.ByteBufferInput) this.f, (Observable.Observer) this.g);
                return;
            case 5:
                EncoderImpl.MediaCodecCallback.f((EncoderImpl.MediaCodecCallback) this.g, (MediaFormat) this.f);
                return;
            case 6:
                EncoderImpl.MediaCodecCallback.c((EncoderCallback) this.f, (EncodedDataImpl) this.g);
                return;
            case 7:
                EncoderImpl.MediaCodecCallback.d((EncoderCallback) this.f, (MediaFormat) this.g);
                return;
            case 8:
                EncoderImpl.MediaCodecCallback.h((EncoderImpl.MediaCodecCallback) this.g, (MediaCodec.CodecException) this.f);
                return;
            default:
                // This case runs for every selector outside 0 to 8, so a wrong byte lands here
                // rather than failing.
                EncoderImpl.SurfaceInput.a((Encoder.SurfaceInput.OnSurfaceUpdateListener) this.f, (Surface) this.g);
                return;
        }
    }

    /**
     * Puts the callback in g and the other argument in f, matching cases 5 and 8, which read the
     * callback from g.
     */
    public a(EncoderImpl.MediaCodecCallback mediaCodecCallback, Object argument, byte b) {
        this.e = b;
        this.g = mediaCodecCallback;
        this.f = argument;
    }

    /**
     * Stores the arguments in the order given, first in f and second in g, as cases 0 to 4, 6, 7
     * and the default case read them.
     */
    public a(Object first, Object second, byte b) {
        this.e = b;
        this.f = first;
        this.g = second;
    }
}
