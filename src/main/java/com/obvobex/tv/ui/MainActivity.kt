/*
 * Runs the whole app flow in one activity. onCreate builds the view model over the shared store,
 * sets up the network panels and observers, then calls registerDevice, which starts a chain of
 * asynchronous calls. Registration yields the SMS url, subscriptionStatus chooses between
 * activation, sign-in through showLogin and an error screen, and activated stores the subscription
 * before checkEdge probes the edge off the main thread for the outcome classes. mainpage starts
 * polling once; from then on the polling flag makes later subscription answers only update stored
 * data. Every answer reaches the main thread through onJson, and onKeyDown routes keys by which
 * layer is showing.
 */
package com.obvobex.tv.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.media3.exoplayer.SimpleExoPlayer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obvobex.tv.BuildConfig
import com.obvobex.tv.R
import com.obvobex.tv.common.AppLogger
import com.obvobex.tv.common.Constants
import com.obvobex.tv.common.PingService
import com.obvobex.tv.common.Preference
import com.obvobex.tv.common.SHttpClient
import com.obvobex.tv.common.WiFiConnectivityMonitor
import com.obvobex.tv.common.WiFiConnectivityMonitor_Factory
import com.obvobex.tv.common.loadImage
import com.obvobex.tv.data.model.db.ChannelActivationInfo
import com.obvobex.tv.data.model.db.ChannelStatus
import com.obvobex.tv.data.model.db.EPG
import com.obvobex.tv.data.model.db.EdgeReach
import com.obvobex.tv.data.model.db.Fingerprint
import com.obvobex.tv.data.model.db.Language
import com.obvobex.tv.data.model.db.LanguagePrefered
import com.obvobex.tv.data.model.db.Live
import com.obvobex.tv.data.model.db.Message
import com.obvobex.tv.data.model.db.Subscription
import com.obvobex.tv.data.model.db.SubscriptionData
import com.obvobex.tv.data.model.repository.CHStatusRepository
import com.obvobex.tv.data.model.repository.CHSubscriptionRepository
import com.obvobex.tv.data.model.repository.EPGRepository
import com.obvobex.tv.data.model.repository.EdgeRepository
import com.obvobex.tv.data.model.repository.FingerprintRepository
import com.obvobex.tv.data.model.repository.LanguageRepository
import com.obvobex.tv.data.model.repository.LiveRepository
import com.obvobex.tv.data.model.repository.MessageRepository
import com.obvobex.tv.data.model.repository.SubPreferenceRepository
import com.obvobex.tv.databinding.ActivityLoginBinding
import com.obvobex.tv.databinding.ActivityNetworErrorBinding
import com.obvobex.tv.databinding.IPlayerLayoutBinding
import com.obvobex.tv.di.Hilt_MyApp
import com.obvobex.tv.ui.viewmodel.MainViewModel
import java.util.UUID
import okhttp3.ResponseBody
import io.objectbox.BoxStore
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The app's only screen: splash, activation (or sign-in), the edge check, then the main page
 * that the channel, playback and more-actions extension functions drive.
 */
class MainActivity : AppCompatActivity() {

    /**
     * Set in onCreate before anything else reads it; the login flow swaps the content view but
     * keeps this binding.
     */
    lateinit var binding: IPlayerLayoutBinding
    /**
     * Built in onCreate over Hilt_MyApp.boxStore and also published as Constants.view_model.
     */
    lateinit var viewModel: MainViewModel
    /**
     * Replaced as a whole list; empty until the channel list is first collected.
     */
    var channelList: List<Live> = emptyList()

    @JvmField
    var wifiMonitor: WiFiConnectivityMonitor? = null

    // The current player, used by playback and the audio languages
    var player: SimpleExoPlayer? = null

    // The operator's language packs from the subscription answer
    var languagePacks: List<LanguagePrefered> = emptyList()

    // Set while activity_login replaces the main layout
    private var loginBinding: ActivityLoginBinding? = null
    /**
     * False until mainpage's first run. After that, subscription answers skip the start-up error
     * screen and the edge check, and edge state changes drive the playback error screen.
     */
    private var polling = false
    /**
     * Set by checkAppVersion only when a newer version is offered.
     */
    private var updateUrl: String? = null
    /**
     * Bound to the main looper, so retryTask runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Retries from the first step still missing: registration when no SMS url is stored, otherwise
     * the subscription status.
     */
    private val retryTask = Runnable {
        if (Preference().getSmsUrl().isNullOrEmpty()) registerDevice()
        else subscriptionStatus(SHttpClient().subscriptionStatus())
    }

