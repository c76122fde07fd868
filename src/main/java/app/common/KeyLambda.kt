package app.common

/** A lazy list's item key under the name the Quran reader's lists use. */
typealias KeyLambda = app.keys.ItemKeyLambda
