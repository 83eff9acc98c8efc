/*
 * Launches MainActivity through Robolectric's full lifecycle. Checks that the application is
 * MyApp, and that the binding's root is the first child of the content view and shown on screen.
 */
package com.obvobex.tv

import android.view.ViewGroup
import com.obvobex.tv.di.MyApp
import com.obvobex.tv.ui.MainActivity
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The manifest's application and launcher activity come up on i_player_layout
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launchesMainActivityOnThePlayerLayout() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.application is MyApp)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        assertSame(activity.binding.root, content!!.getChildAt(0))
        // isShown needs the view and all its ancestors visible.
        assertTrue(activity.binding.root.isShown)
    }
}
