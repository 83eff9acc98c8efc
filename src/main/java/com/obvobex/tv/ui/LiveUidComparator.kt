package com.obvobex.tv.ui

import com.obvobex.tv.data.model.db.Live

/**
 * Custom comparator to sort Live entries similar to Kotlin's nullsFirst(naturalOrder()).
 */
class LiveUidComparator : Comparator<Live> {
    /**
     * Ascending by uid.
     */
    override fun compare(a: Live, b: Live): Int {
        return compareValuesBy(a, b, { it.uid })
    }
}
