/*
 * Holds process-wide mutable state as plain vars on one object: status flags, the current channel,
 * menu and screen, network endpoints, the socket, the Retrofit instance, preferences and the main
 * view model. Every field starts at the value shown and keeps whatever other code last assigned
 * for the life of the process. Nothing here orders or guards reads and writes, so callers share
 * one copy with no synchronization. The single function builds a two-tone styled label from a
 * prefix and a value.
 */
package com.obvobex.tv.common

import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import com.obvobex.tv.data.model.db.Live
import com.obvobex.tv.data.model.db.MenuOrder
import com.obvobex.tv.ui.viewmodel.MainViewModel

import io.socket.client.Socket

import retrofit2.Retrofit

object Constants {
    var edgeReachable:Boolean?=false
    var poolerSucess:Boolean?=false
    var subscriptionSucess:Boolean?=false
    var firstSubscriptionSucess:Boolean?=false
    var iptvdata:Boolean?=false
    var pingNetwork:Boolean?=false
    var LCN_PRESSED:Boolean?=false
    var two_apis_works:Boolean?=false
    var retryTheChannelS:Boolean?=false
    var org_key_flag:Boolean?=false
    /**
     * Starts at -1 until other code stores a real channel number.
     */
    var channelNumber = -1
    var back_press:Boolean?=false
    var power_status:Boolean?=false
    var dataavailabe:Boolean?=false
    var userOrgBlock:Boolean=false
    var userBlock=false
    var onclickwatch=false
    var show_error=false
    var show_iptv=false
    var show_local=false
    var show_cloud=false
    var show_subscribe:Boolean?=false
    var freeze=false
    var is_renewel:Boolean?=false
    /**
     * Starts as an empty list and is replaced wholesale, not appended to.
     */
    var browsing_menu = listOf<MenuOrder>()
    var SPLASH_VIDEO = false // Splash Screen
    var iptv_DB_Successfully_Loaded:Boolean? = false
    var current_playing_channel: Live? = null
    var current_menu_focused: String? = null
    var last_menu_focused: String? = null
    /**
     * One shared mutable map; every writer changes the same instance.
     */
    var Channel_PlaybackMap = hashMapOf<String, String>()
    var THEME:String?=null
    var Current_Channel: String? = null
    var Current_Monitor_Channel  : String? = null
    var Current_Screen = "HOME"
    var socket: Socket? = null
    var Ping_timeout: String? = null
    var EDGE_URL:String? = null
    var SOCKET_URL:String? = null
    var SOCKET_URL_NULL_CHECK:String? = null
    var EPG_BANNER:String? = null
    var latency:String?= null
    var IPTV_PING_IP:String?= null
    var adapterEdgeReachState: Boolean? = null
    var previousEdgeReachState: Boolean? = null
    /**
     * Declared as read-only List, so updating it means assigning a new list rather than adding to
     * this one.
     */
    var totalValuesList: List<Double> = ArrayList()
    /**
     * 60000 ms is 60 seconds.
     */
    var durationInMillis: Long? = 60000L
    var setDeviceIdAsMac:String?= null
    var skie:Retrofit?= null
    var deviceId:String?= null
    var preference: SharedPreferences?=null
    var editor: SharedPreferences.Editor?=null
    var getIP:String? = null
    var view_model: MainViewModel?=null
    var error_code:Int?=null
    var error_datas:String?=null
    var debug:Boolean?=false
    var stbStatusMsg:String?=null
    var is_hepi_org:Boolean?=false
    var language_value:String? = null
    var lastFocusOfLanguagesList = 0
    var language_focus_up:Boolean?=false

    /**
     * Joins prefix and value, then styles by offset: with prefix "Name: " (6 chars) and value
     * "Tom", text is 9 chars, gray covers 0..9, white and bold cover 6..9. An empty value gives
     * zero-length white and bold spans, so all the text stays gray.
     */
    fun createStyledText(prefix: String, value: String): SpannableString {
        val text = "$prefix$value"
        val spannableString = SpannableString(text)
        spannableString.setSpan(ForegroundColorSpan(Color.GRAY), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Set after the gray span over the value range, so the value renders white while the
        // prefix keeps gray.
        spannableString.setSpan(
            ForegroundColorSpan(Color.WHITE),
            prefix.length,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            prefix.length,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

}
