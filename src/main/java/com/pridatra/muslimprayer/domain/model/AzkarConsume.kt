/*
 * Pairs one DuaNameEntity with a chapter list and an integer chapSeen value.
 */
package com.pridatra.muslimprayer.domain.model

import app.model.DuaNameEntity

data class AzkarConsume(
    val duaNameEntity: DuaNameEntity,
    val listChap: List<DuaNameEntity> = emptyList()
    , val chapSeen: Int = 0
)
