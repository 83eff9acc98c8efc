/*
 * Stores programme-guide rows in the EPG box and uses uid as the key for writes. insertEPG and
 * insertMultipleEPG reuse the id of an existing row with the same uid. updateEPG puts by whatever
 * id the caller already holds. A query ordered by id, built lazily, feeds observers.
 */
package com.obvobex.tv.data.model.repository

import com.obvobex.tv.data.model.db.EPG
import com.obvobex.tv.data.model.db.EPG_
import io.objectbox.Box
import io.objectbox.android.ObjectBoxLiveData

class EPGRepository(private val epgBox: Box<EPG>) {

    private val observeEPG: ObjectBoxLiveData<EPG> by lazy {
        ObjectBoxLiveData(
            epgBox.query().order(EPG_.id).build()
        )
    }

    fun observeAllEPG(): ObjectBoxLiveData<EPG> = observeEPG

    fun getAllEPG(): List<EPG> = epgBox.all

    /**
     * Returns null when no row has this id.
     */
    fun getEPGById(id: Long): EPG? = epgBox[id]

    // uid is unique: a programme seen again takes the stored row's id, so the put updates it.
    fun insertEPG(epg: EPG): Long = epgBox.store.callInTx {
        epgBox.query(EPG_.uid.equal(epg.uid)).build()
            .use { it.findFirst() }?.let { epg.id = it.id }
        epgBox.put(epg)
    }

    fun insertMultipleEPG(epgList: List<EPG>) {
        // Each nested callInTx on this thread joins this outer transaction, so the whole list
        // commits together or not at all.
        epgBox.store.runInTx { epgList.forEach { insertEPG(it) } }
    }

    fun updateEPG(epg: EPG) {
        // Puts by the id the row already carries and does no uid lookup.
        epgBox.put(epg)
    }
}
