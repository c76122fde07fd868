/*
 * Enumerates discover entries, each holding a string resource id for its title and a drawable
 * resource id for its icon.
 */
package com.pridatra.muslimprayer.domain.model

import com.pridatra.muslimprayer.R

enum class DiscoverType(val title: Int, val icon: Int) {
    AZKAZ(R.string.islamic_prayer, R.drawable.ic_discover_azkaz),
    TASBIH(R.string.zekr, R.drawable.ic_discover_tasbih),
    CALENDAR(R.string.islamic_calendar, R.drawable.ic_discover_calendar),
    TarawihPrayer(R.string.tarawihPrayer, R.drawable.ic_discover_tarawih)
}
