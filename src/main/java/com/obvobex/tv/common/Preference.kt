/*
 * Persists the app's settings and session values in a single private SharedPreferences file and
 * reads them back. The store and its one Editor live in the shared Constants.preference and
 * Constants.editor fields, which init fills, so init must run before any other call. Each setter
 * puts one or more values through that Editor and then flushes them, mostly with a synchronous
 * commit. Getters read back with a default, and some return grouped values as a JsonObject. When
 * init has not run, methods using `!!` throw NullPointerException, while those using `?.` skip the
 * write or return null.
 */
package com.obvobex.tv.common

import android.content.Context
import com.google.gson.JsonObject

/**
 * Holds no preference state of its own: every instance reads and writes the same Constants fields,
 * so a value set through one instance is visible through any other.
 */
class Preference {
    /**
     * Set only by init, which uses it to open the preferences file.
     */
    private var contexts: Context? = null


    /**
     * Each private key string equals its field name and is the name the value is saved under.
     * Renaming a string leaves values already saved under the old name unreachable, so their
     * getters return the default.
     */
    private val keylogin = "keylogin"
    private val keyiptvdata = "keyiptvdata"
    private val keyOrglogo = "keyOrglogo"
    private val keyDeactiveCall = "keyDeactiveCall"
    private val keyDisabled = "keyDisabled"
    private val keyEdgeReachable = "keyEdgeReachable"
    private val keySkipSplash = "keySkipSplash"
    private val keyMacAddress = "keyMacAddress"
    private val keyOrgId = "keyOrgId"
    private val keyPoolTimer = "keyPoolTimer"
    private val keyMonitorTime = "keyMonitorTime"
    private val keybackup = "keybackup"
    private val keyOrgCode = "keyOrgCode"
    private val keyCommandCode = "keyCommandCode"
    private val keyEpgCode = "keyEpgCode"
    private val keyCatalogCode = "keyCatalogCode"
    private val keySubscriptionCode = "keySubscriptionCode"
    private val keySubscribedIdsAdded = "keySubscribedIdsAdded"
    private val keyModel = "keyModel"
    private val keyMake = "keyMake"
    private val keyxtoken = "keyxtoken"
    private val keySerialNumber = "keySerialNumber"
    private val keySMSSerialNumber = "keySMSSerialNumber"
    private val keySMSMacAddress = "keySMSMacAddress"
    private val keyexpire = "keyexpire"
    private val keyOrgStatus = "keyOrgStatus"
    private val keycache = "keycache"
    private val keydeviceid = "keydeviceid"
    private val keyVersion = "keyVersion"
    private val keysetSmsUrl = "keysetSmsUrl"
    private val keyOldVersion = "keyOldVersion"
    private val keySubscriberKey = "keySubscriberKey"
    private val keyOrganisationName = "keyOrganisationName"



    private val keymenuLandingType = "keymenuLandingType"
    private val keyCategoryType = "keyCategoryType"
    private val keyFavChannelFocus = "keyFavChannelFocus"

    private val keySubscriptionstatus = "keySubscriptionstatus"
    private val keyipaddress = "keyipaddress"
    private val keyLandingChannelId = "keyLandingChannelId"
    private val keyMainPage = "keyMainPage"
    private val keyedgeurl = "keyedgeurl"
    private val keyedgeip = "keyedgeip"
    private val keysocketurl = "keysocketurl"
    private val keyEpgBanner = "keyEpgBanner"
    private val keyDpoLogo = "keyDpoLogo"
    private val keyUpstream = "keyUpstream"
    private val keyToken = "keyToken"
    private val key1days = "key1days"
    private val key5Days = "key5Days"
    private val key15days = "key15days"
    private val key30days = "key30days"
    private val keyPriceKey = "keyPriceKey"
    private val keyPriceValue = "keyPriceValue"
    private val keyGstCalculate = "keyGstCalculate"
    private val keydBWantsToLoad = "keydBWantsToLoad"
    private val keyChannelRetrying = "keyChannelRetrying"
    private val keyDataAvailable = "keyDataAvailable"
    private val keyAllChannels = "keyAllChannels"
    private val keyQrEnabled = "keyQrEnabled"
    private val keySubscriptionSucess = "keySubscriptionSucess"
    private val keyMobileNumber = "keyMobileNumber"
    private val keyOtpNumber = "keyOtpNumber"
    private val keySubscribedIds = "keySubscribedIds"
    private val keySubscribedIdsChangedFlag = "keySubscribedIdsChangedFlag"

