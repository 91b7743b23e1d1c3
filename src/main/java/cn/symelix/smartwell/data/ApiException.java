/*
 * Checked exception that carries a message and an optional error code, which is null when none is
 * given.
 */
package cn.symelix.smartwell.data;

import unnamed.ConstructorMarker;

public final class ApiException extends Exception {
    public static final int $stable = 8;
    private final String errorCode;

    public final String getErrorCode() {
        return this.errorCode;
    }

    public ApiException(String message, String errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public ApiException(String message) {
        this(message, null);
    }

    /**
     * When bit 2 of mask is set, the errorCode argument is ignored and null is used, so mask 2
     * gives null and mask 0 keeps the value passed in.
     */
    public ApiException(String message, String errorCode, int mask, ConstructorMarker marker) {
        this(message, (mask & 2) != 0 ? null : errorCode);
    }
}
