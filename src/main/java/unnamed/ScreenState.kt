/*
 * The area panel's own state: the search text and its focus, the top bar's flags and the document
 * shown, read by the panel and set by its handlers.
 */
package unnamed

class ScreenState(val model: SmartWellViewModel) {
    val query = MutableValue("")
    val focused = MutableValue(false)
    val menu = MutableValue(false)
    val settings = MutableValue(false)
    val devices = MutableValue(false)
    val title = MutableValue<Any?>(null)
    val body = MutableValue<Any?>(null)
}
