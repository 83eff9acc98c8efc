package com.obvobex.tv.data.model.repository

import com.obvobex.tv.data.model.db.Message
import com.obvobex.tv.data.model.db.Message_
import io.objectbox.Box

class MessageRepository(private val messageBox: Box<Message>) {

    // uid is unique: a message seen again takes the stored row's id, so the put updates it.
    fun insertMessage(message: Message) {
        messageBox.store.runInTx {
            messageBox.query(Message_.uid.equal(message.uid)).build()
                .use { it.findFirst() }?.let { message.id = it.id }
            messageBox.put(message)
        }
    }
}
