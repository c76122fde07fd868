package com.pridatra.muslimprayer.data.network.response

import z7.b_2

/**
 * data defaults to null, so readers must handle a missing value.
 */
data class BaseResponse<T>(
    @b_2("data")
    var data: T? = null,
)
