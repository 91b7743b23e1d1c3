/*
 * Classifies a selected span of text with an Android TextClassifier and keeps the latest result in
 * an observable value. classify compares against the cached result, builds a request with locales
 * from buildLocaleList, runs the classifier, and stores what buildResult assembles. The mutex
 * guards only reads and writes of the cached result, not the classification itself.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TextClassificationHelper(
    private val scope: ClassificationScope,
    private val context: Context,
    private val settings: ClassifierSettings,
    private val localeSource: AppLocaleList?,
) : TextClassificationProvider {
    private val mutex = Mutex()
    private val resultState: ObservableValue<TextClassificationResult?> = observableValueOf(null)
    var classifier: TextClassifier? = null
    private val lock = Any()
    var completed = false

    /** Makes the classifier StateSyncLambda runs the pass with, on the default dispatcher. */
    fun prepare() {
        if (classifier == null) classifier = DefaultClassifier(Dispatchers.Default)
    }

    /** The text being edited and its selection, or null when there is no text. */
    fun currentSelection(): Pair<Any?, Any?>? =
        if (scope.text.isEmpty()) null else Pair(scope.text, PackedRange(scope.selection))

    public suspend fun classify(
        text: CharSequence,
        selection: TextSelection,
        classifier: TextClassifier,
    ) {
        // The same text and the same selection as the stored result mean nothing has changed, so
        // the slow classifier call is skipped.
        mutex.withLock {
            val r = resultState.value
            if (r != null && selection == r.selection && text == r.text) {
                return
            }
        }

        val builder = TextClassification.Request.Builder(
            text,
            selection.start,
            selection.end,
        )
            .setDefaultLocales(buildLocaleList())

        val request = builder.build()
        // Runs with the mutex released, so other callers can read the cached result while
        // classification is in progress.
        val classification = classifier.classifyText(request)
        val r = buildResult(text, selection, classification)
        mutex.withLock {
            resultState.value = r
        }
    }

    fun buildResult(
        text: CharSequence,
        selection: TextSelection,
        classification: TextClassification
    ): TextClassificationResult {
        val actions = classification.actions
        // There is one entry per action, in the same order, so drawables[i] belongs to actions[i],
        // and an entry is null when the icon is skipped or absent. For example, three actions
        // where only the third wants its icon give [icon or null, null, icon].
        val drawables = actions.mapIndexed { index, action ->
            var drawable: Drawable? = null
            // Only the first action always gets its icon loaded
            val shown: RemoteAction? = if (index == 0 || action.shouldShowIcon()) {
                action
            } else {
                null
            }

            if (shown != null) {
                val icon: Icon? = shown.icon
                if (icon != null) {
                    drawable = icon.loadDrawable(context)
                }
            }
            drawable
        }
        return TextClassificationResult(
            text,
            selection,
            classification,
            drawables
        )
    }

    fun buildLocaleList(): LocaleList =
        if (localeSource != null) {
            // Every locale from localeSource is passed, in its order.
            LocaleList(*localeSource.map { it.javaLocale }.toTypedArray())
        } else {
            LocaleList(AppLocaleProvider.current.locales[0].javaLocale) // Fall back to the current locale
        }
}