    private val keyPrefferedLang = "keyPrefferedLang"
    private val isHepiOrg = "isHepiOrg"
    private val keyShowFavChannel = "keyShowFavChannel"


    /**
     * Public so other code can use the same names. Each one is both a preferences key and the
     * property name in the JsonObject that getFpMessageStatus returns.
     */
    val FPM_MESSAGE = "FPM_MESSAGE"
    val FPM_TYPE_SCROLL = "FPM_TYPE_SCROLL"
    val FPM_TYPE_FORCED = "FPM_TYPE_FORCED"
    val FPM_DATE = "FPM_DATE"


    /**
     * Keys for the group written by setFingerprintStatus and read by getFingerprintStatus. Note
     * that FPT_TYPE's stored name is "FP_TYPE", not "FPT_TYPE".
     */
    val FPT_TYPE = "FP_TYPE"
    val FPT_PX = "FPT_PX" // INT
    val FPT_PY = "FPT_PY" // INT
    val FPT_DATE = "FPT_DATE" // long
    val FPT_SIGNATURE = "FPT_SIGNATURE"
    val FPT_BG_COLOR = "FPT_BG_COLOR"
    val FPT_TEXT_COLOR = "FPT_TEXT_COLOR"
    val FPT_CHANNEL_ID = "FPT_CHANNEL_ID"
    val FPT_LOCATION = "FPT_LOCATION"

    /**
     * Public key name. This file never reads or writes it.
     */
    val EMM_DATA = "EMM_DATA"

    /**
     * Removes every stored key, including login, tokens, the price lists and the grouped values,
     * then commits. Afterwards each getter returns its default until the value is set again.
     */
    fun clearPref() {
        Constants.editor!!.clear()
        Constants.editor!!.commit()

    }


    /**
     * Stores the value through the shared Editor and commits at once. Passing null stores null,
     * and the getter then reports null, just as when the key is absent.
     */
    fun setMobileNumber(mobileNumber: String?) {
        Constants.editor!!.putString(keyMobileNumber, mobileNumber)
        Constants.editor!!.commit()
    }

    /**
     * Throws if init has not run, because of the `!!`. Returns null if no number was saved.
     */
    fun getMobileNumber(): String? {
        return Constants.preference!!.getString(keyMobileNumber, null)
    }

    fun setOtp(otp: String?) {
        Constants.editor!!.putString(keyOtpNumber, otp)
        Constants.editor!!.commit()
    }

    fun getOtp(): String? {
        return Constants.preference!!.getString(keyOtpNumber, null)
    }

    /**
     * Builds a fresh JsonObject on each call, so changing the result does not change what is
     * stored. Missing keys take these defaults: message "", scroll true, forced false, date 0.
     */
    fun getFpMessageStatus(): JsonObject {
        val `object` = JsonObject()
        // When init has not run, the else branch returns the same defaults instead of throwing, so
        // callers always get all four properties.
        if (Constants.preference != null) {
            `object`.addProperty(FPM_MESSAGE, Constants.preference!!.getString(FPM_MESSAGE, ""))
            `object`.addProperty(
                FPM_TYPE_SCROLL,
                Constants.preference!!.getBoolean(FPM_TYPE_SCROLL, true)
            )
            `object`.addProperty(
                FPM_TYPE_FORCED,
                Constants.preference!!.getBoolean(FPM_TYPE_FORCED, false)
            )
            `object`.addProperty(FPM_DATE, Constants.preference!!.getLong(FPM_DATE, 0))
        } else {
            // These defaults must match the ones passed to the getters above, or callers would see
            // different values before and after init.
            `object`.addProperty(FPM_MESSAGE, "")
            `object`.addProperty(FPM_TYPE_SCROLL, true)
            `object`.addProperty(FPM_TYPE_FORCED, false)
            `object`.addProperty(FPM_DATE, 0)
        }
        return `object`
    }


