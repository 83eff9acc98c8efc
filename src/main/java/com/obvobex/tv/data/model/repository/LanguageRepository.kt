package com.obvobex.tv.data.model.repository

import com.obvobex.tv.data.model.db.Language
import com.obvobex.tv.data.model.db.Language_
import io.objectbox.Box
import io.objectbox.android.ObjectBoxLiveData

class LanguageRepository(private val languageBox: Box<Language>) {

    private val observeLanguage: ObjectBoxLiveData<Language> by lazy {
        ObjectBoxLiveData(
            languageBox.query().order(Language_.id).build()
        )
    }

    fun observeAllLanguage(): ObjectBoxLiveData<Language> = observeLanguage

    fun getAllLanguage(): List<Language> = languageBox.all

    fun getLanguageById(id: Long): Language = languageBox[id]

    /**
     * uid is unique: PingService writes the same uid every probe, so the row with that uid is
     * updated (its id taken over) instead of a second one failing.
     */
    fun insertLanguage(language: Language): Long = languageBox.store.callInTx {
        languageBox.query(Language_.uid.equal(language.uid)).build()
            .use { it.findFirst() }?.let { language.id = it.id }
        languageBox.put(language)
    }

    fun insertLanguages(languages: List<Language>) {
        languageBox.store.runInTx { languages.forEach { insertLanguage(it) } }
    }

    fun updateLanguage(language: Language) {
        languageBox.put(language)
    }
}
