/*
 * The platform's default call adapters and converters. Retrofit adds its platform's defaults itself
 * when the service is built, so none are listed here twice.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class PlatformSupport {
    public List callAdapterFactories(CallbackExecutor executor) {
        return Collections.emptyList();
    }

    public List converterFactories() {
        return Collections.emptyList();
    }
}
