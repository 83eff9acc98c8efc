/*
 * Keeps a repeating reachability probe running against the edge server address that the shared
 * view model publishes, and periodically reports device status to a remote log endpoint. A
 * collector on the main dispatcher passes each new non-empty edge IP to startPingService. That
 * method replaces the repeating probe task on the ping handler thread, and each probe outcome
 * flows through updateReachabilityStatus into Constants, Preference and the view model. A second
 * handler thread runs the scheduler, which reads Constants.Ping_timeout and other shared values,
 * broadcasts when the monitored channel changes and posts an stb log. isServiceDestroyed is set
 * first in onDestroy and checked by both loops, so neither reschedules once teardown begins.
 */
package com.obvobex.tv.common

import android.app.Service
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import com.obvobex.tv.BuildConfig
import com.obvobex.tv.data.model.db.EdgeReach
import com.obvobex.tv.data.model.db.Language
import com.obvobex.tv.ui.viewmodel.MainViewModel
import com.google.gson.JsonObject
import java.io.IOException
import java.net.Inet4Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PingService : Service() {

    private var currentEdgeIp: String? = null
    /**
     * Intent action for the channel-monitoring broadcast sent by the scheduler.
     */
    private val action = "com.livye.intent.monitoring"
    /**
     * Last channel value broadcast; starts null, so a broadcast goes out only once
     * Constants.Current_Monitor_Channel becomes non-null or changes.
     */
    private var lastMonitoredChannel: String? = null
    
    /**
     * Read once when the service is constructed; if it is null then, no edge IP is ever observed
     * and no probing starts, though the scheduler still runs.
     */
    private var viewModel: MainViewModel? = Constants.view_model
    /**
     * Last edge IP accepted from the flow, used only to filter repeated emissions.
     */
    private var currentIpAddress: String? = null
    private lateinit var pingHandlerThread: HandlerThread
    private lateinit var pingHandler: Handler
    /**
     * The repeating probe for currentPingIp, kept so it can be removed from pingHandler when the
     * IP changes or the service is destroyed.
     */
    private var currentPingTask: Runnable? = null
    private lateinit var schedulerHandlerThread: HandlerThread
    private lateinit var schedulerHandler: Handler
    /**
     * Written and read on the ping thread and volatile across threads; marks a probe in flight so
     * an overlapping run of the task returns at once.
     */
    @Volatile
    private var isPinging = false
    /**
     * The IP the current task targets; each run compares its captured IP with this to decide
     * whether to reschedule itself.
     */
    private var currentPingIp: String? = null
    /**
     * Set on the main thread in onDestroy and read from both handler threads and the collector,
     * hence volatile.
     */
    @Volatile
    private var isServiceDestroyed = false
    
    // Coroutine scope for safe lifecycle management
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Each background thread must be started before its looper is used to build a Handler. The
     * observer is attached before the scheduler starts. If any step throws, the later steps are
     * skipped and only a log line remains.
     */
    override fun onCreate() {
        super.onCreate()
        try {
            // Create background threads with error handling
            pingHandlerThread = HandlerThread("PingHandlerThread").apply {
                start()
                uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, ex ->
                    AppLogger.print("PingHandlerThread crashed: ${ex.message}")
                    ex.printStackTrace()
                }
            }
            
            schedulerHandlerThread = HandlerThread("SchedulerHandlerThread").apply {
                start()
                uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, ex ->
                    AppLogger.print("SchedulerHandlerThread crashed: ${ex.message}")
                    ex.printStackTrace()
                }
            }
            
            // Runnables posted to these handlers run on their own threads, so the blocking socket
            // connects and isReachable calls stay off the main thread.
            pingHandler = Handler(pingHandlerThread.looper)
            schedulerHandler = Handler(schedulerHandlerThread.looper)

            // Observe edge IP changes from ViewModel
            observeEdgeIpChanges()

            // Start the scheduler with error handling
            startScheduler()
            
            AppLogger.print("PingService created successfully")
        } catch (e: Exception) {
            AppLogger.print("Error in PingService onCreate: ${e.message}")
            e.printStackTrace()
        }
    }

    private fun observeEdgeIpChanges() {
        try {
            if (viewModel == null) {
                AppLogger.print("ViewModel is null, cannot observe edge IP changes")
                return
            }
            
            serviceScope.launch {
                try {
                    // collect suspends until serviceScope is cancelled in onDestroy; an exception
                    // thrown inside ends collection for good, because nothing relaunches it.
                    viewModel?.edgeIp?.collect { ipAddress ->
                        if (currentIpAddress != ipAddress && !ipAddress.isNullOrEmpty() && !isServiceDestroyed) {
                            AppLogger.print("Edge IP updated: $ipAddress")
                            currentIpAddress = ipAddress
                            startPingService(ipAddress)
                        }
                    }
                } catch (e: Exception) {
                    AppLogger.print("Error observing edge IP changes: ${e.message}")
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            AppLogger.print("Error setting up edge IP observer: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * True only when the manufacturer equals "Amazon" in any letter case and the model string
     * contains "AFT"; the result picks the TCP port probe over InetAddress.isReachable for every
     * run of the task.
     */
    fun isFirestickDevice(): Boolean {
        return try {
            Build.MANUFACTURER.equals("Amazon", ignoreCase = true) &&
            Build.MODEL.contains("AFT")
        } catch (e: Exception) {
            AppLogger.print("Error checking device type: ${e.message}")
            false
        }
    }

    /**
     * Runs on the main dispatcher. It cancels any pending probe for a different IP, records the
     * new target and posts a self-rescheduling Runnable to pingHandler.
     */
    private fun startPingService(ipAddress: String) {
        try {
            if (isServiceDestroyed) {
                AppLogger.print("Service is destroyed, skipping ping start")
                return
            }
            
            // An in-flight probe for the same IP is left alone instead of posting a second task.
            if (currentPingIp == ipAddress && isPinging) {
                AppLogger.print("Already pinging $ipAddress, skipping...")
                return
            }
            
            // Stop pinging the old IP if the IP has changed
            if (currentPingTask != null && currentPingIp != null && ipAddress != currentPingIp) {
                try {
                    pingHandler.removeCallbacks(currentPingTask!!)
                } catch (e: Exception) {
                    AppLogger.print("Error removing ping callbacks: ${e.message}")
                }
                currentPingTask = null
                AppLogger.print("Stopped pinging old IP: $currentPingIp")
            }
            
            // Must be assigned before the new task is posted, since each run's reschedule check
            // compares against it.
            currentPingIp = ipAddress

            // If the IP address is empty, stop the ping service
            if (ipAddress.isEmpty()) {
                AppLogger.print("IP address is empty. Stopping ping service.")
                updateReachabilityStatus(false, "- -")
                return
            }

            AppLogger.print("Starting to ping new IP: $ipAddress")
            
            // The Runnable captures ipAddress, so each task keeps probing its own address even
            // after currentPingIp moves on.
            currentPingTask = object : Runnable {
                override fun run() {
                    try {
                        // Safety check - if service is being destroyed
                        if (isServiceDestroyed) {
                            AppLogger.print("Service destroyed, stopping ping task")
                            return
                        }
                        
                        if (isPinging) {
                            AppLogger.print("Ping task already running for $currentPingIp, skipping...")
                            return
                        }
                        
                        isPinging = true
                        
                        // Taken before the probe, so the latency includes name lookup and any
                        // failed port attempts.
                        val startTime = System.currentTimeMillis()
                        
                        try {
                            // Firestick devices are probed by connecting to common ports instead of ICMP
                            val result = if (isFirestickDevice()) {
                                checkReachabilityWithCommonPorts(ipAddress, startTime)
                            } else {
                                checkReachabilityWithPing(ipAddress, startTime)
                            }
                            // "- -" is the shared sentinel for unreachable; any other result is a
                            // latency in milliseconds as text.
                            val pingSuccess = result != "- -"
                            
                            AppLogger.print("Ping result for $ipAddress: $result, Reachable: $pingSuccess")
                            
                            updateReachabilityStatus(pingSuccess, result)
                        } catch (e: Exception) {
                            AppLogger.print("Error during ping: ${e.message}")
                            updateReachabilityStatus(false, "- -")
                        } finally {
                            // Cleared in finally so a throwing probe does not block every later
                            // run.
                            isPinging = false
                        }

                        // Schedule next ping if service is still alive and this is still the current ping task
                        if (!isServiceDestroyed && currentPingIp == ipAddress) {
                            try {
                                pingHandler.postDelayed(this, 1000)
                            } catch (e: Exception) {
                                AppLogger.print("Error scheduling next ping: ${e.message}")
                            }
                        }
                    } catch (e: Exception) {
                        AppLogger.print("Error in ping task: ${e.message}")
                        e.printStackTrace()
                        isPinging = false
                    }
                }
            }
            
            // Start the new ping task
            try {
                pingHandler.post(currentPingTask!!)
            } catch (e: Exception) {
                AppLogger.print("Error posting ping task: ${e.message}")
            }
        } catch (e: Exception) {
            AppLogger.print("Error in startPingService: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Called from the ping thread with either a latency string or "- -". Constants, Preference and
     * the view model are updated in separate try blocks, so a failure in one does not stop the
     * others.
     */
    private fun updateReachabilityStatus(isReachable: Boolean, pingTimeout: String) {
        try {
            // Check if service is being destroyed
            if (isServiceDestroyed) {
                return
            }
            
            // The scheduler later reads Ping_timeout into the latency field of the stb log.
            Constants.edgeReachable = isReachable
            Constants.Ping_timeout = pingTimeout
            try {
                val preference = Preference()
                preference.setEdgeReachable(isReachable)
            } catch (e: Exception) {
                AppLogger.print("Error setting edge reachable: ${e.message}")
            }
            
            // Add null check and safety for viewModel
            try {
                // Nothing is pushed to the UI or database when viewModel is null; the Constants
                // and Preference updates above still apply.
                viewModel?.let { vm ->
                    vm.setEdgeStatus(isReachable)
                    vm.setLatencyValue(pingTimeout)
                    val edgeReach = EdgeReach(0, "123", isReachable)
                    vm.insertEdgeReach(edgeReach)
                    // The row carries the latency text and the stored edge IP, or an empty string
                    // when Preference has none.
                    val language = Language(0, "12345", "language", pingTimeout, Preference().getedgeip() ?: "")
                    vm.insertLanguage(language)
                }
            } catch (e: Exception) {
                AppLogger.print("Error updating viewModel: ${e.message}")
            }
        } catch (e: Exception) {
            AppLogger.print("Error in updateReachabilityStatus: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Tries each port in list order with a 1000 ms connect timeout and returns the elapsed time at
     * the first successful connect. For example, if ports 21 and 22 time out and port 80 connects
     * after 40 ms, the result is about "2040". If all thirteen ports fail it returns "- -", which
     * can take about thirteen seconds.
     */
    internal fun checkReachabilityWithCommonPorts(ipAddress: String, startTime: Long): String {
        val commonPorts = listOf(21, 22, 80, 443, 8080, 8443, 5555, 3306, 5432, 27017, 6379, 1521, 3389)
        for (port in commonPorts) {
            // Check if service is being destroyed
            if (isServiceDestroyed) {
                return "- -"
            }
            
            try {
                val socket = Socket()
                socket.connect(InetSocketAddress(ipAddress, port), 1000)
                socket.close()
                return (System.currentTimeMillis() - startTime).toString()
            } catch (e: IOException) {
                // Continue to next port
            } catch (e: Exception) {
                AppLogger.print("Error checking port $port: ${e.message}")
            }
        }
        return "- -"
    }

    /**
     * Resolves the address, then waits up to 1000 ms in InetAddress.isReachable. It returns the
     * elapsed milliseconds since startTime, or "- -" when the host is unreachable or any exception
     * occurs, such as an unknown host.
     */
    internal fun checkReachabilityWithPing(ipAddress: String, startTime: Long): String {
        var status = "- -"
        try {
            // Check if service is being destroyed
            if (isServiceDestroyed) {
                return status
            }
            
            val address = InetAddress.getByName(ipAddress)
            val reachable = address.isReachable(1000)
            val endTime = System.currentTimeMillis()
            status = if (reachable) {
                (endTime - startTime).toString() // Return latency if reachable
            } else {
                "- -"
            }
        } catch (e: Exception) {
            AppLogger.print("Error in ping check: ${e.message}")
        }
        return status
    }

    // The TV's IPv4 address on its active network, for the stb log
    private fun deviceIp(): String? {
        // Takes the first IPv4 entry among the active network's link addresses. It returns null
        // when the ConnectivityManager or link properties are unavailable or no address is IPv4.
        val connectivity = getSystemService(ConnectivityManager::class.java) ?: return null
        return connectivity.getLinkProperties(connectivity.activeNetwork)?.linkAddresses
            ?.firstOrNull { it.address is Inet4Address }?.address?.hostAddress
    }

    /**
     * The first run is posted at once; each run then reposts itself after the delay read from
     * Preference.getMonitorTime.
     */
    private fun startScheduler() {
        try {
            val schedulerTask = object : Runnable {
                override fun run() {
                    try {
                        // Check if service is being destroyed
                        if (isServiceDestroyed) {
                            AppLogger.print("Service destroyed, stopping scheduler")
                            return
                        }

                        // Refreshed on every run, so the ip field follows network changes.
                        Constants.getIP = deviceIp()
                        // Build JSON entity with safety
                        val jsonEntity = JsonObject().apply {
                            try {
                                addProperty("serial_no", Preference().getSerialNumber() ?: "N/A")
                                addProperty("mac", Preference().getMacAddress() ?: "N/A")
                                addProperty("latency", "${Constants.Ping_timeout} ms")
                                addProperty("screen", Constants.Current_Screen)
                                addProperty("channel", Constants.Current_Monitor_Channel ?: "N/A")
                                addProperty("ip", Constants.getIP ?: "N/A")
                                addProperty("version", BuildConfig.VERSION)
                                addProperty("operator_id", Preference().getOrgID() ?: "N/A")
                            } catch (e: Exception) {
                                AppLogger.print("Error building JSON entity: ${e.message}")
                            }
                        }

                        // Send broadcast with safety
                        try {
                            // Fires only on a change. On the first run both values are null, so
                            // nothing is sent until a channel is set. A later change back to null
                            // sends an empty extra.
                            if (Constants.Current_Monitor_Channel != lastMonitoredChannel) {
                                val onMonitoringIPTV = Intent(action).apply {
                                    putExtra("com.livye.intent.monitoring_status", Constants.Current_Monitor_Channel ?: "")
                                }
                                lastMonitoredChannel = Constants.Current_Monitor_Channel
                                sendBroadcast(onMonitoringIPTV)
                                AppLogger.print("monitoring logs iptv ${Constants.Current_Monitor_Channel}")
                            }
                        } catch (e: Exception) {
                            AppLogger.print("Error sending broadcast: ${e.message}")
                        }

                        // Make network call with safety
                        try {
                            // enqueue is asynchronous and the callbacks only log, so this run does
                            // not wait for the response before scheduling the next one.
                            val responseBodyCall: Call<String>? = SHttpClient().stbLog(jsonEntity)
                            responseBodyCall?.enqueue(object : Callback<String> {
                                override fun onResponse(call: Call<String>, response: Response<String>) {
                                    AppLogger.print("STB_LOG: Response code - ${response.code()}")
                                }

                                override fun onFailure(call: Call<String>, t: Throwable) {
                                    AppLogger.print("STB_LOG: Request failed - ${t.message}")
                                }
                            })
                        } catch (e: Exception) {
                            AppLogger.print("STB_LOG: Exception during network call - ${e.message}")
                        }

                        // Schedule posting if service is still alive
                        try {
                            // The stored value is in seconds: "30" gives a 30000 ms delay, while a
                            // missing or non-numeric value falls back to 60 seconds.
                            val monitoringTime = Preference().getMonitorTime()?.toLongOrNull() ?: 60L
                            if (monitoringTime <= 0) {
                                AppLogger.print("Invalid monitoring timer value. Using default 60 seconds.")
                                // A zero or negative setting uses a fixed 60 second delay.
                                schedulerHandler.postDelayed(this, 60000L)
                            } else {
                                // Only schedule next post if service is still alive
                                if (!isServiceDestroyed) {
                                    schedulerHandler.postDelayed(this, monitoringTime * 1000)
                                }
                            }
                        } catch (e: Exception) {
                            AppLogger.print("Error scheduling next task: ${e.message}")
                        }

                    } catch (e: Exception) {
                        AppLogger.print("Error in scheduler task: ${e.message}")
                        e.printStackTrace()
                        
                        // Reschedule on error if service is still alive
                        if (!isServiceDestroyed) {
                            try {
                                schedulerHandler.postDelayed(this, 60000L)
                            } catch (e2: Exception) {
                                AppLogger.print("Error in fallback scheduling: ${e2.message}")
                            }
                        }
                    }
                }
            }

            // Start the scheduler with posting
            schedulerHandler.post(schedulerTask)
            
        } catch (e: Exception) {
            AppLogger.print("Error starting scheduler: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Returning null makes the service start-only; clients cannot bind to it.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it is killed, with a null
        // intent, which this method ignores.
        return START_STICKY
    }

    /**
     * The flag is set first so that runs already executing on either thread see it and stop
     * rescheduling before the loopers are shut down.
     */
    override fun onDestroy() {
        try {
            AppLogger.print("PingService onDestroy called")
            isServiceDestroyed = true
            
            // Clean up callbacks safely
            try {
                // Only a pending post is removed; a probe in progress finishes and then sees the
                // flag.
                currentPingTask?.let { pingHandler.removeCallbacks(it) }
            } catch (e: Exception) {
                AppLogger.print("Error removing ping callbacks: ${e.message}")
            }
            
            try {
                if (::pingHandlerThread.isInitialized) {
                    // quitSafely lets messages already due run, drops later delayed ones, and then
                    // ends the looper.
                    pingHandlerThread.quitSafely()
                }
            } catch (e: Exception) {
                AppLogger.print("Error quitting ping handler thread: ${e.message}")
            }
            
            try {
                if (::schedulerHandlerThread.isInitialized) {
                    schedulerHandlerThread.quitSafely()
                }
            } catch (e: Exception) {
                AppLogger.print("Error quitting scheduler handler thread: ${e.message}")
            }
            
            try {
                // Cancelling the scope ends the edge IP collector.
                serviceScope.cancel()
            } catch (e: Exception) {
                AppLogger.print("Error canceling service scope: ${e.message}")
            }
            
            super.onDestroy()
        } catch (e: Exception) {
            AppLogger.print("Error in onDestroy: ${e.message}")
            e.printStackTrace()
            // Still call super.onDestroy() even if cleanup fails
            super.onDestroy()
        }
    }

    // Handle task removal gracefully
    override fun onTaskRemoved(rootIntent: Intent) {
        // Sends a start request for this same service class when the app's task is removed;
        // onStartCommand then returns START_STICKY as usual.
        try {
            // Restart the service if the app is removed from recents
            val restartServiceIntent = Intent(applicationContext, this.javaClass)
            restartServiceIntent.setPackage(packageName)
            startService(restartServiceIntent)
            super.onTaskRemoved(rootIntent)
        } catch (e: Exception) {
            AppLogger.print("Error in onTaskRemoved: ${e.message}")
            super.onTaskRemoved(rootIntent)
        }
    }
}
