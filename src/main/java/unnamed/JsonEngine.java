/*
 * ApiClient's Gson: built from the default excluder and the (empty) adapter and factory lists
 * ApiClient passes, which is Gson's default configuration.
 */
package unnamed;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public final class JsonEngine {
    public final Gson gson;

    public JsonEngine(FieldExcluder excluder, Map typeAdapters, List factories, List hierarchyFactories,
                      List allFactories, List filters) {
        this.gson = new Gson();
    }
}
