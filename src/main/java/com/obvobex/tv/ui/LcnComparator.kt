package com.obvobex.tv.ui

import com.obvobex.tv.data.model.db.Live

// Orders channels by LCN
class LcnComparator : Comparator<Live> {
    /**
     * Ascending by LCN. Equal LCNs compare as 0, so a stable sort keeps their order.
     */
    override fun compare(a: Live, b: Live): Int = a.lcn.compareTo(b.lcn)
}
