package com.obvobex.tv.ui

import com.obvobex.tv.data.model.db.Live

/**
 * Custom comparator to sort Live entries similar to Kotlin's nullsFirst(naturalOrder()).
 */
class LiveUidComparator2<T> : Comparator<Any> {
    /**
     * Casts both arguments to Live, so any other type throws; null uids sort first.
     */
    override fun compare(a: Any, b: Any): Int {
        return compareValuesBy(a as Live, b as Live, { it.uid })
    }
}
