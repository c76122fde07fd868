/*
 * Holds the update info read by Gson from the keys "version" and "type", with defaults of "1.0.0"
 * and 0.
 */
package com.pridatra.muslimprayer.domain.model

import com.google.gson.annotations.SerializedName

data class UpdateConfig(
    @SerializedName("version")
    val version: String = "1.0.0",
    @SerializedName("type")
    val type: Int = 0
) {
    /**
     * Folds `type` into two cases: 0 stays 0, and any other value, such as 2 or -1, becomes 1.
     */
    val typeUpdate: Int get() {
        return when (type) {
            0 -> 0
            else -> {
                1
            }
        }
    }
}
