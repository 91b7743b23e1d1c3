/*
 * Whether java.sql's date types are there for Gson, as Gson itself reads it.
 */
package unnamed;

import com.google.gson.internal.sql.SqlTypesSupport;

public final class SqlTypesCheck {
    public static final boolean supported = SqlTypesSupport.SUPPORTS_SQL_TYPES;

    private SqlTypesCheck() {}
}
