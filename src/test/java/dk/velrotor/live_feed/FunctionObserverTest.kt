@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.velrotor.live_feed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import com.velrotor.reader.audio.universe.AudioUniverseFragmentSamAndroidxLifecycleObserverClosure0
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FunctionObserverTest {

    @Test
    fun adaptersDeliverValuesAndMatchByTheirFunction() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        val received = mutableListOf<Any?>()
        val items = MutableLiveData<List<String>>()
        items.observe(owner, FunctionObserver { list: List<String>? -> received.add(list) })
        val audio = MutableLiveData<Any?>()
        val record: (Any?) -> Unit = { received.add(it) }
        audio.observeForever(AudioUniverseFragmentSamAndroidxLifecycleObserverClosure0(record))
        items.value = listOf("Storm warning")
        audio.value = 42
        audio.removeObserver(AudioUniverseFragmentSamAndroidxLifecycleObserverClosure0(record))
        audio.value = 43
        assertEquals(listOf(listOf("Storm warning"), 42), received)
        assertEquals(FunctionObserver(record), FunctionObserver(record))
        assertEquals(record, FunctionObserver(record).functionDelegate)
    }
}