    /**
     * Reads all nine values into one JsonObject. Missing keys give "" for strings and 0 for the
     * two ints and the long. Without preferences it returns the same defaults, so every property
     * is always present.
     */
    fun getFingerprintStatus(): JsonObject {
        val `object` = JsonObject()
        if (Constants.preference != null) {
            `object`.addProperty(FPT_TYPE, Constants.preference!!.getString(FPT_TYPE, ""))
            `object`.addProperty(FPT_PX, Constants.preference!!.getInt(FPT_PX, 0))
            `object`.addProperty(FPT_PY, Constants.preference!!.getInt(FPT_PY, 0))
            `object`.addProperty(FPT_DATE, Constants.preference!!.getLong(FPT_DATE, 0))
            `object`.addProperty(FPT_SIGNATURE, Constants.preference!!.getString(FPT_SIGNATURE, ""))
            `object`.addProperty(FPT_BG_COLOR, Constants.preference!!.getString(FPT_BG_COLOR, ""))
            `object`.addProperty(FPT_TEXT_COLOR, Constants.preference!!.getString(FPT_TEXT_COLOR, ""))
            `object`.addProperty(FPT_CHANNEL_ID, Constants.preference!!.getString(FPT_CHANNEL_ID, ""))
            `object`.addProperty(FPT_LOCATION, Constants.preference!!.getString(FPT_LOCATION, ""))
        } else {
            `object`.addProperty(FPT_TYPE, "")
            `object`.addProperty(FPT_PX, 0)
            `object`.addProperty(FPT_PY, 0)
            `object`.addProperty(FPT_DATE, 0)
            `object`.addProperty(FPT_SIGNATURE, "")
            `object`.addProperty(FPT_BG_COLOR, "")
            `object`.addProperty(FPT_TEXT_COLOR, "")
            `object`.addProperty(FPT_CHANNEL_ID, "")
            `object`.addProperty(FPT_LOCATION, "")
        }
        return `object`
    }

    /**
     * Writes all nine values and then commits once, so the nine values are saved together in one
     * commit. Passing null for a string parameter stores null for that key.
     */
    fun setFingerprintStatus(
        finalSign: String?,
        type: String?,
        px: Int,
        py: Int,
        date: Long,
        bgColor: String?,
        textColor: String?,
        channelId: String?,
        location: String?
    ) {
        // Logs the Editor reference. If init has not run it shows null, just before the next line
        // throws.
        AppLogger.print("EDITER PREFERENCE..." + Constants.editor + "..." + FPT_TYPE)

        Constants.editor!!.putString(FPT_TYPE, type)
        Constants.editor!!.putInt(FPT_PX, px)
        Constants.editor!!.putInt(FPT_PY, py)
        Constants.editor!!.putLong(FPT_DATE, date)
        Constants.editor!!.putString(FPT_SIGNATURE, finalSign)
        Constants.editor!!.putString(FPT_BG_COLOR, bgColor)
        Constants.editor!!.putString(FPT_TEXT_COLOR, textColor)
        Constants.editor!!.putString(FPT_CHANNEL_ID, channelId)
        Constants.editor!!.putString(FPT_LOCATION, location)
        Constants.editor!!.commit()
    }

    /**
     * Stores the values that getFpMessageStatus reads back. The type parameter goes to
     * FPM_TYPE_SCROLL.
     */
    fun setFingerprintMessageStatus(
        message: String?,
        type: Boolean,
        forced: Boolean,
        date: Long
    ) {
        Constants.editor!!.putString(FPM_MESSAGE, message)
        Constants.editor!!.putBoolean(FPM_TYPE_SCROLL, type)
        Constants.editor!!.putBoolean(FPM_TYPE_FORCED, forced)
        Constants.editor!!.putLong(FPM_DATE, date)
        Constants.editor!!.commit()
    }


    /**
     * Unlike getMobileNumber, checks for the preferences first, so it returns null instead of
     * throwing when init has not run.
     */
    fun getSerialNumber(): String? {
        return if (Constants.preference != null)
            Constants.preference!!.getString(keySerialNumber, null)
        else
            null
    }

    fun setSMSSerialNumber(smsSerialNumber: String?) {

        Constants.editor!!.putString(keySMSSerialNumber, smsSerialNumber)
        Constants.editor!!.commit()
    }

    fun getSMSSerialNumber(): String? {
        return if (Constants.preference != null)
            Constants.preference!!.getString(keySMSSerialNumber, null)
        else
            null
    }

    /**
     * Uses `?.`, so before init this does nothing and raises no error.
     */
    fun setSMSMacAddress(smsMacAddress: String?) {
        Constants.editor?.putString(keySMSMacAddress, smsMacAddress)
        Constants.editor?.commit()
    }

    fun getSMSMacAddress(): String? {
        return if (Constants.preference != null)
            Constants.preference?.getString(keySMSMacAddress, null)
        else
            null

    }

