/*
 * The types TextClassificationHelper and StateSyncLambda classify with: the editing scope, the
 * selection as a packed range, the classifier and one classification task, the result, and the
 * locales from the JVM's default.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

typealias ObservableValue<T> = MutableState<T>

fun <T> observableValueOf(value: T): ObservableValue<T> = mutableStateOf(value)

/** The text being edited and its selection, packed as PackedRange does. */
class ClassificationScope {
    var text = ""
    var selection = 0L
}

class ClassifierSettings

/** A start and an end packed into one Long: start in the high 32 bits, end in the low. */
class PackedRange(val packedValue: Long) {
    companion object {
        fun start(packed: Long) = (packed shr 32).toInt()
        fun end(packed: Long) = packed.toInt()
        fun isCollapsed(packed: Long) = start(packed) == end(packed)
    }
}

data class TextSelection(val start: Int, val end: Int)

data class TextClassificationResult(val text: CharSequence, val selection: TextSelection, val classification: TextClassification, val drawables: List<Drawable?>)

/** Android's text classifier, run on the given context. */
class DefaultClassifier(val context: CoroutineContext) : TextClassifier

/** One classification of text over a packed range; result is filled in by ClassifierCall. */
class ClassifyTask(val range: Long, var result: TextClassification?, val classifier: TextClassifier, val text: String)

class ClassifierCall(val classifier: DefaultClassifier, val task: ClassifyTask, val previous: TextClassification?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = TextClassification.Request.Builder(task.text, PackedRange.start(task.range), PackedRange.end(task.range)).build()
        task.result = classifier.classifyText(request)
    }
}

class AppLocale(val javaLocale: Locale)

class AppLocaleList(val locales: List<AppLocale>) : Iterable<AppLocale> by locales

object AppLocaleProvider {
    val current: AppLocaleList get() = AppLocaleList(listOf(AppLocale(Locale.getDefault())))
}

/** Marks a class that classifies text selections. */
interface TextClassificationProvider
