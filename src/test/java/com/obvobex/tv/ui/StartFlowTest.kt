/*
 * Checks start-up: registration and activation, sign-in by the remote, the update dialog and the
 * error codes shown at start. Before each test, OperatorStub is started and reset. Each test then
 * launches MainActivity with an ANDROID_ID, and the ID chooses which device OperatorStub answers
 * for. Most tests wait on the looper for a view or a stored value, then compare Preference with
 * what OperatorStub recorded or returned.
 */
package com.obvobex.tv.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.KeyEvent
import android.view.View
import com.obvobex.tv.R
import com.obvobex.tv.common.Constants
import com.obvobex.tv.common.Preference
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.obvobex.tv.databinding.ActivityLoginBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.OperatorStub

/** Issues 5 and 12: registration, activation, sign-in and update dialog by the remote, the start error screens. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {

    @Before
    fun stub() {
        OperatorStub.start()
        OperatorStub.reset()
    }

    /**
     * The ANDROID_ID is written before launch.
     */
    private fun launch(androidId: String) = ChannelTestApp.launch(androidId)

    /**
     * Waits until the start error layout is visible, then returns its code text.
     */
    private fun errorCodeShown(activity: MainActivity): String {
        ChannelTestApp.waitUntil { activity.binding.includeError.errrorLayout.visibility == View.VISIBLE }
        return activity.binding.includeError.errorCode.text.toString()
    }

    @Test
    fun newDeviceRegistersAndItsActivationIsStored() {
        val activity = launch("a1b2c3d4e5f60718")
        ChannelTestApp.waitUntil { activity.viewModel.getAllSubPreference().isNotEmpty() }

        // The registration body is found by path and MAC; the device_id it sent must match the
        // stored one.
        val registered = OperatorStub.lastBody("/api/obvobex/app-inventory-status", "A1:B2:C3:D4:E5:F6")!!
        assertEquals(Preference().getDeviceId(), registered.get("device_id").asString)
        // Exactly one subscription row must exist; its org, edge and token are copied to
        // Preference.
        val subscription = activity.viewModel.getAllSubPreference().single()
        assertEquals(subscription.org_id, Preference().getOrgID())
        assertEquals(subscription.edge_ip, Preference().getedgeip())
        assertEquals(subscription.token, Preference().getToken())
        assertEquals("2030-12-31", Preference().getExpire())
        // The plan days 1, 5, 15 and 30 are stored as the price keys, and the 30-day price is
        // "200".
        assertEquals(listOf(1, 5, 15, 30), subscription.subscription_cost.map { it.days })
        assertEquals(listOf(1, 5, 15, 30), Preference().getPriceKey())
        assertEquals("200", Preference().getkey30days())
    }

    @Test
    fun unknownDeviceSignsInWithTheRemoteAfterAShortNumberIsRefused() {
        val activity = launch("0123456789abcdef")
        // An unknown device gets the login view, which is then bound from its root.
        ChannelTestApp.waitUntil { activity.findViewById<View>(R.id.homelogin) != null }
        val login = ActivityLoginBinding.bind(activity.findViewById<View>(R.id.homelogin)!!)
        // Each digit maps to its key code, for example '9' to KEYCODE_9.
        fun type(digits: String) = activity.press(*digits.map { KeyEvent.KEYCODE_0 + (it - '0') }.toIntArray())

        // From the keypad, left reaches Continue
        type("900")
        // Three digits are refused on Continue: the error shows and no login request is sent.
        activity.press(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals(View.VISIBLE, login.errorText.visibility)
        assertTrue(OperatorStub.requests("/api/iptvsubscription/login").isEmpty())

        // The seven new digits follow 900 in the same field, making 9000000002, the number used
        // for the OTP below.
        type("0000002")
        activity.press(KeyEvent.KEYCODE_DPAD_CENTER)
        ChannelTestApp.waitUntil { login.otp.visibility == View.VISIBLE }
        // 0000 is the wrong OTP; submitting it shows Invalid OTP.
        type("0000")
        activity.press(KeyEvent.KEYCODE_DPAD_CENTER) // Submit
        ChannelTestApp.waitUntil { login.errorText.text.toString() == "Invalid OTP" }
        activity.press(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER) // Resend empties the boxes
        ChannelTestApp.waitUntil { login.otp1.text.isEmpty() }
        // The OTP issued for that number is typed.
        type(OperatorStub.lastOtp("9000000002"))
        activity.press(KeyEvent.KEYCODE_DPAD_CENTER)
        // This account lands on ch-106.
        ChannelTestApp.waitUntil { Constants.current_playing_channel?.channel_id == "ch-106" }
        assertEquals("2030-06-30", Preference().getExpire())
    }

    @Test
    fun laterClosesTheUpdateDialogWithoutTheUpdate() {
        // A version code of 99 makes the update dialog appear.
        OperatorStub.setSetting("app_version", JsonParser.parseString("""{"version_code": 99, "url": "http://u/a.apk"}"""))
        val activity = launch("a1b2c3d4e5f60718")
        ChannelTestApp.waitUntil { activity.binding.updateAvailable.visibility == View.VISIBLE }
        // LEFT and CENTER press Later; the dialog closes and no activity, such as an install, is
        // started.
        activity.press(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals(View.GONE, activity.binding.updateAvailable.visibility)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun errorAnswerShowsItsCode() {
        // This ANDROID_ID gets an error answer, which shows code 805.
        assertEquals("805", errorCodeShown(launch("b805b805b805b805")))
    }

    @Test
    fun blankSmsUrlShowsTheServerUnreachable() {
        // An sms_url of one space counts as blank and shows code 801.
        OperatorStub.setSetting("sms_url", JsonPrimitive(" "))
        assertEquals("801", errorCodeShown(launch("a1b2c3d4e5f60718")))
    }

    @Test
    fun unreachableEdgeShows804() {
        val activity = launch("edd0edd0edd0edd0")
        assertEquals("804", errorCodeShown(activity))
        // The failed edge check is also stored as not reachable.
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
        // The registered callbacks are called directly: onLost shows the network panel and
        // onAvailable hides it.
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
