/*
 * Runs one classification pass over the owner's current selection, then marks the owner completed.
 */
package unnamed

import kotlinx.coroutines.withContext

class StateSyncLambda(val owner: TextClassificationHelper) : suspend () -> Unit {

    override suspend fun invoke() {
        owner.prepare()
        val selection = owner.currentSelection()
        if (selection != null) {
            val editingText = selection.first as String
            val range = (selection.second as PackedRange).packedValue
            val classifier = owner.classifier
            if (classifier != null) {
                val impl = classifier as DefaultClassifier
                // Nothing to classify for empty text or an empty range
                if (!(editingText.length == 0 || PackedRange.isCollapsed(range))) {
                    val task = ClassifyTask(range, null, impl, editingText)
                    withContext(impl.context, ClassifierCall(impl, task, null))
                }
            }
        }
        // Reached on every normal return, including when nothing was classified, but not if
        // prepare or the classifier call throws.
        owner.completed = true
    }

}
