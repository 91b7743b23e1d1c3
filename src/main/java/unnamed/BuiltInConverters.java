/*
 * The place of Retrofit's built-in converters in ApiClient's list; Retrofit adds its own built-ins
 * first when the service is built, so this one converts nothing itself.
 */
package unnamed;

import retrofit2.Converter;

public final class BuiltInConverters extends Converter.Factory {
    public BuiltInConverters(byte kind) {}
}