    /**
     * Stored under keySubscriberKey and read back by getcustonername.
     */
    fun setCustomerName(customer_name: String) {
        Constants.editor!!.putString(keySubscriberKey, customer_name)
        Constants.editor!!.commit()
    }

    fun getcustonername(): String? {
        return Constants.preference!!.getString(keySubscriberKey, null)


    }

    fun setOrganisationName(organisationName: String) {
        Constants.editor!!.putString(keyOrganisationName, organisationName)
        Constants.editor!!.commit()
    }

    fun getOrganisationname(): String? {
        return Constants.preference!!.getString(keyOrganisationName, null)


    }
    /**
     * The `?.` calls skip the write when init has not run. The getter then also returns null,
     * because the store is missing.
     */
    fun setmenuLandingType(menuLandingType: String) {
        Constants.editor?.putString(keymenuLandingType, menuLandingType)
        Constants.editor?.commit()
    }

    fun getmenuLandingType(): String? {
        return if (Constants.preference != null)
            Constants.preference?.getString(keymenuLandingType, null)
        else
            null

    }
    fun setcategryType(categoryType: String) {
        Constants.editor?.putString(keyCategoryType, categoryType)
        Constants.editor?.commit()
    }

    fun getcategryType(): String? {
        return if (Constants.preference != null)
            Constants.preference?.getString(keyCategoryType, null)
        else
            null

    }

    /**
     * Stores an int position. getFavChannelFocus returns 0 both when the key is missing and when
     * init has not run, so 0 cannot tell "unset" apart from a saved 0.
     */
    fun setFavChannelFocus(favChannelFocus: Int) {
        Constants.editor?.putInt(keyFavChannelFocus, favChannelFocus)
        Constants.editor?.commit()
    }

    fun getFavChannelFocus(): Int {
        return if (Constants.preference != null)
            Constants.preference?.getInt(keyFavChannelFocus, 0) ?: 0
        else
            0

    }

    /**
     * The put uses `?.` but the commit uses `!!`, so before init this still throws, at the commit.
     */
    fun setSubscriptionstatus(status: String) {
        Constants.editor?.putString(keySubscriptionstatus, status)
        Constants.editor!!.commit()
    }

    fun getSubscriptionStatus(): String? {
        return if (Constants.preference != null)
            Constants.preference?.getString(keySubscriptionstatus, null)
        else
            null

    }

    /**
     * Flushes with apply, which writes to disk in the background and returns at once, unlike the
     * commit calls elsewhere. A later read through Constants.preference still sees the new set at
     * once.
     */
    fun setSubscribedIds(ids: Set<String>) {
        Constants.editor?.putStringSet(keySubscribedIds, ids)?.apply()
    }

    /**
     * Returns an empty set for a missing key and null only when init has not run. Callers should
     * copy the set before changing it, because SharedPreferences does not guarantee consistency if
     * the returned instance is modified.
     */
    fun getSubscribedIds(): Set<String>? {
        return Constants.preference?.getStringSet(keySubscribedIds, emptySet())
    }

    fun setSubscribedIdsChangedFlag(flag: Boolean) {
        Constants.editor?.putBoolean(keySubscribedIdsChangedFlag, flag)?.apply()
    }

    /**
     * Returns false both when the flag was never set and when preferences are missing.
     */
    fun getSubscribedIdsChangedFlag(): Boolean {
        return Constants.preference?.getBoolean(keySubscribedIdsChangedFlag, false) ?: false
    }

    fun setDeactiveCall(deactive: Boolean) {
        Constants.editor!!.putBoolean(keyDeactiveCall, deactive)
        Constants.editor!!.commit()
    }

    /**
     * Declared nullable, but it never returns null: the `!!` throws when init has not run, and a
     * missing key gives false.
     */
    fun getDeactiveCall(): Boolean? {

        return Constants.preference!!.getBoolean(keyDeactiveCall, false)
    }

    fun setDisabled(disabled: Boolean) {
        Constants.editor?.putBoolean(keyDisabled, disabled)
        Constants.editor?.commit()
    }

    /**
     * Returns null only when init has not run. Otherwise a missing key gives false.
     */
    fun getDisabled(): Boolean? {
        return Constants.preference?.getBoolean(keyDisabled, false)
    }
    fun setAllChannels(allchannels: Boolean) {
        Constants.editor?.putBoolean(keyAllChannels, allchannels)
        Constants.editor?.commit()
    }

