/*
 * Wraps a list of DuaDetailsEntity sentences, which is empty by default.
 */
package com.pridatra.muslimprayer.domain.model

import app.model.DuaDetailsEntity

data class AzkarDetailConsume(
    val sentences: List<DuaDetailsEntity> = emptyList()
)
