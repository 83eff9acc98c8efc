/*
 * Wraps the ObjectBox box of SubscriptionData with three entry points: a live query ordered by id,
 * a one-shot read of all rows, and a write that swaps the stored record. Observers of the LiveData
 * see the swap after the transaction commits, because the query re-runs when the box changes.
 */
package com.obvobex.tv.data.model.repository

import com.obvobex.tv.data.model.db.SubscriptionData
import com.obvobex.tv.data.model.db.SubscriptionData_
import io.objectbox.Box
import io.objectbox.android.ObjectBoxLiveData

class CHSubscriptionRepository(private val chSubscriptionBox: Box<SubscriptionData>) {

    /**
     * Built on first use, so every caller shares one LiveData and one underlying query.
     */
    private val observeChannelSubscription: ObjectBoxLiveData<SubscriptionData> by lazy {
        ObjectBoxLiveData(
            chSubscriptionBox.query().order(SubscriptionData_.id).build()
        )
    }

    fun observeAllChannelSubscription(): ObjectBoxLiveData<SubscriptionData> = observeChannelSubscription

    fun getAllChannelSubscription(): List<SubscriptionData> = chSubscriptionBox.all

    // One record: the latest subscription answer replaces the stored one.
    fun insertChannelSubscription(channelSubscription: SubscriptionData) {
        chSubscriptionBox.store.runInTx {
            // The remove and the put share one transaction, so a reader never sees an empty box
            // between them. If the put throws, the removal is rolled back as well.
            chSubscriptionBox.removeAll()
            chSubscriptionBox.put(channelSubscription)
        }
    }
}