    fun getAllChannels(): Boolean? {
        return Constants.preference?.getBoolean(keyAllChannels, false)
    }

    fun setQrEnabled(qrenabled: Boolean) {
        Constants.editor!!.putBoolean(keyQrEnabled, qrenabled)
        Constants.editor!!.commit()
    }

    fun getQrEnabled(): Boolean? {

        return Constants.preference!!.getBoolean(keyQrEnabled, false)
    }
    fun setSubscriptionSuccess(subscriptionSuccess: Boolean) {
        Constants.editor?.putBoolean(keySubscriptionSucess, subscriptionSuccess)
        Constants.editor?.commit()
    }
    fun getSubscriptionSuccess(): Boolean? {
        return Constants.preference?.getBoolean(keySubscriptionSucess, false)

    }


    fun setEdgeReachable(edgeReachable: Boolean) {
        Constants.editor?.putBoolean(keyEdgeReachable, edgeReachable)
        Constants.editor?.commit()
    }

    fun getEdgeReachable(): Boolean? {
        return Constants.preference?.getBoolean(keyEdgeReachable, false)
    }

    fun setlogin(login: Boolean) {
        Constants.editor?.putBoolean(keylogin, login)
        Constants.editor?.commit()
    }

    fun getlogin(): Boolean? {
        return Constants.preference?.getBoolean(keylogin, false)
    }

    fun setIptvDataAdded(iptvdata: Boolean) {
        Constants.editor?.putBoolean(keyiptvdata, iptvdata)
        Constants.editor?.commit()
    }

    fun getIptvDataAdded(): Boolean? {
        return Constants.preference?.getBoolean(keyiptvdata, false)
    }
    fun getShowFavChannel(): Boolean? {
        return Constants.preference?.getBoolean(keyShowFavChannel, false)
    }
    /**
     * A null argument writes nothing and leaves the stored value as it was. The commit still runs.
     */
    fun setShowFavChannel(fav: Boolean?) {
        fav?.let {
            Constants.editor?.putBoolean(keyShowFavChannel, fav)
        }
        Constants.editor?.commit()

    }
    /**
     * Puts with `?.` but commits with `!!`, so before init this throws at the commit.
     */
    fun setSkipSplash(skipSplash: Boolean) {
        Constants.editor?.putBoolean(keySkipSplash, skipSplash)
        Constants.editor!!.commit()
    }

    fun getSkipSplash(): Boolean? {

        return Constants.preference?.getBoolean(keySkipSplash, false)
    }

    fun setLandingChannelId(landingChannelId: String) {
        Constants.editor?.putString(keyLandingChannelId, landingChannelId)
        Constants.editor?.commit()

    }

    fun getLandingChannelId(): String? {
        return Constants.preference?.getString(keyLandingChannelId, null)
    }

    fun getMainpage(): Boolean? {
        return Constants.preference?.getBoolean(keyMainPage, false)

    }

    /**
     * Same null handling as setShowFavChannel: null leaves the stored flag as it was.
     */
    fun setMainpage(status: Boolean?) {
        status?.let {
            Constants.editor?.putBoolean(keyMainPage, status)

        }
        Constants.editor?.commit()

    }

    fun setedgeurl(edgeurl: String) {
        Constants.editor?.putString(keyedgeurl, edgeurl)
        Constants.editor?.commit()
    }

    fun getedgeurl(): String? {
        return Constants.preference?.getString(keyedgeurl, null)
    }

    fun setedgeip(edgeip: String) {
        Constants.editor?.putString(keyedgeip, edgeip)
        Constants.editor?.commit()
    }

    fun getedgeip(): String? {
        return Constants.preference?.getString(keyedgeip, null)

    }

    fun setupstreamip(upstream: String) {
        Constants.editor?.putString(keyUpstream, upstream)
        Constants.editor?.commit()
    }

    fun getupstreamip(): String? {
        return Constants.preference?.getString(keyUpstream, null)

    }

    fun setEpgBanner(epgBanner: String) {
        Constants.editor?.putString(keyEpgBanner, epgBanner)
        Constants.editor!!.commit()
    }

    fun getEpgBanner(): String? {
        return Constants.preference?.getString(keyEpgBanner, null)
    }

    fun setToken(token: String) {
        Constants.editor?.putString(keyToken, token)
        Constants.editor!!.commit()
    }

