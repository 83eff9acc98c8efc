/*
 * Wraps an ObjectBox box of ChannelStatus records for reading, observing and writing.
 * insertChannelStatus clears the box and stores the one record it is given. The ACTIVE and
 * INACTIVE variants move a single channel between the active and inactive lists of the first
 * stored record, then store that record again. The other two writes put records without clearing
 * the box.
 */
package com.obvobex.tv.data.model.repository

import com.obvobex.tv.common.AppLogger
import com.obvobex.tv.data.model.db.ChannelStatus
import com.obvobex.tv.data.model.db.ChannelStatus_
import io.objectbox.Box
import io.objectbox.android.ObjectBoxLiveData

class CHStatusRepository(private val chStatusBox: Box<ChannelStatus>) {

    /**
     * Lazy, so every caller shares one LiveData over an id-ordered query, and observers see each
     * change made by the writes below.
     */
    private val observeChannelStatus: ObjectBoxLiveData<ChannelStatus> by lazy {
        ObjectBoxLiveData(
            chStatusBox.query().order(ChannelStatus_.id).build()
        )
    }

    fun observeAllChannelStatus(): ObjectBoxLiveData<ChannelStatus> = observeChannelStatus

    fun getAllChannelStatus(): List<ChannelStatus> = chStatusBox.all

    fun getChannelStatusById(id: Long) = chStatusBox[id]

    fun insertChannelStatus(chStatus: ChannelStatus) {
        AppLogger.print("channelStatus....catalog..$chStatus")
        // Clearing first leaves this record as the box's only content.
        chStatusBox.removeAll()
        chStatusBox.put(chStatus)
    }

    /**
     * Moves the argument's first active id into the stored record. For example, stored active [a]
     * and inactive [b], with argument active [b], become inactive [] and active [a, b].
     */
    fun insertACTIVEChannelStatus(chStatus: ChannelStatus) {
        AppLogger.print("channelStatus....active insert..$chStatus")
        // On an empty box the call changes nothing.
        if (chStatusBox.all.isNotEmpty()) {
            val status = chStatusBox.all[0]
            if (status.inactive!!.isNotEmpty()) {
                status.inactive = status.inactive?.minus(chStatus.active?.get(0))!!
            }
            status.active = status.active?.plus(chStatus.active?.get(0))!!
            // The record is written back only after the box is cleared, so the box again holds
            // just this one record.
            chStatusBox.removeAll()
            chStatusBox.put(status)
        }
    }

    /**
     * Mirror of insertACTIVEChannelStatus: it moves the argument's first inactive id out of the
     * stored active list and onto the inactive list.
     */
    fun insertINACTIVEChannelStatus(chStatus: ChannelStatus) {
        AppLogger.print("channelStatus...inactive insert..${chStatus.inactive?.get(0)}")
        AppLogger.print("TOTAL ACTIVE CHANNELS 0....${chStatus.inactive?.get(0)}")
        if (chStatusBox.all.isNotEmpty()) {
            val status = chStatusBox.all[0]
            if (status.active!!.isNotEmpty()) {
                AppLogger.print("TOTAL ACTIVE CHANNELS 1....${chStatus.inactive?.get(0)}")
                status.active = status.active?.minus(chStatus.inactive?.get(0))!!
            }
            status.inactive = status.inactive?.plus(chStatus.inactive?.get(0))!!
            AppLogger.print("TOTAL ACTIVE CHANNELS 2....${status.inactive}")
            AppLogger.print("TOTAL ACTIVE CHANNELS 3....${status.active!!.contains(chStatus.inactive?.get(0))}")
            chStatusBox.removeAll()
            chStatusBox.put(status)
        }
    }

    /**
     * ObjectBox gives records with id 0 new ids and overwrites records whose ids already exist.
     */
    fun insertMultipleChannelStatus(chStatusList: List<ChannelStatus>) {
        chStatusBox.put(chStatusList)
    }

    fun updateChannelStatus(chStatus: ChannelStatus) {
        chStatusBox.put(chStatus)
    }
}
