/*
 * Keeps EdgeReach rows, one per uid, and exposes them as LiveData ordered by id. insertEdgeReach
 * does the uid lookup and the put inside one transaction. It returns the id that ObjectBox keeps
 * or assigns.
 */
package com.obvobex.tv.data.model.repository

import com.obvobex.tv.data.model.db.EdgeReach
import com.obvobex.tv.data.model.db.EdgeReach_
import io.objectbox.Box
import io.objectbox.android.ObjectBoxLiveData

class EdgeRepository(private val edgeBox: Box<EdgeReach>) {

    /**
     * Built lazily on first use and shared by every observer.
     */
    private val observeEdgeReach: ObjectBoxLiveData<EdgeReach> by lazy {
        ObjectBoxLiveData(
            edgeBox.query().order(EdgeReach_.id).build()
        )
    }

    fun observeAllEdgeReach(): ObjectBoxLiveData<EdgeReach> = observeEdgeReach

    // uid is unique: the probe's row is updated in place (its id taken over).
    fun insertEdgeReach(edgeReach: EdgeReach): Long = edgeBox.store.callInTx {
        edgeBox.query(EdgeReach_.uid.equal(edgeReach.uid)).build()
            .use { it.findFirst() }?.let { edgeReach.id = it.id }
        edgeBox.put(edgeReach)
    }
}
