/*
 * Builds Retrofit clients for one HTTP API and wraps its endpoints in calls that fill in device
 * and account data read from Preference. Calls to the fixed host go through one lazily built
 * client. Most other calls choose a base URL each time, preferring the stored edge URL when it is
 * marked reachable and otherwise the stored SMS URL, and build a fresh client for it. Each chosen
 * URL is also written to dynamicBaseUrl, the only mutable state the methods share. Every client
 * attaches the stored access token to each request, and the methods only create Call objects,
 * leaving execution or enqueuing to the caller.
 */
package com.obvobex.tv.common

import android.os.Build
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

class SHttpClient {
    /**
     * Holds the base URL chosen by the most recent dynamic-URL method. Outside logging, only
     * epgData and requestsubscription read it back, and only within the same call. It can be null,
     * for example when getSubData or subscriptionStatus finds no usable URL.
     */
    var dynamicBaseUrl: String? = null

    private val defaultBaseUrl = "https://api.sample.example/"

    /**
     * Built on first use and then shared by firstApiCall and checkPayment. Converter order matters
     * because Retrofit asks the factories in order: the scalars factory serves String results such
     * as Call<String>, and the lenient Gson factory, which accepts loosely formed JSON, serves
     * JsonObject bodies and results. RequestBody and ResponseBody need neither converter.
     */
    private val defaultClient: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(defaultBaseUrl)
            .client(createOkHttpClient())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
    }

    /**
     * Creates a new OkHttpClient on every call, so each Retrofit built here, default or dynamic,
     * gets its own interceptor and connection pool. Connecting may take up to 5 seconds, and each
     * read or write up to 10 seconds.
     */
    private fun createOkHttpClient(): OkHttpClient {
        // The platform's trust store and hostname check verify the server
        return OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()

                // A Preference is read inside the interceptor, so the token is looked up on every
                // request. A token stored after the client was built is still sent, and with no
                // token the request goes out unchanged.
                val preference = Preference()
                val token = preference.getToken()
                if (token != null) {
                    // header() replaces any X-ACCESS-TOKEN the caller set, including one passed in
                    // a header map.
                    request.header("X-ACCESS-TOKEN", token)
                }

                chain.proceed(request.build())
            }
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Same setup as defaultClient but for a caller-given base URL. Nothing is cached, so each
     * dynamic call builds a new client. Retrofit throws IllegalArgumentException if the URL's path
     * does not end with '/'.
     */
    private fun createDynamicClient(baseUrl: String): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(createOkHttpClient())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()

    fun getDefaultApiService(): LivyeAPI = defaultClient.create(LivyeAPI::class.java)

    fun getDynamicApiService(baseUrl: String): LivyeAPI = createDynamicClient(baseUrl).create(LivyeAPI::class.java)

    /**
     * Posts a device inventory record to the default host. A missing MAC is sent as an empty
     * string, but a null device ID becomes JSON null, because Gson's addProperty stores null as
     * JsonNull. device_make repeats Build.MODEL rather than a stored make.
     */
    fun firstApiCall(): Call<ResponseBody> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("app_signature", "com.example.tv")
        jsonObject.addProperty("mac", Preference().getMacAddress() ?: "")
        jsonObject.addProperty("device_id", Preference().getDeviceId())
        jsonObject.addProperty("model", Build.MODEL)
        jsonObject.addProperty("device_type", "TV")
        jsonObject.addProperty("device_make", Build.MODEL)
        AppLogger.print("firstapicall GET..." + jsonObject)
        val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
        return getDefaultApiService().firstApiCall(requestBody)
    }

    /**
     * Unlike firstApiCall, every stored field falls back to an empty string, so the body never
     * carries nulls. A non-empty url argument overrides the stored SMS URL.
     */
    fun subscriptionStatus(url: String? = null): Call<ResponseBody> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("app_signature", "com.example.tv")
        jsonObject.addProperty("mac", Preference().getMacAddress() ?: "")
        jsonObject.addProperty("serial_no", Preference().getSerialNumber() ?: "")
        jsonObject.addProperty("device_id", Preference().getDeviceId() ?: "")
        jsonObject.addProperty("model", Preference().getmodel() ?: "")
        jsonObject.addProperty("device_type", "TV")
        jsonObject.addProperty("device_make", Preference().getmake() ?: "")

        val requestBody = RequestBody.create(
            MediaType.parse("application/json"),
            jsonObject.toString()
        )

        AppLogger.print("subscriptionStatus GET..." + jsonObject)
        AppLogger.print("subscriptionStatus GET.3.0..$defaultBaseUrl")
        AppLogger.print("subscriptionStatus GET.3.1..${Preference().getedgeurl()}")
        AppLogger.print("subscriptionStatus GET.3.2.${Preference().getSmsUrl()}")

        // An empty url falls back to the stored SMS URL; without one the default URL is used, as on sign-in
        val finalBaseUrl = if (url.isNullOrEmpty()) {
            Preference().getSmsUrl()
                ?.takeIf { it.isNotBlank() } // Skip if blank
        } else {
            url
        }
        dynamicBaseUrl = finalBaseUrl

        AppLogger.print("Final dynamicBaseUrl: $dynamicBaseUrl")

        // Example: with url null and a stored SMS URL of "  ", takeIf yields null. dynamicBaseUrl
        // is then null while the request goes to the fixed fallback host.
        return getDynamicApiService(finalBaseUrl ?: "https://default-url.com").subscriptionStatus(requestBody)
    }


    /**
     * Sends the mobile number and device fields to the login endpoint. A MAC address must be
     * stored, because the !! throws NullPointerException before any request is built if it is
     * null. Other null fields become JSON null.
     */
    fun loginPage(): Call<ResponseBody> {

        val jsonObject = JsonObject()
        jsonObject.addProperty("mobile_no", Preference().getMobileNumber())
        jsonObject.addProperty("app_signature", "com.example.tv")
        jsonObject.addProperty("mac", Preference().getMacAddress()!!)
        jsonObject.addProperty("serial_no", Preference().getSerialNumber())
        jsonObject.addProperty("device_id", Preference().getDeviceId())
        jsonObject.addProperty("model", Preference().getmodel())
        jsonObject.addProperty("device_type", "TV")
        jsonObject.addProperty("device_make", Preference().getmake())

        AppLogger.print("loginPage GET" + jsonObject);

        val requestBody = RequestBody.create(
            MediaType.parse("application/json"), jsonObject.toString())

        // Fall back to a default URL when no SMS URL is stored
        val baseUrl = Preference().getSmsUrl()?.takeIf { it.isNotBlank() } ?: "https://default-url.com"
        dynamicBaseUrl = baseUrl
        AppLogger.print("loginPage GET.1.." + dynamicBaseUrl)

        // Use a Retrofit client with the updated base URL
        return getDynamicApiService(baseUrl).loginPage(requestBody)
    }
    /**
     * Sends the mobile number and OTP already stored in Preference, so those must be saved before
     * this call. The base URL is chosen as in loginPage. Null fields, the MAC included, become
     * JSON null here instead of throwing.
     */
    fun loginotp(): Call<ResponseBody> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("mobile_no", Preference().getMobileNumber())
        jsonObject.addProperty("otp", Preference().getOtp())
        jsonObject.addProperty("app_signature", "com.example.tv")
        jsonObject.addProperty("mac", Preference().getMacAddress())
        jsonObject.addProperty("serial_no", Preference().getSerialNumber())

        AppLogger.print("loginOtp GET" + jsonObject)

        val requestBody = RequestBody.create(
            MediaType.parse("application/json"), jsonObject.toString()
        )

        val baseUrl = Preference().getSmsUrl()?.takeIf { it.isNotBlank() } ?: "https://default-url.com"
        dynamicBaseUrl = baseUrl
        return getDynamicApiService(baseUrl).loginotp(requestBody)
    }




    /**
     * Returns null instead of a Call when the selected URL is null or blank, so callers must check
     * for it. Only this method treats a blank edge URL as absent: a reachable flag of true with an
     * edge URL of "" still falls back to the SMS URL.
     */
    fun getSubData(): Call<ResponseBody>? {
        // Get the edgeurl from Preferences
        val edgeUrl = Preference().getedgeurl()
        val smsUrl = Preference().getSmsUrl()

        val isReachable = Preference().getEdgeReachable() == true

        // Use edgeUrl only if it's reachable; otherwise fallback to smsUrl
        val baseUrl = if (isReachable && !edgeUrl.isNullOrBlank()) edgeUrl else smsUrl
        dynamicBaseUrl = baseUrl

        // Create the dynamic LivyeAPI service and make the request
        return baseUrl?.takeIf { it.isNotBlank() }?.let { url ->
            val apiService = getDynamicApiService(url)
            // The path has no leading slash, so it resolves under any path segment in the base
            // URL.
            apiService.getSubData()
        }
    }




    /**
     * pooler, iptvData, subscription, getOrgStatus, getCommandsStatus and requestsubscription pick
     * their URL the same way. The edge URL is kept only if it is non-null and the reachability
     * flag is exactly true; otherwise the SMS URL is used. Blank URLs are not filtered, and if
     * both URLs are null the !! throws.
     */
    fun stbLog(ping_object: JsonObject): Call<String> {
        var baseUrl = Preference().getedgeurl()

        if (baseUrl != null) {
            if (Preference().getEdgeReachable() != true) baseUrl = null
        }
        if (baseUrl == null) {
            baseUrl = Preference().getSmsUrl()
        }

        dynamicBaseUrl = baseUrl

        AppLogger.print("stbLog GET $ping_object")

        // Gson serializes the JsonObject, and the reply is read as plain text through the scalars
        // converter.
        return getDynamicApiService(baseUrl!!).sendRequest(ping_object)
    }


    /**
     * Passes the caller's headers to the status endpoint and parses the reply as a JsonObject. The
     * interceptor adds the token header on top of these headers.
     */
    fun pooler(headers: Map<String, String>): Call<JsonObject> {
        AppLogger.print("pooler GET..1.." + headers)

        var baseUrl = Preference().getedgeurl()

        if (baseUrl != null) {
            if (Preference().getEdgeReachable() != true) baseUrl = null
        }
        if (baseUrl == null) {
            baseUrl = Preference().getSmsUrl()
        }

        dynamicBaseUrl = baseUrl

        AppLogger.print("pooler GET..1.." + headers)
        AppLogger.print("pooler GET..2.." + dynamicBaseUrl)
        AppLogger.print("pooler GET..3.." + Preference().getEdgeReachable())

        return getDynamicApiService(baseUrl!!).pooler(headers)
    }

    /**
     * Uses the same URL choice, written with an early return: a reachable edge URL returns at
     * once. Every other case falls through to the SMS URL, which must be stored for the !! to
     * pass.
     */
    fun epgData(statusCode: String): Call<ResponseBody> {
        AppLogger.print("epgData GET with status_code: $statusCode")

        var baseUrl = Preference().getedgeurl()

        if (baseUrl != null) {
            if (Preference().getEdgeReachable() != true) baseUrl = null

            if (baseUrl != null) {
                dynamicBaseUrl = baseUrl
                return getDynamicApiService(baseUrl).epgData(statusCode)
            }
        }

        dynamicBaseUrl = Preference().getSmsUrl()
        return getDynamicApiService(dynamicBaseUrl!!).epgData(statusCode)
    }


    /**
     * Returns the catalog reply as raw text through the scalars converter, leaving parsing to the
     * caller.
     */
    fun iptvData(statusCode: String, headers: Map<String, String>): Call<String> {
        AppLogger.print("iptvData GET with status_code: $statusCode")

        var baseUrl = Preference().getedgeurl()

        if (baseUrl != null) {
            if (Preference().getEdgeReachable() != true) baseUrl = null
        }
        if (baseUrl == null) {
            baseUrl = Preference().getSmsUrl()
        }

        dynamicBaseUrl = baseUrl

        AppLogger.print("iptvdata..GET.1.." + dynamicBaseUrl)
        AppLogger.print("iptvdata..GET.2.." + headers)

        return getDynamicApiService(baseUrl!!).iptvData(headers, statusCode)
    }

    /**
     * Returns null, without building a client, when either the SMS serial number or the SMS MAC is
     * missing. dynamicBaseUrl is still updated first. These identifiers come from different
     * Preference entries than the device MAC and serial used by the login calls.
     */
    fun subscription(statusCode: String): Call<String>? {
        AppLogger.print("subscription GET with status_code: $statusCode")

        var baseUrl = Preference().getedgeurl()

        if (baseUrl != null) {
            if (Preference().getEdgeReachable() != true) baseUrl = null
        }
        if (baseUrl == null) {
            baseUrl = Preference().getSmsUrl()
        }

        dynamicBaseUrl = baseUrl

        val smsSerialNumber = Preference().getSMSSerialNumber()
        val smsMacAddress = Preference().getSMSMacAddress()

        return if (smsSerialNumber != null && smsMacAddress != null) {
            getDynamicApiService(baseUrl!!).subscription(statusCode, smsSerialNumber, smsMacAddress)
        } else {
            null
        }
    }


    /**
     * Goes to the default host, not to the edge or SMS URL, and leaves dynamicBaseUrl untouched.
     */
    fun checkPayment(payment_object: JsonObject, headers: Map<String, String>): Call<JsonObject> {
        AppLogger.print("checkPayment GET $payment_object")
        return getDefaultApiService().checkPayment(headers, payment_object)
    }

    /**
     * Returns null when no org code is stored. When one is stored, an org ID must also be stored
     * or the !! throws. The org code is sent as status_code.
     */
    fun getOrgStatus(headers: Map<String, String>): Call<ResponseBody>? {
        var baseUrl = Preference().getedgeurl()

        if (baseUrl != null) {
            if (Preference().getEdgeReachable() != true) baseUrl = null
        }
        if (baseUrl == null) {
            baseUrl = Preference().getSmsUrl()
        }

        dynamicBaseUrl = baseUrl

        val statusCode = Preference().getOrgCode()

        return if (statusCode != null) {
            getDynamicApiService(baseUrl!!).getOrgStatus(headers, statusCode, Preference().getOrgID()!!)
        } else {
            null
        }
    }

    /**
     * Any missing identifier or complaints code is sent as an empty query value rather than left
     * out. The complaints code fills status_code.
     */
    fun getCommandsStatus(): Call<ResponseBody> {
        var baseUrl = Preference().getedgeurl()

        if (baseUrl != null) {
            if (Preference().getEdgeReachable() != true) baseUrl = null
        }
        if (baseUrl == null) {
            baseUrl = Preference().getSmsUrl()
        }

        dynamicBaseUrl = baseUrl

        return getDynamicApiService(baseUrl!!).getCommandStatus(
            "com.example.tv",
            Preference().getSMSSerialNumber() ?: "",
            Preference().getSMSMacAddress() ?: "",
            Preference().getComplaintsCode() ?: ""
        )
    }


    /**
     * Reads dynamicBaseUrl back right after setting it, so the URL that is logged and used is the
     * one chosen here.
     */
    fun requestsubscription(request_object: JsonObject): Call<JsonObject> {
        AppLogger.print("requestsubscription GET$request_object")

        var baseUrl = Preference().getedgeurl()

        if (baseUrl != null) {
            if (Preference().getEdgeReachable() != true) baseUrl = null
        }

        if (baseUrl == null) {
            baseUrl = Preference().getSmsUrl()
        }

        dynamicBaseUrl = baseUrl

        AppLogger.print("requestsubscription GET.1.." + dynamicBaseUrl)
        AppLogger.print("requestsubscription GET.2.." + getDynamicApiService(dynamicBaseUrl!!))
        AppLogger.print("requestsubscription GET.3.." + getDynamicApiService(dynamicBaseUrl!!).requestsubscription(request_object))

        return getDynamicApiService(dynamicBaseUrl!!).requestsubscription(request_object)
    }

    /**
     * Reports a language choice. dpo_package_id is whatever Constants.language_value holds at call
     * time. The base URL is picked as in loginPage, so the edge URL is never used.
     */
    fun sendLanguageData(language: String): Call<ResponseBody> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("org_id", Preference().getOrgID())
        jsonObject.addProperty("mac", Preference().getMacAddress())
        jsonObject.addProperty("stb_no", Preference().getSerialNumber())
        jsonObject.addProperty("dpo_package_id", Constants.language_value)
        jsonObject.addProperty("language",language)

        val requestBody = RequestBody.create(
            MediaType.parse("application/json"), jsonObject.toString()
        )

        // Fall back to a default URL when no SMS URL is stored
        val baseUrl = Preference().getSmsUrl()?.takeIf { it.isNotBlank() } ?: "https://default-url.com"
        dynamicBaseUrl = baseUrl

        // Use a Retrofit client with the updated base URL
        return getDynamicApiService(baseUrl).languageData(requestBody)
    }


    /** Skie API */
    private fun getSkieClient(): Retrofit? {
        return Constants.skie
    }
    /**
     * Returns null when Constants.skie holds no Retrofit instance.
     */
    private fun Api(): LivyeAPI? {
        val skieClient = getSkieClient()
        return skieClient?.create(LivyeAPI::class.java)
    }

    interface LivyeAPI {

        @GET("/api/data/player/org/v1")
        fun getOrgStatus(
            @HeaderMap options: Map<String, String>,
            @Query("status_code") statusCode: String,
            @Query("org_id") orgId: String
        ): Call<ResponseBody>

        @GET("/api/player/commands/v1")
        fun getCommandStatus(
            @Query("app_signature") packageName: String,
            @Query("serial_no") serialNo: String,
            @Query("mac_address") mac: String,
            @Query("status_code") statusCode: String
        ): Call<ResponseBody>

        @POST("/api/obvobex/app-inventory-status")
        fun firstApiCall(
            @Body body: RequestBody
        ): Call<ResponseBody>

        @Headers("Content-Type: application/json")
        @POST("/api/iptvsubscription/subscription-status")
        fun subscriptionStatus(@Body requestBody: RequestBody): Call<ResponseBody>

        @POST("/api/iptvsubscription/login")
        fun loginPage(
            @Body user_object: RequestBody
        ): Call<ResponseBody>

        @POST("/api/iptvsubscription/otp")
        fun loginotp(@Body user_object: RequestBody): Call<ResponseBody>

        @GET("api/iptvsubscription/app-version")
        fun getSubData(): Call<ResponseBody>

        @POST("api/iptvsubscription/ping_status")
        fun sendRequest(
            @Body ping_object: JsonObject
        ): Call<String>

        @GET("/api/player/status")
        fun pooler(
            @HeaderMap options: Map<String, String>
        ): Call<JsonObject>

        @GET("/api/data/player/epg/v1?")
        fun epgData(
            @Query("status_code") statusCode: String
        ): Call<ResponseBody>

        @GET("/api/data/player/catalog/v1?")
        fun iptvData(
            @HeaderMap options: Map<String, String>,
            @Query("status_code") statusCode: String
        ): Call<String>

        @GET("/api/player/subscription/v1?")
        fun subscription(
            @Query("status_code") statusCode: String,
            @Query("serial_no") serial: String,
            @Query("mac_address") mac: String
        ): Call<String>

        @POST("/api/qr/channel")
        fun checkPayment(
            @HeaderMap options: Map<String, String>,
            @Body payment_object: JsonObject
        ): Call<JsonObject>

        @POST("/api/iptvsubscription/unsubscribed_channels")
        fun requestsubscription(
            @Body request_object: JsonObject
        ): Call<JsonObject>

        @POST("/api/player/app/subscription")
        fun checkSubscription(@Body check_context: JsonObject): Call<JsonObject>

        @POST("/api/player/depair")
        fun deactive(@Body device_context: RequestBody): Call<ResponseBody>

        @POST("/api/iptvsubscription/language-change")
        fun languageData(@Body user_object: RequestBody): Call<ResponseBody>

    }


}
