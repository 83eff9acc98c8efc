package com.obvobex.tv.di

import android.app.Application
import com.obvobex.tv.common.Preference
import com.obvobex.tv.data.model.db.MyObjectBox
import io.objectbox.BoxStore

/**
 * Base of MyApp, in the form Hilt generates for @HiltAndroidApp: it readies the settings file
 * and opens the ObjectBox store once per process, before any activity starts.
 */
abstract class Hilt_MyApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // Sets Constants.preference and Constants.editor
        Preference().init(this)
        boxStore = MyObjectBox.builder().androidContext(this).build()
    }

    companion object {
        lateinit var boxStore: BoxStore
    }
}
