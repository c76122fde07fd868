/*
 * Plain date holder; an instance built with no arguments gets a fixed default year, month and day.
 */
package com.pridatra.muslimprayer.domain.model

data class Day(
    val year: Int = 2023,
    val month: Int = 10,
    val day: Int = 26
)
