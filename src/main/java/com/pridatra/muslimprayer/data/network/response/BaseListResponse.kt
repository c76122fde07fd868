package com.pridatra.muslimprayer.data.network.response

import z7.b_2

/**
 * Built without arguments, data is an empty list rather than null.
 */
data class BaseListResponse<T>(
    @b_2("data")
    var data: List<T> = emptyList(),
)
