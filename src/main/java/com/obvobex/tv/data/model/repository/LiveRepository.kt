package com.obvobex.tv.data.model.repository

import com.obvobex.tv.data.model.db.Live
import com.obvobex.tv.data.model.db.Live_
import io.objectbox.Box
import io.objectbox.android.ObjectBoxLiveData

class LiveRepository(private val liveBox: Box<Live>) {

    private val observeLive: ObjectBoxLiveData<Live> by lazy {
        ObjectBoxLiveData(
            liveBox.query().order(Live_.lcn).build()
        )
    }

    fun observeAllLive(): ObjectBoxLiveData<Live> = observeLive

    fun getAllLive(): List<Live> = liveBox.all

    fun getAllLiveOrderByLcn(): List<Live> =
        liveBox.query().order(Live_.lcn).build().use { it.find() }

    fun insertLive(live: Live): Long = liveBox.put(live)

    /**
     * The catalog answer is the whole list: it replaces the stored channels in one transaction.
     * uid is not unique here, so a repeated uid is stored twice (loadChannelList drops it).
     */
    fun insertMultipleIPTVLive(liveList: List<Live>) {
        liveBox.store.runInTx {
            liveBox.removeAll()
            liveBox.put(liveList)
        }
    }

    fun updateLive(live: Live) {
        liveBox.put(live)
    }

    fun deleteLive(live: Live) {
        liveBox.remove(live)
    }

    // Removes every stored row with this channel's uid.
    fun deleteuidLive(live: Live) {
        liveBox.query(Live_.uid.equal(live.uid)).build().use { it.remove() }
    }
}
