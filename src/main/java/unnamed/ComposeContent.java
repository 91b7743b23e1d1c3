/*
 * A root composable: the compose runtime calls it with the composer and the changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface ComposeContent extends Function2<Composer, Integer, Unit> {
}
