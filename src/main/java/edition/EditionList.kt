package edition

/** The ayah rows of one edition of a surah. */
typealias EditionList<T> = List<T>
