/*
 * Gson's default field exclusion, as ApiClient hands it to its JsonEngine.
 */
package unnamed;

public final class FieldExcluder {
    public static final FieldExcluder DEFAULT = new FieldExcluder();

    private FieldExcluder() {}
}
