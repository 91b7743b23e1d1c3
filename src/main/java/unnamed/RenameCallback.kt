/*
 * Told by RenameWellTask when a rename has been saved.
 */
package unnamed

fun interface RenameCallback {
    fun onComplete()
}
