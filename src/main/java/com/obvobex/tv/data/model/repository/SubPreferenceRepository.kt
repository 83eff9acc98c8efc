package com.obvobex.tv.data.model.repository

import com.obvobex.tv.data.model.db.ChannelActivationInfo
import com.obvobex.tv.data.model.db.Subscription
import com.obvobex.tv.data.model.db.Subscription_
import io.objectbox.Box
import io.objectbox.android.ObjectBoxLiveData

class SubPreferenceRepository(private val subPreferenceBox: Box<Subscription>) {

    private val observeSubPreference: ObjectBoxLiveData<Subscription> by lazy {
        ObjectBoxLiveData(
            subPreferenceBox.query().order(Subscription_.id).build()
        )
    }

    fun observeAllSubPreference(): ObjectBoxLiveData<Subscription> = observeSubPreference

    fun getAllSubPreference(): List<Subscription> = subPreferenceBox.all

    /**
     * The box holds the latest answer only: the old row and its plans go, the new row and the
     * plans in its subscription_cost are put in the same transaction.
     */
    fun insertSubPreference(subscription: Subscription) {
        subPreferenceBox.store.runInTx {
            subPreferenceBox.removeAll()
            subPreferenceBox.store.boxFor(ChannelActivationInfo::class.java).removeAll()
            subPreferenceBox.put(subscription)
        }
    }
}
