/*
 * Holds UI state for the app (latency, network availability, subscriber name, banner, expiry, DRM
 * and edge flags, edge IP, channel list) and passes database reads and writes through to nine
 * injected repositories. State lives in LiveData or StateFlow. Setters that use setValue must run
 * on the main thread, while the postValue ones may run on any thread. isConnectionSuccess is
 * derived from the DRM and edge flags by a MediatorLiveData wired in init. getAllLiveOrderByLcn
 * narrows the channel list according to the Constants show flags, while loadChannelList ignores
 * those flags and only drops duplicate uids.
 */
package com.obvobex.tv.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obvobex.tv.common.Constants
import com.obvobex.tv.common.Preference
import com.obvobex.tv.data.model.db.ChannelStatus
import com.obvobex.tv.data.model.db.EPG
import com.obvobex.tv.data.model.db.EdgeReach
import com.obvobex.tv.data.model.db.Fingerprint
import com.obvobex.tv.data.model.db.Language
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
import io.objectbox.android.ObjectBoxLiveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * Most data methods make a single call on one of these repositories, on the caller's thread unless
 * noted otherwise.
 */
class MainViewModel @Inject constructor(
    private val subPreferenceRepository: SubPreferenceRepository,
    private val chSubscriptionRepository: CHSubscriptionRepository,
    private val liveRepository: LiveRepository,
    private val fingerprintRepository: FingerprintRepository,
    private val chStatusRepository: CHStatusRepository,
    private val messageRepository: MessageRepository,
    private val languageRepository: LanguageRepository,
    private val edgeRepository: EdgeRepository,
    private val epgRepository: EPGRepository
) : ViewModel() {

    /**
     * Exposed only through getLatencyValue. It has no initial value, so observers receive nothing
     * until setLatencyValue posts one.
     */
    private val _latencyValue = MutableLiveData<String>()
    /**
     * Exposed only through getNetworkAvailablity. It has no initial value until
     * setnetworkAvailablity posts one.
     */
    private val _networkChecker = MutableLiveData<Boolean>()
    // Holds the channel list
    private val _channelList = MutableStateFlow<List<Live>>(emptyList())
    /**
     * Read-only view of the channel list. Collectors see an empty list until loadChannelList
     * assigns a value.
     */
    val channelList: StateFlow<List<Live>> = _channelList

    // edge IP
    private val _edgeIp = MutableStateFlow<String?>(null)
    /**
     * Stays null until setEdgeIp or fetchEdgeIp runs.
     */
    val edgeIp: StateFlow<String?> = _edgeIp

    // Function to update the IP
    fun setEdgeIp(ip: String?) {
        // StateFlow does not re-emit a value equal to the current one, so setting the same IP
        // twice notifies collectors once.
        _edgeIp.value = ip
    }

    // Function to fetch the IP from preferences
    fun fetchEdgeIp() {
        // Creates a new Preference on each call. A null result is stored as is and clears any
        // earlier IP.
        val ip = Preference().getedgeip()
        setEdgeIp(ip)
    }

    //edit user name update
    private val _isSubscriberName = MutableLiveData<String>()
    val isSubscriberName: LiveData<String> get() = _isSubscriberName

    fun setSubscriberName(name: String) {
        // setValue must be called on the main thread.
        _isSubscriberName.value = name
    }

    fun getSubscriberName(): String? {
        // Returns null until setSubscriberName has been called.
        return _isSubscriberName.value
    }

    //set banner value
    private val _isepg_banner= MutableLiveData<String>()
    val isepg_banner: LiveData<String> get() = _isepg_banner

    fun setisepg_banner(banner: String) {
        // Main-thread only, because it uses setValue.
        _isepg_banner.value = banner
    }

    fun getisepg_banner(): String? {
        return _isepg_banner.value
    }


    //get app latency value
    fun getLatencyValue(): LiveData<String> {
        return _latencyValue
    }

    fun setLatencyValue(latency: String) {
        // With postValue, several calls made before the main thread runs deliver only the last
        // value.
        _latencyValue.postValue(latency)
    }

    //check no-internet scenario
    fun getNetworkAvailablity(): LiveData<Boolean> {
        return _networkChecker
    }

    fun setnetworkAvailablity(network: Boolean) {
        // Uses postValue, so an observer may miss intermediate true/false flips when they are
        // posted in quick succession.
        _networkChecker.postValue(network)
    }


    //expiry value
    private val _isExpire = MutableLiveData<String>()
    val isExpire: LiveData<String> get() = _isExpire

    fun setExpire(expire: String) {
        // Main-thread only, because it uses setValue.
        _isExpire.value = expire
    }

    fun getExpire(): String? {
        return _isExpire.value
    }

    //for drm
    private val _isDrmStatus = MutableLiveData<Boolean>()
    val isDrmStatus: LiveData<Boolean> get() = _isDrmStatus

    fun setDrmStatus(isEnabled: Boolean) {
        // Main-thread only. The new value also makes the mediator recompute isConnectionSuccess.
        _isDrmStatus.value = isEnabled
    }

    //for edge
    private val _isEdgeStatus = MutableLiveData<Boolean>()
    val isEdgeStatus: LiveData<Boolean> get() = _isEdgeStatus

    fun setEdgeStatus(isEdge: Boolean) {
        // Because the post is asynchronous, isConnectionSuccess reflects the new edge flag only
        // after the main thread delivers it.
        _isEdgeStatus.postValue(isEdge) // Use postValue for background threads
    }

    //combine both
    private val _isConnectionSuccess = MediatorLiveData<Boolean>()
    /**
     * The mediator reads its sources only while isConnectionSuccess has an active observer, so
     * without one this value is not recomputed.
     */
    val isConnectionSuccess: LiveData<Boolean> get() = _isConnectionSuccess

    /**
     * Kotlin runs initializers in textual order, so this block must stay below the declarations of
     * _isDrmStatus, _isEdgeStatus and _isConnectionSuccess, or those fields would still be null
     * here.
     */
    init {
        // Success only when both DRM and edge status are true; re-evaluated whenever either changes
        _isConnectionSuccess.addSource(_isDrmStatus) { drmStatus ->
            val edgeStatus = _isEdgeStatus.value
            // Example: DRM is true and edge is still unset (null), which gives false. Once edge
            // becomes true, the edge source below computes true.
            _isConnectionSuccess.value = drmStatus == true && edgeStatus == true
        }

        _isConnectionSuccess.addSource(_isEdgeStatus) { edgeStatus ->
            val drmStatus = _isDrmStatus.value
            _isConnectionSuccess.value = drmStatus == true && edgeStatus == true
        }
    }

    fun getDrmStatus(): Boolean? {
        // Returns null until setDrmStatus has been called.
        return _isDrmStatus.value
    }
    //observer when channel list is saved
    private val _isChannelListStatus = MutableStateFlow(false)
    /**
     * Starts as false until setChannelListSaved changes it.
     */
    val isChannelListStatus: StateFlow<Boolean> = _isChannelListStatus

    fun setChannelListSaved(isAvailable: Boolean) {
        _isChannelListStatus.value = isAvailable
    }

    //edge reachability status
    private val _isEdgeReach = MutableLiveData<Boolean>()
    val isEdgeReach: LiveData<Boolean> get() = _isEdgeReach

    fun setEdgeReach(isReach: Boolean) {
        _isEdgeReach.postValue(isReach) // Use postValue for background threads
    }

    fun getEdgeReach(): Boolean? {
        // Returns the last delivered value. A value posted by setEdgeReach that the main thread
        // has not yet dispatched is not returned.
        return _isEdgeReach.value
    }

    fun observeAllLive(): ObjectBoxLiveData<Live> {
        return liveRepository.observeAllLive()
    }

    /**
     * Synchronous read that blocks the calling thread for the whole query.
     */
    fun getAllLive(): List<Live> {
        return liveRepository.getAllLive()
    }

    fun getAllSubPreference(): List<Subscription> {
        return subPreferenceRepository.getAllSubPreference()
    }

    fun observeSubPreference(): ObjectBoxLiveData<Subscription> {
        return subPreferenceRepository.observeAllSubPreference()
    }

    fun insertSubPreference(subscription: Subscription) {
        subPreferenceRepository.insertSubPreference(subscription)
    }

    // for channel subscription list
    fun getAllChannelSubscription(): List<SubscriptionData> {
        return chSubscriptionRepository.getAllChannelSubscription()
    }

    fun observeAllChannelSubscription(): ObjectBoxLiveData<SubscriptionData> {
        return chSubscriptionRepository.observeAllChannelSubscription()
    }

    suspend fun insertSubscribedStatus(channelSubscription: SubscriptionData) {
        // The insert runs on the IO dispatcher, so a main-thread caller suspends instead of
        // blocking. The other insert methods here run on the caller's thread.
        withContext(Dispatchers.IO) {
            chSubscriptionRepository.insertChannelSubscription(channelSubscription)
        }
    }

    fun getLatestSubscriptionData(): SubscriptionData? {
        val allList = chSubscriptionRepository.getAllChannelSubscription()
        // Loads the whole subscription list to take one element, and which one comes first depends
        // on the repository's ordering.
        return allList.firstOrNull() // Gets the first record if available, otherwise null
    }

    /* Streaming List */

    fun insertLive(live: Live): Long {
        // Returns the Long produced by the repository insert.
        return liveRepository.insertLive(live)
    }

    fun insertMultipleIPTVLive(liveList: List<Live>) {
        liveRepository.insertMultipleIPTVLive(liveList)
    }

    fun updateLive(live: Live) {
        liveRepository.updateLive(live)
    }

    fun deleteLive(live: Live) {
        liveRepository.deleteLive(live)
    }

    fun deleteUidLive(live: Live) {
        liveRepository.deleteuidLive(live)
    }

    /* Fingerprint */
    fun insertFingerprint(fingerprint: Fingerprint): Long {
        return fingerprintRepository.insertFingerprint(fingerprint)
    }

    /* Channel Status */
    fun insertChannelStatus(chStatusList: ChannelStatus) {
        chStatusRepository.insertChannelStatus(chStatusList)
    }

    fun insertACTIVEChannelStatus(chStatusList: ChannelStatus) {
        chStatusRepository.insertACTIVEChannelStatus(chStatusList)
    }

    fun insertINACTIVEChannelStatus(chStatusList: ChannelStatus) {
        chStatusRepository.insertINACTIVEChannelStatus(chStatusList)
    }

    /**
     * show_local admits channel_type "CLOUD" and show_cloud admits "OTT_LIVE", while show_iptv
     * admits rows whose iptv flag is true. Example: iptv=true, local=true, cloud=false keeps rows
     * where iptv is true or channel_type is "CLOUD".
     */
    fun getAllLiveOrderByLcn(): List<Live> {
        // If show_iptv is enabled but OTT types are disabled, only return iptv=true channels
        if (Constants.show_iptv && !Constants.show_local && !Constants.show_cloud) {
            // Each branch queries once and filters in memory. Filtering keeps the repository's
            // order.
            return liveRepository.getAllLiveOrderByLcn().filter { it.iptv }
        } else if (Constants.show_iptv && Constants.show_local && !Constants.show_cloud) {
            return liveRepository.getAllLiveOrderByLcn().filter { it.iptv || it.channel_type == "CLOUD" }
        } else if (Constants.show_iptv && !Constants.show_local && Constants.show_cloud) {
            return liveRepository.getAllLiveOrderByLcn().filter { it.iptv || it.channel_type == "OTT_LIVE" }
        } else if (!Constants.show_iptv && Constants.show_local && Constants.show_cloud) {
            return liveRepository.getAllLiveOrderByLcn().filter { it.channel_type == "OTT_LIVE" || it.channel_type == "CLOUD" }
        } else if (!Constants.show_iptv && Constants.show_local && !Constants.show_cloud) {
            return liveRepository.getAllLiveOrderByLcn().filter { it.channel_type == "CLOUD" }
        } else if (!Constants.show_iptv && !Constants.show_local && Constants.show_cloud) {
            return liveRepository.getAllLiveOrderByLcn().filter { it.channel_type == "OTT_LIVE" }
        }

        // Default: return all channels ordered by LCN
        return liveRepository.getAllLiveOrderByLcn()
    }

    /**
     * Loads all channels ordered by LCN, deduplicated by uid, into [channelList].
     */
    fun loadChannelList() {
        // Unlike getAllLiveOrderByLcn in this class, this reads the repository directly and
        // applies none of the Constants show flags.
        val allChannels = liveRepository.getAllLiveOrderByLcn()
        
        // Deduplicate channels by uid
        val deduplicatedChannels = allChannels
            .asSequence()
            .distinctBy { it.uid }
            .toList()
        
        // The repository read above is synchronous on the caller's thread. This assignment then
        // publishes the list to channelList collectors.
        _channelList.value = deduplicatedChannels
    }

    fun observeAllChannelStatus(): ObjectBoxLiveData<ChannelStatus> {
        return chStatusRepository.observeAllChannelStatus()
    }

    fun getAllChannelStatus(): List<ChannelStatus> {
        return chStatusRepository.getAllChannelStatus()
    }

    fun insertMessage(message: Message) {
        messageRepository.insertMessage(message)
    }

    fun observeAllLanguage(): ObjectBoxLiveData<Language> {
        return languageRepository.observeAllLanguage()
    }

    fun getAllLanguage(): List<Language> {
        return languageRepository.getAllLanguage()
    }
    fun getLanguageById(id: Long): Language {
        // Declared non-null, so the return type promises a Language for every id passed in.
        return languageRepository.getLanguageById(id)
    }

    fun insertLanguage(language: Language): Long {
        return languageRepository.insertLanguage(language)
    }

    fun insertLanguages(languages: List<Language>) {
        languageRepository.insertLanguages(languages)
    }

    fun updateLanguage(language: Language) {
        languageRepository.updateLanguage(language)
    }
    /**
     * Returns the Long produced by the repository insert.
     */
    fun insertEdgeReach(edgeReach: EdgeReach): Long {
        return edgeRepository.insertEdgeReach(edgeReach)
    }

    fun observeAllEdgeReach(): ObjectBoxLiveData<EdgeReach> {
        return edgeRepository.observeAllEdgeReach()
    }

    // ObservableLiveData for automatic updates
    fun observeAllEPG(): ObjectBoxLiveData<EPG> {
        return epgRepository.observeAllEPG()
    }

    // Direct query methods
    fun getAllEPG(): List<EPG> {
        return epgRepository.getAllEPG()
    }
    
    /**
     * Nullable return, so callers must handle an id with no matching EPG.
     */
    fun getEPGById(id: Long): EPG? {
        return epgRepository.getEPGById(id)
    }

    // Insert/Update operations
    fun insertEPG(epg: EPG): Long {
        // Returns the Long produced by the repository insert.
        return epgRepository.insertEPG(epg)
    }

    fun insertMultipleEPG(epgList: List<EPG>) {
        epgRepository.insertMultipleEPG(epgList)
    }

    fun updateEPG(epg: EPG) {
        epgRepository.updateEPG(epg)
    }
}
