package com.pridatra.muslimprayer.ui.screen.quran.setting

import com.google.gson.reflect.TypeToken

/** Gson type token for reading the surah list. */
class SurahListType : TypeToken<List<Any>>()
