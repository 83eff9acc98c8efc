package com.obvobex.tv.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import com.obvobex.tv.R
import com.obvobex.tv.common.Preference
import com.obvobex.tv.databinding.ActivityLoginBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.OperatorStub

/** Issue 5: registration, activation, sign-in and the start error screens, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {

    @Before
    fun stub() {
        OperatorStub.start()
        OperatorStub.reset()
    }

    // MainActivity on the device with this ANDROID_ID
    private fun launch(androidId: String): MainActivity {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, androidId)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun errorCodeShown(activity: MainActivity): String {
        ChannelTestApp.waitUntil { activity.binding.includeError.errrorLayout.visibility == View.VISIBLE }
        return activity.binding.includeError.errorCode.text.toString()
    }

    @Test
    fun newDeviceRegistersAndItsActivationIsStored() {
        val activity = launch("a1b2c3d4e5f60718")
        ChannelTestApp.waitUntil { activity.viewModel.getAllSubPreference().isNotEmpty() }

        val registered = OperatorStub.lastBody("/api/obvobex/app-inventory-status", "A1:B2:C3:D4:E5:F6")!!
        assertEquals(Preference().getDeviceId(), registered.get("device_id").asString)
        val subscription = activity.viewModel.getAllSubPreference().single()
        assertEquals(subscription.org_id, Preference().getOrgID())
        assertEquals(subscription.edge_ip, Preference().getedgeip())
        assertEquals(subscription.token, Preference().getToken())
        assertEquals("2030-12-31", Preference().getExpire())
        assertEquals(listOf(1, 5, 15, 30), subscription.subscription_cost.map { it.days })
        assertEquals(listOf(1, 5, 15, 30), Preference().getPriceKey())
        assertEquals("200", Preference().getkey30days())
    }

    @Test
    fun unknownDeviceSignsInAfterAnEmptyNumberIsRefused() {
        val activity = launch("0123456789abcdef")
        ChannelTestApp.waitUntil { activity.findViewById<View>(R.id.homelogin) != null }
        val login = ActivityLoginBinding.bind(activity.findViewById<View>(R.id.homelogin)!!)

        login.continueButton.performClick()
        assertEquals(View.VISIBLE, login.errorText.visibility)
        assertTrue(OperatorStub.requests("/api/iptvsubscription/login").isEmpty())

        fun type(digits: String) = digits.forEach {
            activity.onKeyDown(KeyEvent.KEYCODE_0 + (it - '0'), KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0))
        }
        type("9000000002")
        login.continueButton.performClick()
        ChannelTestApp.waitUntil { login.otp.visibility == View.VISIBLE }
        type(OperatorStub.lastOtp("9000000002"))
        login.submitButton.performClick()
        ChannelTestApp.waitUntil { activity.viewModel.getAllSubPreference().isNotEmpty() }
        assertEquals("2030-06-30", Preference().getExpire())
    }

    @Test
    fun errorAnswerShowsItsCode() {
        assertEquals("805", errorCodeShown(launch("b805b805b805b805")))
    }

    @Test
    fun unreachableEdgeShows804() {
        val activity = launch("edd0edd0edd0edd0")
        assertEquals("804", errorCodeShown(activity))
        assertEquals(false, Preference().getEdgeReachable())
    }

    @Test
    fun networkLossShowsTheNetworkPanelAndLostEdgeShows804() {
        val activity = ChannelTestApp.start()
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        // The TV's network has internet
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        assertEquals(View.VISIBLE, activity.binding.includeNetworkError.networkErrrorLayout.visibility)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        assertEquals(View.GONE, activity.binding.includeNetworkError.networkErrrorLayout.visibility)

        // The edge lost while the network is up: playback error 804
        activity.handleUpdateError(false)
        assertEquals(true, activity.binding.showplackBackErrorScreen)
        assertEquals("804", activity.binding.playbackIncludeNetworkError.errorCode.text.toString())
    }
}
