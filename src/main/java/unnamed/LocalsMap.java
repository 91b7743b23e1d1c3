/*
 * The composition locals at the composer's position, as the compiled screens set them on a node.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public final class LocalsMap implements gi1 {
    public final CompositionLocalMap map;

    public LocalsMap(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public Object get(Object key) {
        return key instanceof CompositionLocal ? map.get((CompositionLocal) key) : null;
    }

    @Override
    public boolean containsKey(Object key) {
        return get(key) != null;
    }
}
