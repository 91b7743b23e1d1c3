/*
 * Reports a wrong service declaration the way Retrofit does: as IllegalArgumentException.
 */
package unnamed;

public final class Logger {
    private Logger() {}

    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void errorWithValue(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}
