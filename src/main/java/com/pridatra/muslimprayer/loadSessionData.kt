package com.pridatra.muslimprayer

import app.ads.AdManager
import app.ads.config.AdRequestConfig

/**
 * Applies the remote-config values kept from the last session (the manager's preferences) at start,
 * before any fetch of this session: the banner kind, as RemoteConfigLoader does on a fresh fetch.
 */
suspend fun loadSessionData(app: App) {
    val collapseAll = app.remoteConfig.getBoolean2("banner_collapse_all_app", false)
    AdManager.bannerSizeState.value =
        if (collapseAll) AdRequestConfig.BANNER_COLLAPSIBLE else AdRequestConfig.BANNER_ADAPTIVE
}