    fun getToken(): String? {
        return Constants.preference?.getString(keyToken, null)
    }

    fun setSocketUrl(socketurl: String) {
        Constants.editor?.putString(keysocketurl, socketurl)
        Constants.editor?.commit()
    }

    fun getSocketUrl(): String? {
        return Constants.preference?.getString(keysocketurl, null)
    }

    fun getDBWantsToLoad(): Boolean? {
        return Constants.preference?.getBoolean(keydBWantsToLoad, false)

    }

    /**
     * The setters for DB loading, channel retrying and data availability follow one pattern: null
     * is ignored and the last stored value stays.
     */
    fun setDBWantsToLoad(status: Boolean?) {
        status?.let {
            Constants.editor?.putBoolean(keydBWantsToLoad, status)

        }
        Constants.editor?.commit()

    }

    fun getChannelRetrying(): Boolean? {
        return Constants.preference?.getBoolean(keyChannelRetrying, false)

    }

    fun setChannelRetrying(status: Boolean?) {
        status?.let {
            Constants.editor?.putBoolean(keyChannelRetrying, status)

        }
        Constants.editor?.commit()

    }
    fun getDataAvailable(): Boolean? {
        return Constants.preference?.getBoolean(keyDataAvailable, false)

    }

    fun setDataAvailable(status: Boolean?) {
        status?.let {
            Constants.editor?.putBoolean(keyDataAvailable, status)

        }
        Constants.editor?.commit()

    }
    /**
     * Stored as an int. The getter turns both a missing key and a missing store into 0.
     */
    fun setGstCalculate(gstValue: Int) {

        Constants.editor?.putInt(keyGstCalculate,gstValue)
        Constants.editor?.commit()
    }

    fun getGstCalculate(): Int {
        return Constants.preference?.getInt(keyGstCalculate,0)?:0
    }

    /**
     * Joins the list with commas, so [1, 5, 15] is stored as "1,5,15". An empty list joins to an
     * empty string, which getPriceKey reads back as an empty list.
     */
    fun setPriceKey(priceKeyList: List<Int>) {
        val serializedString = priceKeyList.joinToString(separator = ",")
        Constants.editor?.putString(keyPriceKey, serializedString)
        Constants.editor?.commit()
    }


    /**
     * A missing key, or missing preferences, leaves serializedString empty or null, and both give
     * an empty list.
     */
    fun getPriceKey(): List<Int> {
        val serializedString = Constants.preference?.getString(keyPriceKey, "")
        return if (!serializedString.isNullOrEmpty()) {
            // Splits on commas and parses each part, so "1,5,15" becomes [1, 5, 15]. Any part that
            // is not a whole number, such as one with a space or an empty part from "1,,5", throws
            // NumberFormatException.
            serializedString.split(",").map { it.toInt() }
        } else {
            emptyList<Int>()
        }


    }

    /**
     * Values must not contain commas to come back unchanged: ["a,b"] is stored as "a,b" and
     * getPriceValue returns ["a", "b"].
     */
    fun setPriceValue(priceValueList: List<String>) {
        val serializedString = priceValueList.joinToString(separator = ",")
        Constants.editor?.putString(keyPriceValue, serializedString)
        Constants.editor?.commit()
    }


    fun getPriceValue(): List<String> {
        val serializedString = Constants.preference?.getString(keyPriceValue, "")
        return if (!serializedString.isNullOrEmpty()) {
            // The split keeps empty parts, so "x,,y" gives ["x", "", "y"].
            serializedString.split(",")
        } else {
            emptyList<String>()
        }
    }

    /**
     * The four day setters and getters all use `!!`, so each throws when init has not run. The
     * getters return null when the key is missing.
     */
    fun setkey1days(days: String) {
        Constants.editor!!.putString(key1days, days)
        Constants.editor!!.commit()
    }

    fun getkey1days(): String? {
        return Constants.preference!!.getString(key1days, null)


    }
    fun setkey5days(days: String) {
        Constants.editor!!.putString(key5Days, days)
        Constants.editor!!.commit()
    }

    fun getkey5days(): String? {
        return Constants.preference!!.getString(key5Days, null)


    }

    fun setkey15days(days: String) {
        Constants.editor!!.putString(key15days, days)
        Constants.editor!!.commit()
    }

    fun getkey15days(): String? {
        return Constants.preference!!.getString(key15days, null)


    }