    val isInternetAvailable: Boolean
        get() = isNetworkAvailable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Member injection; the monitor factory is given the application context rather than the
        // activity.
        MainActivity_MembersInjector.create(WiFiConnectivityMonitor_Factory.create { applicationContext })
            .injectMembers(this)
        binding = DataBindingUtil.setContentView(this, R.layout.i_player_layout)
        // Lets LiveData used in the layout's expressions update while the activity is alive.
        binding.lifecycleOwner = this

        viewModel = mainViewModel(Hilt_MyApp.boxStore)
        // PingService reads the view model when it is created
        Constants.view_model = viewModel
        startService(Intent(this, PingService::class.java))

        // The identity must exist before setupNetworkPanel, which shows the serial and mac.
        setDeviceIdentity()
        setupNetworkPanel(binding.includeNetworkError)
        setupNetworkPanel(binding.playbackIncludeNetworkError)
        // Seeds the current network state before the monitor reports any change.
        viewModel.setnetworkAvailablity(isNetworkAvailable())
        wifiMonitor?.start { available -> onNetworkChange(available) }
        // After the main page is up, each change of the edge state drives the playback error screen
        viewModel.isEdgeStatus.observe(this) { reachable ->
            if (polling && reachable != Constants.previousEdgeReachState) {
                // Stored first so that a repeated value is ignored next time.
                Constants.previousEdgeReachState = reachable
                handleUpdateError(reachable)
            }
        }
        binding.updateNow.setOnClickListener { openUpdate() }
        binding.later.setOnClickListener { binding.updateAvailable.visibility = View.GONE }

