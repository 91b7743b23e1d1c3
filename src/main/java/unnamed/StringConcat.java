/*
 * Kotlin's string concatenation of a String and any value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringConcat {
    private StringConcat() {}

    public static String concat(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }
}