    fun setkey30days(days: String) {
        Constants.editor!!.putString(key30days, days)
        Constants.editor!!.commit()
    }

    fun getkey30days(): String? {
        return Constants.preference!!.getString(key30days, null)


    }


    /**
     * Stores the value as given. This file never parses it.
     */
    fun setExpire(s: String) {
        Constants.editor?.putString(keyexpire, s)
        Constants.editor?.commit()
    }

    fun getExpire(): String? {
        return if (Constants.preference != null)
            Constants.preference?.getString(keyexpire, null)
        else
            null
    }


    /**
     * Supports three states. Null removes the key, so getOrgStatus returns null again. True and
     * false are stored as booleans.
     */
    fun setOrgStatus(orgStatus: Boolean?) {
        if (orgStatus == null) {
            Constants.editor?.remove(keyOrgStatus)
        } else {
            Constants.editor?.putBoolean(keyOrgStatus, orgStatus)
        }
        Constants.editor?.commit()
    }

    /**
     * Checks contains first, so "never set or removed" (null) differs from a stored false. If only
     * the default were used, both would read as false.
     */
    fun getOrgStatus(): Boolean? {
        if (Constants.preference != null && Constants.preference!!.contains(keyOrgStatus))
            return Constants.preference?.getBoolean(keyOrgStatus, false)
        else
            return null
    }


    fun setOrgID(orgID: String?) {
        Constants.editor?.putString(keyOrgId, orgID)
        Constants.editor?.commit()
    }

    fun getOrgID(): String? {
        return if (Constants.preference != null)
            Constants.preference?.getString(keyOrgId, null)
        else
            null
    }

    fun setPoolTimer(poolTimer: String?) {
        Constants.editor?.putString(keyPoolTimer, poolTimer)
        Constants.editor?.commit()
    }

    fun getPoolTimer(): String? {
        return if (Constants.preference != null)
            Constants.preference?.getString(keyPoolTimer, null)
        else
            null
    }

    fun setMonitorTime(monitorTime: String?) {
        Constants.editor?.putString(keyMonitorTime, monitorTime)
        Constants.editor?.commit()
    }

    fun getMonitorTime(): String? {
        return if (Constants.preference != null)
            Constants.preference?.getString(keyMonitorTime, null)
        else
            null
    }

    /**
     * Stored as a boolean. getbackup returns null only when preferences are missing, and false
     * when the key was never set.
     */
    fun setbackup(backUp: Boolean) {
        Constants.editor?.putBoolean(keybackup, backUp)
        Constants.editor?.commit()
    }

    fun getbackup(): Boolean? {
        return if (Constants.preference != null)
            Constants.preference?.getBoolean(keybackup, false)
        else
            null
    }

    fun setOrgCode(orgCode: String?) {
        Constants.editor?.putString(keyOrgCode, orgCode)
        Constants.editor?.commit()
    }

    fun getOrgCode(): String? {
        return if (Constants.preference != null)
            Constants.preference?.getString(keyOrgCode, null)
        else
            null
    }

    /**
     * Stored under keyCommandCode, which getComplaintsCode reads back.
     */
    fun setComplaintsCode(complaintsCode: String?) {
        Constants.editor?.putString(keyCommandCode, complaintsCode)
        Constants.editor?.commit()
    }

    fun getComplaintsCode(): String? {
        return if (Constants.preference != null)
            Constants.preference?.getString(keyCommandCode, null)
        else
            null
    }

    fun setEpgCode(epgCode: String?) {
        Constants.editor?.putString(keyEpgCode, epgCode)
        Constants.editor?.commit()
    }

    fun getEpgCode(): String? {
        return if (Constants.preference != null)
            Constants.preference?.getString(keyEpgCode, null)
        else
            null
    }

    fun setCatalogCode(catalogCode: String?) {
        Constants.editor?.putString(keyCatalogCode, catalogCode)
        Constants.editor?.commit()
    }

    fun getCatalogCode(): String? {
        return if (Constants.preference != null)
            Constants.preference?.getString(keyCatalogCode, null)
        else
            null
    }


    fun setSubscriptionCode(subscriptionCode: String?) {
        Constants.editor?.putString(keySubscriptionCode, subscriptionCode)
        Constants.editor?.commit()
    }

    fun getSubscriptionCode(): String? {
        return if (Constants.preference != null)
            Constants.preference?.getString(keySubscriptionCode, null)
        else
            null
    }

