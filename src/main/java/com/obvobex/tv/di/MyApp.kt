/*
 * Application class that Hilt processes to set up app-wide dependency injection.
 */
package com.obvobex.tv.di

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MyApp : Hilt_MyApp()
