/*
 * What scanCode returns: the scanned device's well id, or the error code and message of a failed
 * scan.
 */
package unnamed

sealed class ScanResult

data class ScanSuccess(val id: Long) : ScanResult()

data class ScanFailure(val code: String?, val message: String) : ScanResult()
