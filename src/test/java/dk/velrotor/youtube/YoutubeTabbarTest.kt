package dk.velrotor.youtube

import com.velrotor.reader.ServerApplication
import dagger.hilt.android.internal.managers.ViewComponentManager
import dk.velrotor.news_modules.UniverseActivity
import dk.velrotor.youtube.tabbar.TabbarInjectable
import dk.velrotor.youtube.tabbar.YoutubeTabbarInjector
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ServerApplication::class)
class YoutubeTabbarTest {
    @Test
    fun youtubeTabFragmentIsInjectedThroughTheGraph() {
        val activity = Robolectric.buildActivity(UniverseActivity::class.java).setup().get()
        val fragment = TabbarInjectable()
        activity.supportFragmentManager.beginTransaction().add(fragment, "youtube").commitNow()
        assertTrue(fragment.isAdded)
        assertTrue(fragment.generatedComponent() is YoutubeTabbarInjector)
        val context = fragment.context as ViewComponentManager.FragmentContextWrapper
        assertSame(activity, context.baseContext)
    }
}
