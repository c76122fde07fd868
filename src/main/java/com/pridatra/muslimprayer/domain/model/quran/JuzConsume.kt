package com.pridatra.muslimprayer.domain.model.quran

/** One juz of the Quran list's juz tab: its number and its parts, one per surah it covers. */
data class JuzConsume(val juz: Int, val items: List<Juz>)
