package com.obvobex.tv.data.model.repository

import com.obvobex.tv.data.model.db.Fingerprint
import com.obvobex.tv.data.model.db.Fingerprint_
import io.objectbox.Box

class FingerprintRepository(private val fingerprintBox: Box<Fingerprint>) {

    // uid is unique: a command seen again takes the stored row's id, so the put updates it.
    fun insertFingerprint(fingerprint: Fingerprint): Long = fingerprintBox.store.callInTx {
        fingerprintBox.query(Fingerprint_.uid.equal(fingerprint.uid)).build()
            .use { it.findFirst() }?.let { fingerprint.id = it.id }
        fingerprintBox.put(fingerprint)
    }
}
