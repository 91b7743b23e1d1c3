/*
 * The executor Retrofit hands callbacks to.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface CallbackExecutor extends Executor {}