        // Starts the chain: registration, subscription status, then activation or sign-in.
        registerDevice()
    }

    override fun onDestroy() {
        // Cancelling the pending retry keeps it from running after the activity is gone.
        player?.release()
        wifiMonitor?.stop()
        handler.removeCallbacks(retryTask)
        super.onDestroy()
    }

    /**
     * The identity the server knows the device by, written once: the device id is ANDROID_ID (a
     * random one when the system gives none), the mac its first 12 characters in pairs.
     */
    private fun setDeviceIdentity() {
        // A stored mac means the identity was written by an earlier run, so nothing is changed.
        if (!Preference().getMacAddress().isNullOrEmpty()) return
        // A missing ANDROID_ID is replaced by the first 16 hex characters of a random UUID without
        // its dashes.
        val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            ?: UUID.randomUUID().toString().replace("-", "").take(16)
        Preference().setDeviceId(deviceId)
        // For example, "a1b2c3d4e5f6a7b8" gives "A1:B2:C3:D4:E5:F6". Ids shorter than 12 are
        // padded with '0' first.
        Preference().setMacAddress(deviceId.padEnd(12, '0').take(12).uppercase().chunked(2).joinToString(":"))
        // Build.SERIAL is UNKNOWN on many devices, and the device id is used in its place.
        Preference().setSerialNumber(Build.SERIAL.takeIf { it != Build.UNKNOWN } ?: deviceId)
        Preference().setmodel(Build.MODEL)
        Preference().setmake(Build.MANUFACTURER)
        AppLogger.print("Device mac ${Preference().getMacAddress()} serial ${Preference().getSerialNumber()}")
    }

    // app-inventory-status: records the device and gives the SMS url
    private fun registerDevice() {
        SHttpClient().firstApiCall().onJson { answer ->
            answer?.get("sms_url")?.takeIf { !it.isJsonNull }?.let { Preference().setSmsUrl(it.asString) }
            // A JSON null or missing sms_url keeps any stored url. With none stored at all, error
            // 801 shows and a retry is queued.
            if (Preference().getSmsUrl().isNullOrEmpty()) unreachable("Server not reachable")
            else subscriptionStatus(SHttpClient().subscriptionStatus())
        }
    }

    /**
     * Handles a subscription-status answer, from the start or from the org call: activated,
     * not activated (sign-in) or an error code.
     */
    fun subscriptionStatus(call: Call<ResponseBody>?) {
        // A null call makes nothing happen.
        call?.onJson { answer ->
            val code = answer?.get("code")?.takeIf { !it.isJsonNull }?.asString
            // Checked in order: no answer, then status true, then the NOT_ACTIVATED code, then any
            // other code, with 801 when none was given.
            when {
                // A null answer is a failed call or a non-JSON body. While polling it only marks
                // DRM as down, with no error screen.
                answer == null -> {
                    viewModel.setDrmStatus(false)
                    if (!polling) unreachable("Subscription server not reachable")
                }
                answer.get("status")?.asBoolean == true -> activated(answer.getAsJsonObject("data"))
                code == "NOT_ACTIVATED" -> showLogin()
                else -> initialErrorScreen(code ?: "801")
            }
        }
    }

    private fun activated(data: JsonObject) {
        val gson = Gson()
        val subscription = gson.fromJson(data, Subscription::class.java)
        // The plans are parsed from their own array and appended to subscription_cost; a missing
        // array means no plans.
        val plans = data.getAsJsonArray("subscription_cost")
            ?.let { gson.fromJson(it, Array<ChannelActivationInfo>::class.java).toList() } ?: emptyList()
        subscription.subscription_cost.addAll(plans)
        viewModel.insertSubPreference(subscription)
        // A missing language_packs array leaves the list empty.
        languagePacks = data.getAsJsonArray("language_packs")
            ?.let { gson.fromJson(it, Array<LanguagePrefered>::class.java).toList() } ?: emptyList()

        storeSubscription(subscription, plans, data)
        binding.banner = subscription
        binding.includeNetworkError.subscription = subscription
        binding.playbackIncludeNetworkError.subscription = subscription
        placeLogo(subscription)
        viewModel.setDrmStatus(true)
        viewModel.setEdgeIp(subscription.edge_ip)
        // An answer while the main page runs (the org call) only updates what is stored
        if (!polling) checkEdge()
    }

    private fun storeSubscription(subscription: Subscription, plans: List<ChannelActivationInfo>, data: JsonObject) {
        val preference = Preference()
        // Each optional field is written only when present, so values stored earlier stay when the
        // server omits them.
        preference.setOrgID(subscription.org_id)
        preference.setOrgStatus(subscription.org_status)
        subscription.org_name?.let { preference.setOrganisationName(it) }
        subscription.edge_url?.let { preference.setedgeurl(it); Constants.EDGE_URL = it }
        subscription.edge_ip?.let { preference.setedgeip(it); Constants.IPTV_PING_IP = it }
        subscription.socket_upstream?.let {
            preference.setSocketUrl(it)
            preference.setupstreamip(it)
            Constants.SOCKET_URL = it
        }
        subscription.token?.let { preference.setToken(it) }
        subscription.epg_banner?.let {
            preference.setEpgBanner(it)
            Constants.EPG_BANNER = it
            viewModel.setisepg_banner(it)
        }
        subscription.menu_landing_type?.let { preference.setmenuLandingType(it) }
        subscription.category_type?.let { preference.setcategryType(it) }
        subscription.landing_channel_id?.let { preference.setLandingChannelId(it) }
        subscription.subscription_status?.let { preference.setSubscriptionstatus(it) }
        preference.setQrEnabled(subscription.qr_enabled == true)
        preference.setShowFavChannel(subscription.show_favourite_channels)
        subscription.expiry_date?.let {
            preference.setExpire(it)
            viewModel.setExpire(it)
        }
        subscription.ssubscriber_name?.let {
            preference.setCustomerName(it)
            viewModel.setSubscriberName(it)
        }
        // The server's stb_number and mac_address win; otherwise the device's own values from
        // setDeviceIdentity are used, and deviceHeaders sends these SMS values.
        preference.setSMSSerialNumber(subscription.stb_number ?: preference.getSerialNumber())
        preference.setSMSMacAddress(subscription.mac_address ?: preference.getMacAddress())
        // Stored as raw strings; startPolling uses 10 seconds when pool_timer is missing, not a
        // number or not positive.
        preference.setPoolTimer(data.get("pool_timer")?.asString)
        preference.setMonitorTime(data.get("monitor_time")?.asString)

        // The plans: days and prices, and the price of each known duration
        preference.setPriceKey(plans.map { it.days })
        preference.setPriceValue(plans.map { it.price })
        plans.forEach {
            // Only 1, 5, 15 and 30 days get their own price key; other durations appear only in
            // the two lists.
            when (it.days) {
                1 -> preference.setkey1days(it.price)
                5 -> preference.setkey5days(it.price)
                15 -> preference.setkey15days(it.price)
                30 -> preference.setkey30days(it.price)
            }
        }
        // A missing gst is stored as 0.
        preference.setGstCalculate(subscription.gst ?: 0)
        preference.setSubscriptionSuccess(true)

        // Missing flags count as false.
        Constants.show_iptv = data.get("show_iptv")?.asBoolean ?: false
        Constants.show_local = data.get("show_local")?.asBoolean ?: false
        Constants.show_cloud = data.get("show_cloud")?.asBoolean ?: false
        AppLogger.print("Subscription stored for org ${subscription.org_id}, expiry ${subscription.expiry_date}")
    }

    // The operator logo, placed by LogoLayoutListener once it is measured
    private fun placeLogo(subscription: Subscription) {
        // Without a logo url the logo view is left as it is.
        if (subscription.dpo_logo.isNullOrEmpty()) return
        loadImage(binding.logoImage, subscription.dpo_logo)
        binding.logoImage.visibility = View.VISIBLE
        binding.logoImage.viewTreeObserver.addOnGlobalLayoutListener(LogoLayoutListener(this, subscription))
    }

    /**
     * Probes the edge ip with PingService's checks (common ports on a Firestick, else a ping) off
     * the main thread, and hands the result to the matching outcome.
     */
    private fun checkEdge() {
        // An empty edge ip yields the "- -" unreachable result without any probe.
        val edgeIp = Preference().getedgeip() ?: ""
        val pingService = PingService()
        val firestick = pingService.isFirestickDevice()
        // The probe blocks, so it runs on a plain thread and posts its result to the UI thread.
        Thread {
            try {
                val startTime = System.currentTimeMillis()
                val result = when {
                    edgeIp.isEmpty() -> "- -"
                    firestick -> pingService.checkReachabilityWithCommonPorts(edgeIp, startTime)
                    else -> pingService.checkReachabilityWithPing(edgeIp, startTime)
                }
                AppLogger.print("Edge $edgeIp check: $result")
                // "- -" is PingService's marker for unreachable
                val reachable = result != "- -"
                // The same isFirestickDevice result that chose the probe also chooses the outcome
                // class.
                runOnUiThread {
                    if (firestick) FirestickConnectionOutcome(reachable, this).run()
                    else EdgeConnectionOutcome(reachable, this).run()
                }
            } catch (e: Exception) {
                // A thrown exception goes to the matching error handler instead of an outcome.
                runOnUiThread {
                    if (firestick) FirestickConnectionErrorHandler(e, this).run()
                    else EdgeConnectionErrorHandler(e, this).run()
                }
            }
        }.start()
    }

    /**
     * Hides the splash and the start errors, then starts the status polling (once).
     */
    fun mainpage() {
        AppLogger.print("mainpage")
        hideSplash()
        binding.includeError.errrorLayout.visibility = View.GONE
        binding.videoView.visibility = View.VISIBLE
        Preference().setMainpage(true)
        // A repeated call only hides the splash and the error screen; the version check, the
        // stored commands and polling start once per activity.
        if (polling) return
        polling = true
        checkAppVersion()
        showStoredCommands()
        startPolling()
    }

    private fun hideSplash() {
        binding.splashImage.visibility = View.GONE
        binding.splashExoPlayer.visibility = View.GONE
        binding.progressLoaderSplash.visibility = View.GONE
        binding.progressLoaderSplashBackground.visibility = View.GONE
        binding.showingLoadData.visibility = View.GONE
    }

    // Start error screen (activity_error) with its code
    fun initialErrorScreen(code: String) {
        AppLogger.print("initialErrorScreen $code")
        // A code that is not a number stores null.
        Constants.error_code = code.toIntOrNull()
        hideSplash()
        binding.splachProgressLoader.visibility = View.GONE
        binding.includeError.errorCode.text = code
        binding.includeError.errrorLayout.visibility = View.VISIBLE
    }

    // Asks for the subscription status again after a while (error 804 or an unreachable server)
    fun subscriptionStatusRetry() {
        // Removing first keeps at most one retry queued, e.g. two errors within 10 seconds still
        // give a single retry.
        handler.removeCallbacks(retryTask)
        handler.postDelayed(retryTask, RETRY_DELAY_MS)
    }

    fun unreachable(message: String) {
        AppLogger.print("unreachable: $message")
        initialErrorScreen("801")
        binding.includeError.serverErrorMessage.text = message
        subscriptionStatusRetry()
    }

    fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network gives null capabilities and so false.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    private fun onNetworkChange(available: Boolean) {
        viewModel.setnetworkAvailablity(available)
        if (available) {
            NetworkAvailableAction(this).invoke()
            // While polling, the last known edge state is applied again once the network returns.
            if (polling) handleUpdateErrorFallback(Constants.edgeReachable == true)
        } else {
            showNetworkError()
        }
    }

    // Without a network the network panel shows; with one the error screens are cleared
    fun networkHandler() {
        // Checks the network at call time rather than using the monitor's last report.
        if (isNetworkAvailable()) {
            binding.showplackBackErrorScreen = false
            NetworkAvailableAction(this).invoke()
        } else {
            showNetworkError()
        }
    }

    private fun showNetworkError() {
        binding.showError = true
        binding.includeNetworkError.networkErrrorLayout.visibility = View.VISIBLE
    }

    fun showPlaybackErrorScreen() {
        binding.showplackBackErrorScreen = true
    }

    fun playbackErrorScreen(code: String) {
        AppLogger.print("playbackErrorScreen $code")
        Constants.error_code = code.toIntOrNull()
        binding.playbackIncludeNetworkError.errorCode.text = code
    }

    // The network panel: connectivity, DRM, latency, serial, mac and version
    private fun setupNetworkPanel(panel: ActivityNetworErrorBinding) {
        // Filled once, from the identity written in setDeviceIdentity.
        panel.serialNumber.text = Constants.createStyledText("Serial No : ", Preference().getSerialNumber() ?: "")
        panel.macAddress.text = Constants.createStyledText("MAC : ", Preference().getMacAddress() ?: "")
        panel.version.text = Constants.createStyledText("Version : ", BuildConfig.VERSION_NAME)
        // The three observers redraw the panel for network, DRM and latency changes.
        viewModel.getNetworkAvailablity().observe(this, Observer(InternetObserver(panel)))
        viewModel.isConnectionSuccess.observe(this, Observer(DrmStatusObserver(panel)))
        viewModel.getLatencyValue().observe(this, Observer(LatencyObserver(panel, this)))
    }

    // "- -" (no answer) and slow answers get the weaker icons
    fun updateLatencyIcon(latency: String, binding: ActivityNetworErrorBinding) {
        // Non-numeric text such as "- -" gets the weakest icon. 250 ms, for example, is under 300
        // and gets the good icon.
        val millis = latency.toLongOrNull()
        val icon = when {
            millis == null -> R.drawable.very_poor
            millis < 100 -> R.drawable.excellent
            millis < 300 -> R.drawable.good
            millis < 600 -> R.drawable.poor
            else -> R.drawable.very_poor
        }
        binding.connectioLogo.setImageResource(icon)
    }

    // app-version: a newer version offers the update
    private fun checkAppVersion() {
        // No call, a failed call or a missing version_code shows nothing.
        SHttpClient().getSubData()?.onJson { answer ->
            val versionCode = answer?.get("version_code")?.asInt ?: return@onJson
            // Offered only when the server's version_code is greater than this build's.
            if (versionCode > BuildConfig.VERSION_CODE) {
                updateUrl = answer.get("url")?.asString
                binding.textUpdate.text = "Version ${answer.get("version_name")?.asString} is available"
                binding.updateAvailable.visibility = View.VISIBLE
                binding.updateNow.requestFocus()
            }
        }
    }

    private fun openUpdate() {
        binding.updateAvailable.visibility = View.GONE
        try {
            // If the url cannot be opened, the failure is logged and the dialog stays closed.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl)))
        } catch (e: Exception) {
            AppLogger.print("Update not opened: ${e.message}")
        }
    }

    // Sign-in on activity_login: mobile number, then the OTP; activated devices start again
    private fun showLogin() {
        AppLogger.print("Device not activated, sign-in")
        val login = ActivityLoginBinding.inflate(layoutInflater)
        loginBinding = login
        // Replaces the main layout while binding stays alive; sendOtp restores it after a
        // successful sign-in.
        setContentView(login.root)
        login.versionBranch.text = BuildConfig.VERSION_NAME
        login.otp.visibility = View.GONE
        login.errorText.visibility = View.GONE
        login.exitNowDuplicate.visibility = View.GONE
        login.splachProgressLoader.visibility = View.GONE
        // The list index is the digit, so number0 types 0 and number9 types 9.
        listOf(
            login.number0, login.number1, login.number2, login.number3, login.number4,
            login.number5, login.number6, login.number7, login.number8, login.number9
        ).forEachIndexed { digit, button -> button.setOnClickListener { typeLoginDigit(digit) } }
        login.numberdel.setOnClickListener { deleteLoginDigit() }
        login.numberx.setOnClickListener { clearLoginDigits() }
        login.continueButton.setOnClickListener { sendMobileNumber() }
        login.resendButton.setOnClickListener { sendMobileNumber() }
        login.submitButton.setOnClickListener { sendOtp() }
        login.playerOkDuplicate.setOnClickListener { finish() }
        login.playerCancelDuplicate.setOnClickListener { login.exitNowDuplicate.visibility = View.GONE }
        login.number1.requestFocus()
    }

    private fun otpBoxes(login: ActivityLoginBinding): List<TextView> =
        listOf(login.otp1, login.otp2, login.otp3, login.otp4)

    private fun typeLoginDigit(digit: Int) {
        val login = loginBinding ?: return
        login.errorText.visibility = View.GONE
        // Once the OTP row shows, digits fill the first empty box from left to right, and with all
        // four full, further digits are ignored. Before that they build the mobile number up to
        // MOBILE_NUMBER_LENGTH.
        if (login.otp.visibility == View.VISIBLE) {
            otpBoxes(login).firstOrNull { it.text.isEmpty() }?.text = digit.toString()
        } else if (login.number.text.length < MOBILE_NUMBER_LENGTH) {
            login.number.append(digit.toString())
        }
    }

    private fun deleteLoginDigit() {
        val login = loginBinding ?: return
        if (login.otp.visibility == View.VISIBLE) {
            // Clears the last filled box, so deleting goes right to left.
            otpBoxes(login).lastOrNull { it.text.isNotEmpty() }?.text = ""
        } else {
            login.number.text = login.number.text.dropLast(1)
        }
    }

    private fun clearLoginDigits() {
        val login = loginBinding ?: return
        if (login.otp.visibility == View.VISIBLE) otpBoxes(login).forEach { it.text = "" }
        else login.number.text = ""
    }

    private fun loginError(message: String) {
        loginBinding?.errorText?.text = message
        loginBinding?.errorText?.visibility = View.VISIBLE
    }

    private fun sendMobileNumber() {
        val login = loginBinding ?: return
        val number = login.number.text.toString()
        // A number shorter than 10 digits is rejected before any call.
        if (number.length < MOBILE_NUMBER_LENGTH) {
            loginError("Please enter a valid mobile number")
            return
        }
        // The number is stored first because loginPage() takes no argument.
        Preference().setMobileNumber(number)
        login.splachProgressLoader.visibility = View.VISIBLE
        SHttpClient().loginPage().onJson { answer ->
            login.splachProgressLoader.visibility = View.GONE
            if (answer?.get("status")?.asBoolean == true) {
                otpBoxes(login).forEach { it.text = "" }
                login.otp.visibility = View.VISIBLE
                // Submit and Resend take Continue's place
                login.continueButton.visibility = View.GONE
                login.submitButton.visibility = View.VISIBLE
                login.resendButton.visibility = View.VISIBLE
                login.submitButton.requestFocus()
            } else {
                loginError(answer?.get("message")?.asString ?: "Server not reachable")
            }
        }
    }

    private fun sendOtp() {
        val login = loginBinding ?: return
        // Fewer than four characters means at least one box is still empty.
        val otp = otpBoxes(login).joinToString("") { it.text }
        if (otp.length < otpBoxes(login).size) {
            loginError("Please enter the OTP")
            return
        }
        Preference().setOtp(otp)
        login.splachProgressLoader.visibility = View.VISIBLE
        SHttpClient().loginotp().onJson { answer ->
            login.splachProgressLoader.visibility = View.GONE
            if (answer?.get("status")?.asBoolean == true) {
                Preference().setlogin(true)
                // Clearing loginBinding sends keys back to the main-screen layers in onKeyDown.
                loginBinding = null
                setContentView(binding.root)
                // Asks again, so an activated device now takes the activated path.
                subscriptionStatus(SHttpClient().subscriptionStatus())
            } else {
                loginError(answer?.get("message")?.asString ?: "Server not reachable")
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val login = loginBinding
        // The first visible layer takes the key: login, the update dialog, the start error screen,
        // then the more-actions and main handlers.
        val handled = when {
            login != null -> loginKey(login, keyCode)
            binding.updateAvailable.visibility == View.VISIBLE -> updateKey(keyCode)
            binding.includeError.errrorLayout.visibility == View.VISIBLE -> errorKey(keyCode)
            else -> handleMoreKey(keyCode, event) || handleMainKey(keyCode, event)
        }
        // Unhandled keys reach the default handling, e.g. BACK finishing the activity.
        return handled || super.onKeyDown(keyCode, event)
    }

    private fun loginKey(login: ActivityLoginBinding, keyCode: Int): Boolean {
        when (keyCode) {
            in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 -> typeLoginDigit(keyCode - KeyEvent.KEYCODE_0)
            KeyEvent.KEYCODE_DEL -> deleteLoginDigit()
            // The first BACK shows the exit confirmation, and the second hides it again.
            KeyEvent.KEYCODE_BACK -> if (login.exitNowDuplicate.visibility == View.VISIBLE) {
                login.exitNowDuplicate.visibility = View.GONE
            } else {
                login.exitNowDuplicate.visibility = View.VISIBLE
                login.playerOkDuplicate.requestFocus()
            }
            // OK clicks whichever view holds the focus.
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> window.decorView.findFocus()?.performClick()
            else -> return moveFocus(keyCode)
        }
        return true
    }

    /**
     * BACK closes the update dialog, OK clicks the focused button, and other keys only move focus
     * within the dialog.
     */
    private fun updateKey(keyCode: Int): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> binding.updateAvailable.visibility = View.GONE
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> window.decorView.findFocus()?.performClick()
            else -> return moveFocus(keyCode, binding.updateAvailable)
        }
        return true
    }

    // On the start error screen OK asks again at once and BACK leaves
    private fun errorKey(keyCode: Int): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                // Cancels the queued retry so that the immediate retry does not run twice.
                handler.removeCallbacks(retryTask)
                retryTask.run()
            }
            KeyEvent.KEYCODE_BACK -> finish()
            else -> return false
        }
        return true
    }

    /**
     * Runs the call and hands its JSON answer to the main thread; null when the call failed or
     * the answer is not a JSON object.
     */
    private fun Call<ResponseBody>.onJson(answer: (JsonObject?) -> Unit) {
        enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Error bodies are parsed as well, so a JSON answer sent with an error status
                // still reaches the handler.
                val text = (response.body() ?: response.errorBody())?.string()
                // An empty body, text that is not JSON or JSON that is not an object all become
                // null.
                val json = try {
                    JsonParser.parseString(text).asJsonObject
                } catch (e: Exception) {
                    null
                }
                AppLogger.print("${call.request().url()} -> $text")
                // runOnUiThread keeps the handler on the main thread, whichever thread the
                // callback came on.
                runOnUiThread { answer(json) }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                AppLogger.print("${call.request().url()} failed: ${t.message}")
                runOnUiThread { answer(null) }
            }
        })
    }

    companion object {
        /**
         * 10 seconds between the retries queued by subscriptionStatusRetry.
         */
        private const val RETRY_DELAY_MS = 10000L
        /**
         * Both the shortest accepted number and the most digits typed.
         */
        private const val MOBILE_NUMBER_LENGTH = 10
    }
}

// The view model over the repositories of a store's boxes
fun mainViewModel(store: BoxStore) = MainViewModel(
    SubPreferenceRepository(store.boxFor(Subscription::class.java)),
    CHSubscriptionRepository(store.boxFor(SubscriptionData::class.java)),
    LiveRepository(store.boxFor(Live::class.java)),
    FingerprintRepository(store.boxFor(Fingerprint::class.java)),
    CHStatusRepository(store.boxFor(ChannelStatus::class.java)),
    MessageRepository(store.boxFor(Message::class.java)),
    LanguageRepository(store.boxFor(Language::class.java)),
    EdgeRepository(store.boxFor(EdgeReach::class.java)),
    EPGRepository(store.boxFor(EPG::class.java))
)
