/*
 * The activity MainActivity extends, standing for androidx.activity's ComponentActivity (not
 * served): it is the LifecycleOwner, ViewModelStoreOwner and SavedStateRegistryOwner that the
 * view-tree tags hand to the composition, and it answers the result launchers registered with it.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

open class BaseActivity : Activity(), LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner, by0 {
    /**
     * createUnsafe skips the main-thread check on each event; in this class, events are sent from
     * the activity's own lifecycle callbacks.
     */
    private val lifecycleRegistry = LifecycleRegistry.createUnsafe(this)
    private val savedStateController = SavedStateRegistryController.create(this)
    private val launchers = ArrayList<t11>()

    override val lifecycle: Lifecycle get() = lifecycleRegistry
    override val viewModelStore = ViewModelStore()
    override val savedStateRegistry: SavedStateRegistry get() = savedStateController.savedStateRegistry

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null means the registry restores nothing from savedInstanceState; the restore
        // runs before ON_CREATE is dispatched below.
        savedStateController.performRestore(null)
        super.onCreate(savedInstanceState)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        // Pause and stop dispatch before calling super, the reverse of create, start and resume,
        // so observers see the activity leave each state first.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        // The store is cleared unless this destroy is part of a configuration change.
        if (!isChangingConfigurations) viewModelStore.clear()
        super.onDestroy()
    }

    /** The request code the launcher's results come back with. */
    fun register(launcher: t11): Int {
        // The code is the list size after the add, so the first launcher gets 1 and the third gets
        // 3; the result handlers subtract 1 to index back.
        launchers.add(launcher)
        return launchers.size
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A request code that no launcher got makes getOrNull return null, so the result is
        // dropped; a non-OK result delivers null, and an OK result delivers the intent's Uri,
        // which may itself be null.
        launchers.getOrNull(requestCode - 1)?.deliver(if (resultCode == RESULT_OK) data?.data else null)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the first grant result counts; an empty array makes firstOrNull return null, so the
        // launcher gets false.
        launchers.getOrNull(requestCode - 1)?.deliver(grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED)
    }
}
