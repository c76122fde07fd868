package azkar

/** A chapter of an Azkar group: the dua name row (its number in id, its title in duaName). */
typealias AzkarChapter = app.model.DuaNameEntity
