/*
 * Collects a boolean flow and builds the activity's UI each time true is emitted; false values are
 * ignored.
 */
package com.obvobex.tv.ui

import kotlinx.coroutines.flow.FlowCollector

internal class FirstTimeLoadingCollector(private val activity: MainActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {

            activity.setupUi()
        }
    }
}
