package app.data.dao

/** The dua DAO; its generated holder class carries the name DatabaseHolder. */
typealias DuaDao = DatabaseHolder
