/*
 * The view MainActivity sets content into. Once attached to the window it composes its content
 * into a Composition over its child views, recomposed by a Recomposer on the main looper, or by
 * the parent composition context when one is set.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import android.widget.FrameLayout;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.Recomposer;

public final class HostComposeView extends FrameLayout {
    private CompositionContext parentContext;
    private ComposeContent content;
    private Composition composition;
    private Recomposer recomposer;

    public HostComposeView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(CompositionContext parentContext) {
        this.parentContext = parentContext;
    }

    public void setContent(ComposeContent content) {
        this.content = content;
        if (composition != null) {
            composition.setContent(content);
        } else if (isAttachedToWindow()) {
            compose();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (composition == null && content != null) {
            compose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
        if (recomposer != null) {
            recomposer.cancel();
            recomposer = null;
        }
    }

    private void compose() {
        CompositionContext context = parentContext;
        if (context == null) {
            recomposer = new UiDispatcher(Choreographer.getInstance(), new Handler(Looper.getMainLooper())).startRecomposer();
            context = recomposer;
        }
        composition = CompositionKt.Composition(new ViewApplier(this), context);
        composition.setContent(content);
    }

    /** Content that fills takes all the room it is offered, as a composition's fillMaxSize does. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(exactly(widthMeasureSpec), exactly(heightMeasureSpec));
    }

    private static int exactly(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY) : spec;
    }
}