    /**
     * This flag is a different key from the string set that setSubscribedIds stores.
     */
    fun setSubscribedIdsAdded(subscribedIdsAdded: Boolean) {
        Constants.editor?.putBoolean(keySubscribedIdsAdded, subscribedIdsAdded)
        Constants.editor?.commit()
    }

    fun getSubscribedIdsAdded(): Boolean? {
        return if (Constants.preference != null)
            Constants.preference?.getBoolean(keySubscribedIdsAdded, false)
        else
            null
    }


    fun getMacAddress(): String? {
        return if (Constants.preference != null)
            Constants.preference?.getString(keyMacAddress, null)
        else
            null
    }

    /**
     * Writes the key that getSerialNumber reads. That getter null-checks the store before reading.
     */
    fun setSerialNumber(serialNumber: String?) {
        Constants.editor?.putString(keySerialNumber, serialNumber)
        Constants.editor?.commit()

    }

    fun setMacAddress(macAddress: String?) {
        Constants.editor?.putString(keyMacAddress, macAddress)
        Constants.editor?.commit()

    }

    fun setmodel(model: String?) {
        Constants.editor?.putString(keyModel, model)
        Constants.editor?.commit()

    }

    /**
     * Unlike most string getters, defaults to "" rather than null when the key is missing. It
     * still returns null when init has not run.
     */
    fun getmodel(): String? {
        return Constants.preference?.getString(keyModel, "")
    }

    fun setmake(make: String?) {
        Constants.editor?.putString(keyMake, make)
        Constants.editor?.commit()

    }

    fun getmake(): String? {
        return Constants.preference?.getString(keyMake, "")
    }

    fun setDeviceId(deviceId: String?) {
        Constants.editor?.putString(keydeviceid, deviceId)
        Constants.editor?.commit()
    }

    /**
     * Also defaults to "" for a missing key, so callers checking for null only catch the case
     * where init has not run.
     */
    fun getDeviceId(): String? {
        return Constants.preference?.getString(keydeviceid,"")
    }

    /**
     * Uses `!!`, so this throws before init, while get_HepiOrg returns null in that case.
     */
    fun set_HepiOrg(b: Boolean) {
        Constants.editor!!.putBoolean(isHepiOrg, b)
        Constants.editor!!.commit()
    }

    fun get_HepiOrg(): Boolean? {
        return Constants.preference?.getBoolean(isHepiOrg, false)

    }

    fun set_Preffered_lang(pref_language: String) {
        Constants.editor?.putString(keyPrefferedLang, pref_language)
        Constants.editor?.commit()
    }

    fun get_Preffered_lang(): String? {
        return Constants.preference?.getString(keyPrefferedLang, null)

    }

    /**
     * The two version values use separate keys, keyVersion and keyOldVersion, so setting one never
     * overwrites the other.
     */
    fun getVersionForDB(): String? {
        return Constants.preference?.getString(keyVersion, null)
    }


    fun setVersionForDB(version: String?) {
        Constants.editor?.putString(keyVersion, version)
        Constants.editor?.commit()
    }

    fun getSmsUrl(): String? {
        return Constants.preference?.getString(keysetSmsUrl, null)
    }


    fun setSmsUrl(url: String?) {
        Constants.editor?.putString(keysetSmsUrl, url)
        Constants.editor?.commit()
    }

    /**
     * Uses `!!`, so it throws when init has not run, unlike getVersionForDB.
     */
    fun getOldVersionForDB(): String? {
        return Constants.preference!!.getString(keyOldVersion, null)
    }


    fun setOldVersionForDB(oldVersion: String?) {
        Constants.editor!!.putString(keyOldVersion, oldVersion)
        Constants.editor!!.commit()
    }

    /**
     * Must run before every other method, since it fills the shared Constants fields that the rest
     * of the class reads.
     */
    fun init(context: Context) {
        contexts = context
        // Opens the private preferences file named after the app's package.
        Constants.preference = contexts?.getSharedPreferences(
            contexts?.packageName,
            Context.MODE_PRIVATE
        )
        // Assigns the same file again, this time from the context parameter. This assignment is
        // the one that stays.
        Constants.preference = context.getSharedPreferences(
            context.packageName,
            Context.MODE_PRIVATE
        )
        // Gets the one Editor that every setter shares, so each later put and commit goes through
        // this object.
        Constants.editor = Constants.preference?.edit()
        Constants.editor?.apply()

    }


}
