package com.obvobex.tv.ui

import android.os.Looper.getMainLooper
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.provider.Settings
import android.view.KeyEvent
import androidx.media3.common.MimeTypes
import androidx.test.platform.app.InstrumentationRegistry
import com.obvobex.tv.common.Constants
import com.obvobex.tv.di.Hilt_MyApp
import com.obvobex.tv.ui.viewmodel.MainViewModel
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import stubs.OperatorStub

/**
 * The activated device of the stand-in (stubs/data/devices.json) brought up to its main page, with
 * the main looper run like the TV's.
 */
object ChannelTestApp {
    const val MAC = "A1:B2:C3:D4:E5:F6"

    fun start(): MainActivity {
        OperatorStub.start()
        OperatorStub.reset()
        Constants.current_playing_channel = null
        Constants.current_menu_focused = null
        Constants.browsing_menu = emptyList()
        Constants.channelNumber = -1
        Constants.LCN_PRESSED = false
        Constants.iptvdata = false
        val activity = launch("a1b2c3d4e5f60718")
        waitUntil { Constants.current_playing_channel != null && activity.viewModel.getLatestSubscriptionData() != null }
        return activity
    }

    // MainActivity on the TV (no touch mode, its decoders) with this ANDROID_ID
    @JvmStatic
    fun launch(androidId: String): MainActivity {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, androidId)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        tvDecoders()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    // The TV's H.264 and MPEG audio decoders, as Robolectric's pass-through codecs
    @JvmStatic
    fun tvDecoders() {
        val avc = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080)
        val levels = listOf(MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline, MediaCodecInfo.CodecProfileLevel.AVCProfileHigh)
            .map { MediaCodecInfo.CodecProfileLevel().apply { profile = it; level = MediaCodecInfo.CodecProfileLevel.AVCLevel52 } }
        val mpeg = MediaFormat.createAudioFormat(MimeTypes.AUDIO_MPEG_L2, 48000, 2)
        for (capabilities in listOf(
            CodecCapabilitiesBuilder.newBuilder().setMediaFormat(avc).setProfileLevels(levels.toTypedArray())
                .setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)).build(),
            CodecCapabilitiesBuilder.newBuilder().setMediaFormat(mpeg).build()
        )) {
            ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder()
                .setName("tv.decoder." + capabilities.mimeType).setCapabilities(capabilities).build())
        }
        // An MPEG audio frame decodes to 1152 samples (16 bit, mono here)
        ShadowMediaCodec.addDecoder("tv.decoder." + MimeTypes.AUDIO_MPEG_L2, ShadowMediaCodec.CodecConfig(4096, 2304) { input, output ->
            input.position(input.limit())
            output.put(ByteArray(2304))
        })
    }

    // The app's view model over the app's store, for tests without the activity
    fun viewModel(): MainViewModel = mainViewModel(Hilt_MyApp.boxStore)

    // Runs the main looper (5x real time) until the condition holds
    fun waitUntil(seconds: Long = 30, condition: () -> Boolean) {
        val end = System.nanoTime() + seconds * 1_000_000_000
        while (!condition()) {
            check(System.nanoTime() < end) { "timed out" }
            run(50)
        }
    }

    fun run(millis: Long) {
        var ran = 0L
        while (ran < millis) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
            ran += 50
        }
    }
}

// Presses the remote's keys one after another
fun MainActivity.press(vararg keys: Int) = keys.forEach {
    dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, it))
    dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, it))
    ChannelTestApp.run(100)
}
